/*
 * Binds EditNoteActivity's back button, two text inputs, save button and scroll container into its
 * public fields. Clicks on the back and save buttons go through debounced listeners to
 * onViewClicked. Both clickable views are kept here so unbind can detach their listeners after the
 * activity's fields are nulled. unbind may run once, and a second call throws.
 */
package apache.rio.pets.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yunzhuoyxgs.pet.R;

public class EditNoteActivity_ViewBinding implements Unbinder {
  public EditNoteActivity target;

  public View asIvBaskView;

  /**
   * Holds the as_btn_logot view, which the activity uses as its save button.
   */
  public View logoutView;

  public EditNoteActivity_ViewBinding(final EditNoteActivity target, View source) {
    this.target = target;

    View view;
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
    // Clicks here and on the back button reach the same onViewClicked, which tells them apart by
    // id. The back id closes the screen, and this id validates and saves.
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
    EditNoteActivity target = this.target;
    // target is cleared before the fields are touched, so a repeated unbind fails at once instead
    // of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.asIvBask = null;
    target.asEtTitle = null;
    target.asEtSubtitle = null;
    target.asBtnLogot = null;
    target.suggestLayout = null;

    // The stored views are used because the activity's asIvBask and asBtnLogot fields are already
    // null at this point.
    asIvBaskView.setOnClickListener(null);
    asIvBaskView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
