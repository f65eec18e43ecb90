/*
 * Fills FirstFragment's indicator and pager fields from the source view by id, checking each
 * view's type, and clears both again in unbind.
 */
package apache.rio.pets.ui.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.yunzhuoyxgs.pet.R;

public class FirstFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind and set to null there.
   */
  public FirstFragment target;

  public FirstFragment_ViewBinding(FirstFragment target, View source) {
    this.target = target;

    target.moretabIndicator = Utils.findRequiredViewAsType(source, R.id.moretab_indicator, "field 'moretabIndicator'", ScrollIndicatorView.class);
    target.moretabViewPager = Utils.findRequiredViewAsType(source, R.id.moretab_viewPager, "field 'moretabViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    FirstFragment target = this.target;
    // A second unbind fails because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moretabIndicator = null;
    target.moretabViewPager = null;
  }
}
