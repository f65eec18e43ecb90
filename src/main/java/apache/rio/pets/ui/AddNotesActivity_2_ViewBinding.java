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

public class AddNotesActivity_2_ViewBinding implements Unbinder {
    public AddNotesActivity_2 target;

    public AddNotesActivity_2_ViewBinding(AddNotesActivity_2 target, View source) {
        this.target = target;
        // Each lookup needs the id to exist with the given type. A missing or mismatched view
        // throws, naming the field in the message.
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
        // Clears the target reference before nulling the fields, so a second unbind throws instead
        // of running again.
        AddNotesActivity_2 target = this.target;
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
