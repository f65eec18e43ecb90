/*
 * Connects ServerContactActivity's layoutKefu field and its onViewClicked handler to the
 * layout_kefu view, and undoes both in unbind.
 */
package apache.rio.pets.ui;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yunzhuoyxgs.pet.R;

public class ServerContactActivity_ViewBinding implements Unbinder {
    public ServerContactActivity target;
    /**
     * Kept so that unbind can remove the click listener from the same view it was set on.
     */
    public View kefuView;
    
    public ServerContactActivity_ViewBinding(ServerContactActivity target, View source) {
        this.target = target;
        
        View view = Utils.findRequiredView(source, R.id.layout_kefu, "field 'layoutKefu' and method 'onViewClicked'");
        target.layoutKefu = Utils.castView(view, R.id.layout_kefu, "field 'layoutKefu'", Button.class);
        kefuView = view;
        // The debouncing listener drops repeat clicks that arrive before it re-enables, then
        // passes the clicked view on to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }
    
    @Override
    public void unbind() {
        ServerContactActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing anything twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        target.layoutKefu = null;
        
        kefuView.setOnClickListener(null);
        kefuView = null;
    }
}
