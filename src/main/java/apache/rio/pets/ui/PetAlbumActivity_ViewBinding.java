/*
 * Looks up four views in the root view passed to the constructor and stores them in
 * PetAlbumActivity's annotated fields; ButterKnife's required lookups fail when a view id is
 * absent. unbind nulls the same fields and drops the target, so a second unbind throws. The ids
 * and field names here have to stay in step with the @BindView annotations in PetAlbumActivity.
 */
package apache.rio.pets.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hardlove.library.view.CToolBar;
import com.yunzhuoyxgs.pet.R;

public class PetAlbumActivity_ViewBinding implements Unbinder {
  public PetAlbumActivity target;

  public PetAlbumActivity_ViewBinding(PetAlbumActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.cToolBar = Utils.findRequiredViewAsType(source, R.id.cToolBar, "field 'cToolBar'", CToolBar.class);
    // ivAdd and btnDelete are declared as plain View, so no type cast is checked for them.
    target.ivAdd = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd'");
    target.btnDelete = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete'");
  }

  @Override
  public void unbind() {
    PetAlbumActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.cToolBar = null;
    target.ivAdd = null;
    target.btnDelete = null;
  }
}
