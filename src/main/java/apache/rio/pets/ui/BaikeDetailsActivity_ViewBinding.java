/*
 * Binds the views of BaikeDetailsActivity to its annotated fields and connects the back icon to
 * onViewClicked; unbind clears all of these again.
 */
package apache.rio.pets.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yunzhuoyxgs.pet.R;

public class BaikeDetailsActivity_ViewBinding implements Unbinder {
    public BaikeDetailsActivity target;

    /**
     * Kept so that unbind can remove the click listener set in the constructor.
     */
    public View asIvBaskView;

    public BaikeDetailsActivity_ViewBinding(final BaikeDetailsActivity target, View source) {
        this.target = target;

        View view;
        // The findRequired calls throw if source lacks the id or the view has another type, and
        // they name the field in the message.
        target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.as_iv_bask, "field 'asIvBask' and method 'onViewClicked'");
        target.asIvBask = Utils.castView(view, R.id.as_iv_bask, "field 'asIvBask'", ImageView.class);
        asIvBaskView = view;
        // DebouncingOnClickListener drops further clicks that arrive before the first one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvBaikeTitle = Utils.findRequiredViewAsType(source, R.id.tv_baike_title, "field 'tvBaikeTitle'", TextView.class);
        target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'tvDetails'", TextView.class);
        target.itWebview = Utils.findRequiredViewAsType(source, R.id.it_webview, "field 'itWebview'", WebView.class);
    }

    @Override
    public void unbind() {
        BaikeDetailsActivity target = this.target;
        // A second unbind throws, because the first one has already cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.statusBar = null;
        target.asIvBask = null;
        target.tvTitle = null;
        target.tvBaikeTitle = null;
        target.tvDetails = null;
        target.itWebview = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        asIvBaskView.setOnClickListener(null);
        asIvBaskView = null;
    }
}
