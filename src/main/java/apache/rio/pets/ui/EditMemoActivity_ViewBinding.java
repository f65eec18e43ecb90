/*
 * Binds EditMemoActivity's views from the layout into its public fields. It attaches a debounced
 * click listener to four views: the back button, the time text, the notify row and the bottom
 * button. All four forward to the same onViewClicked, which must tell them apart by view id. Each
 * clickable view is also kept in a field here, so unbind can remove its listener after clearing
 * the activity's fields. unbind works once and throws on a second call.
 */
package apache.rio.pets.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.widget.SwitchButton;
import com.yunzhuoyxgs.pet.R;

public class EditMemoActivity_ViewBinding implements Unbinder {
  public EditMemoActivity target;

  public View asIvBaskView;

  public View tvTimeView;

  public View memoNotifyView;

  /**
   * Holds the view with id as_btn_logot, which the activity keeps as asBtnLogot.
   */
  public View logoutView;

  public EditMemoActivity_ViewBinding(final EditMemoActivity target, View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", FrameLayout.class);
    // Each click-bound view is fetched as a plain View and then cast, so the same reference can
    // get the listener and be kept for unbind.
    view = Utils.findRequiredView(source, R.id.as_iv_bask, "field 'asIvBask' and method 'onViewClicked'");
    target.asIvBask = Utils.castView(view, R.id.as_iv_bask, "field 'asIvBask'", ImageView.class);
    asIvBaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.asEtTitle = Utils.findRequiredViewAsType(source, R.id.as_et_title, "field 'asEtTitle'", EditText.class);
    target.asEtSubtitle = Utils.findRequiredViewAsType(source, R.id.as_et_subtitle, "field 'asEtSubtitle'", EditText.class);
    // Clicks here go to the same onViewClicked as the back button, so that method must branch on
    // R.id.tv_time to react to them.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The notify row is wired the same way, so onViewClicked also receives its clicks and needs a
    // case for R.id.memo_notify.
    view = Utils.findRequiredView(source, R.id.memo_notify, "field 'memoNotify' and method 'onViewClicked'");
    target.memoNotify = Utils.castView(view, R.id.memo_notify, "field 'memoNotify'", RelativeLayout.class);
    memoNotifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The switch is bound as a field only. No listener is attached here, so unbind has nothing to
    // detach from it.
    target.sbMd = Utils.findRequiredViewAsType(source, R.id.sb_md, "field 'sbMd'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.as_btn_logot, "field 'asBtnLogot' and method 'onViewClicked'");
    target.asBtnLogot = Utils.castView(view, R.id.as_btn_logot, "field 'asBtnLogot'", Button.class);
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.suggestLayout = Utils.findRequiredViewAsType(source, R.id.suggest_layout, "field 'suggestLayout'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    EditMemoActivity target = this.target;
    // A second unbind finds target null and throws, so the binding must be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.asIvBask = null;
    target.asEtTitle = null;
    target.asEtSubtitle = null;
    target.tvTime = null;
    target.memoNotify = null;
    target.sbMd = null;
    target.asBtnLogot = null;
    target.suggestLayout = null;

    // Listeners are removed through the stored views because the activity's own fields were nulled
    // above. The four pairs are independent and can run in any order.
    asIvBaskView.setOnClickListener(null);
    asIvBaskView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    memoNotifyView.setOnClickListener(null);
    memoNotifyView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
