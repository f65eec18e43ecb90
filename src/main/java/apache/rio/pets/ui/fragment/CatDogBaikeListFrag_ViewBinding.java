/*
 * Binds CatDogBaikeListFrag's eight annotated fields to views of an inflated layout and clears
 * them again. The constructor looks up each id under source and casts the view to the field type,
 * so a layout without one of these ids fails at bind time rather than later. unbind takes the
 * target, nulls the same eight fields and refuses a second call.
 */
package apache.rio.pets.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stx.xhb.xbanner.XBanner;
import com.yunzhuoyxgs.pet.R;

public class CatDogBaikeListFrag_ViewBinding implements Unbinder {
    public CatDogBaikeListFrag target;

    public CatDogBaikeListFrag_ViewBinding(CatDogBaikeListFrag target, View source) {
        this.target = target;

        target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", FrameLayout.class);
        target.asIvBask = Utils.findRequiredViewAsType(source, R.id.as_iv_bask, "field 'asIvBask'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.asIvRight = Utils.findRequiredViewAsType(source, R.id.as_iv_right, "field 'asIvRight'", TextView.class);
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", LinearLayout.class);
        target.rvBaikeList = Utils.findRequiredViewAsType(source, R.id.rv_baike_list, "field 'rvBaikeList'", RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
        // The description strings name the field in any error raised for a missing or mistyped
        // view.
        target.mXBanner = Utils.findRequiredViewAsType(source, R.id.xhu_banner, "field 'mXBanner'", XBanner.class);
    }

    @Override
    public void unbind() {
        CatDogBaikeListFrag target = this.target;
        // target is cleared first, so a repeated unbind throws instead of touching the fields
        // again.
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
    }
}
