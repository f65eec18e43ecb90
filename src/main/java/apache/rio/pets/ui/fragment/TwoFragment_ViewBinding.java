/*
 * Binds the tab indicator, the SViewPager and the ImageView of TwoFragment by id from the inflated
 * view, and nulls the same three fields on unbind. findRequiredViewAsType throws when an id is
 * missing or the view has another type.
 */
package apache.rio.pets.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.common.view.viewpager.SViewPager;
import com.yunzhuoyxgs.pet.R;

public class TwoFragment_ViewBinding implements Unbinder {
  public TwoFragment target;

  public TwoFragment_ViewBinding(TwoFragment target, View source) {
    this.target = target;

    target.twotabIndicator = Utils.findRequiredViewAsType(source, R.id.twotab_indicator, "field 'twotabIndicator'", ScrollIndicatorView.class);
    target.twotabViewPager = Utils.findRequiredViewAsType(source, R.id.twotab_viewPager, "field 'twotabViewPager'", SViewPager.class);
    target.twoImg = Utils.findRequiredViewAsType(source, R.id.two_img, "field 'twoImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    TwoFragment target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.twotabIndicator = null;
    target.twotabViewPager = null;
    target.twoImg = null;
  }
}
