/*
 * Binds AddNotesActivity's back image, title, right-hand text, toolbar, record list and
 * empty-state views from a source view into the activity's public fields, and clears them again on
 * unbind. The constructor must run before the activity touches those fields, and unbind works only
 * once per binding.
 */
package apache.rio.pets.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yunzhuoyxgs.pet.R;

public class AddNotesActivity_ViewBinding implements Unbinder {
    public AddNotesActivity target;

    /**
     * Each lookup finds the view by id inside source and casts it to the given class.
     * findRequiredViewAsType throws, naming the field from the description string, when the view
     * is absent or of another type, so a layout missing any of these ids fails here.
     */
    public AddNotesActivity_ViewBinding(AddNotesActivity target, View source) {
        this.target = target;
        target.asIvBask = Utils.findRequiredViewAsType(source, R.id.as_iv_bask, "field 'asIvBask'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.asIvRight = Utils.findRequiredViewAsType(source, R.id.as_iv_right, "field 'asIvRight'", TextView.class);
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", LinearLayout.class);
        target.qiandaoRecyclerView = Utils.findRequiredViewAsType(source, R.id.QiandaoRecyclerView, "field 'qiandaoRecyclerView'", RecyclerView.class);
        target.emptyAdd = Utils.findRequiredViewAsType(source, R.id.empty_add, "field 'emptyAdd'", Button.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Reading and then nulling this.target first means a second unbind sees null and throws
        // instead of clearing again. Nulling each field afterwards drops the activity's references
        // to the views.
        AddNotesActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.asIvBask = null;
        target.tvTitle = null;
        target.asIvRight = null;
        target.toolBar = null;
        target.qiandaoRecyclerView = null;
        target.emptyAdd = null;
        target.emptyView = null;
    }
}
