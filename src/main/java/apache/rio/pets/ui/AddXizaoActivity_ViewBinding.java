/*
 * Binds AddXizaoActivity's status bar, back image, title, right-hand text, toolbar, bath-record
 * list and empty-state views from a source view into the activity's public fields, and clears them
 * on unbind. The activity's handlers and showXizaos use these fields, so binding must happen
 * before they run. A binding can be unbound only once.
 */
package apache.rio.pets.ui;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yunzhuoyxgs.pet.R;

public class AddXizaoActivity_ViewBinding implements Unbinder {
    public AddXizaoActivity target;

    /**
     * Each lookup finds the view by id in source and casts it to the given class.
     * findRequiredViewAsType throws, naming the field from the description string, when the id is
     * missing or the view has another type, so a mismatched activity_xizao layout fails at bind
     * time.
     */
    public AddXizaoActivity_ViewBinding(AddXizaoActivity target, View source) {
        this.target = target;

        target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", FrameLayout.class);
        target.asIvBask = Utils.findRequiredViewAsType(source, R.id.as_iv_bask, "field 'asIvBask'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.asIvRight = Utils.findRequiredViewAsType(source, R.id.as_iv_right, "field 'asIvRight'", TextView.class);
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", LinearLayout.class);
        target.xizaoRecyclerView = Utils.findRequiredViewAsType(source, R.id.xizaoRecyclerView, "field 'xizaoRecyclerView'", RecyclerView.class);
        target.emptyAdd = Utils.findRequiredViewAsType(source, R.id.empty_add, "field 'emptyAdd'", Button.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Taking the target and nulling this.target before anything else makes a second unbind
        // throw instead of clearing again. The field resets afterwards release the activity's view
        // references.
        AddXizaoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBar = null;
        target.asIvBask = null;
        target.tvTitle = null;
        target.asIvRight = null;
        target.toolBar = null;
        target.xizaoRecyclerView = null;
        target.emptyAdd = null;
        target.emptyView = null;
    }
}
