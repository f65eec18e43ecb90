/*
 * Connects AddMemosActivity's view fields to the views of its inflated layout and routes three
 * clickable views to its onViewClicked. The constructor looks each id up under source, casts the
 * view to the field's type and assigns it to target. unbind later clears those fields and the
 * click listeners, and can succeed only once per binding.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yunzhuoyxgs.pet.R;

public class AddMemosActivity_ViewBinding implements Unbinder {
    public AddMemosActivity target;

    /**
     * Kept only so unbind can detach the listeners set on these views.
     */
    public View viewAsIvBask;
    public View viewAsIvRight;
    public View viewEmptyAdd;

    public AddMemosActivity_ViewBinding(final AddMemosActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the quoted description when the id is missing, so every
        // listed view must exist in the layout.
        target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.as_iv_bask, "field 'asIvBask' and method 'onViewClicked'");
        target.asIvBask = Utils.castView(view, R.id.as_iv_bask, "field 'asIvBask'", ImageView.class);
        viewAsIvBask = view;
        // The debouncing listener drops taps that follow a handled one too closely, so a quick
        // double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.as_iv_right, "field 'asIvRight' and method 'onViewClicked'");
        target.asIvRight = Utils.castView(view, R.id.as_iv_right, "field 'asIvRight'", TextView.class);
        viewAsIvRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", LinearLayout.class);
        target.memoRecyclerView = Utils.findRequiredViewAsType(source, R.id.memo_RecyclerView, "field 'memoRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.empty_add, "field 'emptyAdd' and method 'onViewClicked'");
        target.emptyAdd = Utils.castView(view, R.id.empty_add, "field 'emptyAdd'", Button.class);
        viewEmptyAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AddMemosActivity target = this.target;
        // A second call is rejected, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the activity must not use its bound views.
        target.statusBar = null;
        target.asIvBask = null;
        target.tvTitle = null;
        target.asIvRight = null;
        target.toolBar = null;
        target.memoRecyclerView = null;
        target.emptyAdd = null;
        target.emptyView = null;

        // Removing the listeners stops the views from calling back into the activity after
        // unbinding.
        viewAsIvBask.setOnClickListener(null);
        viewAsIvBask = null;
        viewAsIvRight.setOnClickListener(null);
        viewAsIvRight = null;
        viewEmptyAdd.setOnClickListener(null);
        viewEmptyAdd = null;
    }
}
