/*
 * Binds CDListActivity's back button, recycler view and title text from the layout into the
 * activity's fields, and routes back-button clicks to onViewClicked. unbind nulls those fields and
 * detaches the listener, and a second call throws.
 */
package apache.rio.pets.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yunzhuoyxgs.pet.R;

public class CDListActivity_ViewBinding implements Unbinder {
  public CDListActivity target;

  public View asIvBaskView;

  public CDListActivity_ViewBinding(final CDListActivity target, View source) {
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
    // These lookups are required as well. A missing or wrongly typed view makes construction throw
    // instead of leaving the field null.
    target.cdRecyclerView = Utils.findRequiredViewAsType(source, R.id.cdRecyclerView, "field 'cdRecyclerView'", RecyclerView.class);
    target.midTitle = Utils.findRequiredViewAsType(source, R.id.mid_title, "field 'midTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CDListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.asIvBask = null;
    target.cdRecyclerView = null;
    target.midTitle = null;

    // The listener is removed through the stored view, because the activity's asIvBask field was
    // already cleared above.
    asIvBaskView.setOnClickListener(null);
    asIvBaskView = null;
  }
}
