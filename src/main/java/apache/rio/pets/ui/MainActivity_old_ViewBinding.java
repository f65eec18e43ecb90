/*
 * Connects the bottom navigation bar in a MainActivity_old layout to that activity's field when
 * constructed, and clears the field again on unbind. The lookup happens in the constructor, so
 * unbind is meant to follow it exactly once.
 */
package apache.rio.pets.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.next.easynavigation.view.EasyNavigationBar;
import com.yunzhuoyxgs.pet.R;

public class MainActivity_old_ViewBinding implements Unbinder {
  public MainActivity_old target;

  public MainActivity_old_ViewBinding(MainActivity_old target, View source) {
    this.target = target;

    target.mEasyNavigationBar = Utils.findRequiredViewAsType(source, R.id.bottomNavigationBar, "field 'mEasyNavigationBar'", EasyNavigationBar.class);
  }

  @Override
  public void unbind() {
    MainActivity_old target = this.target;
    // The target is nulled just below, so a second unbind call reaches this check and throws
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEasyNavigationBar = null;
  }
}
