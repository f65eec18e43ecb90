/*
 * Binds views from the BaikeListActivity layout into the activity's public fields and sends
 * back-button clicks to its onViewClicked. unbind reverses this. The constructor looks up each
 * view by id under the source view, casts it and assigns it. unbind nulls those fields and removes
 * the click listener, and it can succeed only once per binding.
 */
package apache.rio.pets.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.stx.xhb.xbanner.XBanner;
import com.yunzhuoyxgs.pet.R;

public class BaikeListActivity_ViewBinding implements Unbinder {
  public BaikeListActivity target;

  public View asIvBaskView;

  public BaikeListActivity_ViewBinding(final BaikeListActivity target, View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", FrameLayout.class);
    // This lookup is required. If the layout has no view with this id, ButterKnife throws an
    // IllegalStateException naming this field and method, so a renamed id fails when the binding
    // is built.
    view = Utils.findRequiredView(source, R.id.as_iv_bask, "field 'asIvBask' and method 'onViewClicked'");
    target.asIvBask = Utils.castView(view, R.id.as_iv_bask, "field 'asIvBask'", ImageView.class);
    asIvBaskView = view;
    // The debouncing listener ignores further clicks until a re-enable posted to the main thread
    // runs, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.asIvRight = Utils.findRequiredViewAsType(source, R.id.as_iv_right, "field 'asIvRight'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", LinearLayout.class);
    target.rvBaikeList = Utils.findRequiredViewAsType(source, R.id.rv_baike_list, "field 'rvBaikeList'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.mXBanner = Utils.findRequiredViewAsType(source, R.id.xhu_banner, "field 'mXBanner'", XBanner.class);
  }

  @Override
  public void unbind() {
    BaikeListActivity target = this.target;
    // The target is read and cleared before any field is touched, so a second unbind finds null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.asIvBask = null;
    target.tvTitle = null;
    target.asIvRight = null;
    target.toolBar = null;
    target.rvBaikeList = null;
    target.swipeLayout = null;
    target.mXBanner = null;

    asIvBaskView.setOnClickListener(null);
    asIvBaskView = null;
  }
}
