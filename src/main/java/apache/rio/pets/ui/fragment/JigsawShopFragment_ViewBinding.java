/*
 * Binds the title TextView and the image RecyclerView of JigsawShopFragment from the inflated view
 * and clears them again on unbind; findRequiredViewAsType throws when an id is missing or has
 * another view type.
 */
package apache.rio.pets.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yunzhuoyxgs.pet.R;

public class JigsawShopFragment_ViewBinding implements Unbinder {
  public JigsawShopFragment target;

  public JigsawShopFragment_ViewBinding(JigsawShopFragment target, View source) {
    this.target = target;

    target.ajsCtbTitle = Utils.findRequiredViewAsType(source, R.id.ajs_ctb_title, "field 'ajsCtbTitle'", TextView.class);
    target.ajsRvImage = Utils.findRequiredViewAsType(source, R.id.ajs_rv_image, "field 'ajsRvImage'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    JigsawShopFragment target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ajsCtbTitle = null;
    target.ajsRvImage = null;
  }
}
