/*
 * ButterKnife view binding for AddAlbumActivity. The constructor finds each required view in
 * source, casts it to the field's type and stores it in the activity's field. For the six
 * clickable views it also installs a DebouncingOnClickListener that forwards to onViewClicked.
 * Those six views are kept in fields so unbind can remove their listeners later. unbind nulls
 * every bound field and listener, and it may run only once.
 */
package apache.rio.pets.ui;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yunzhuoyxgs.pet.R;

public class AddAlbumActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then marks the binding as cleared.
   */
  public AddAlbumActivity target;

  /**
   * Kept only so unbind can detach the click listeners it installed.
   */
  public View baskView;
  public View deleteView;
  public View emptyAddView;
  public View cancelDelView;
  public View albumDelView;
  public View albumAllView;

  public AddAlbumActivity_ViewBinding(final AddAlbumActivity target, View source) {
    this.target = target;

    // A required lookup throws if the id is absent or the view has another type. The quoted text
    // names the field in that error.
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", FrameLayout.class);
    View view;
    // The description names both the field and the click method, so a failure message points to
    // both.
    view = Utils.findRequiredView(source, R.id.as_iv_bask, "field 'asIvBask' and method 'onViewClicked'");
    target.asIvBask = Utils.castView(view, R.id.as_iv_bask, "field 'asIvBask'", ImageView.class);
    baskView = view;
    // ButterKnife's debouncing drops a click that comes before the previous click's re-enable step
    // has run on the main thread. A quick double tap therefore calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.as_iv_delete, "field 'asIvDelete' and method 'onViewClicked'");
    target.asIvDelete = Utils.castView(view, R.id.as_iv_delete, "field 'asIvDelete'", ImageView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", LinearLayout.class);
    target.dataView = Utils.findRequiredViewAsType(source, R.id.data_view, "field 'dataView'", RelativeLayout.class);
    target.albumRecyclerView = Utils.findRequiredViewAsType(source, R.id.album_RecyclerView, "field 'albumRecyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.empty_add, "field 'emptyAdd' and method 'onViewClicked'");
    target.emptyAdd = Utils.castView(view, R.id.empty_add, "field 'emptyAdd'", Button.class);
    emptyAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mBottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'mBottomBar'", LinearLayout.class);
    target.editTool = Utils.findRequiredViewAsType(source, R.id.edit_tool, "field 'editTool'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel_del, "field 'tvCancelDel' and method 'onViewClicked'");
    target.tvCancelDel = Utils.castView(view, R.id.tv_cancel_del, "field 'tvCancelDel'", TextView.class);
    cancelDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.album_del, "field 'albumDel' and method 'onViewClicked'");
    target.albumDel = Utils.castView(view, R.id.album_del, "field 'albumDel'", TextView.class);
    albumDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.album_all, "field 'albumAll' and method 'onViewClicked'");
    target.albumAll = Utils.castView(view, R.id.album_all, "field 'albumAll'", TextView.class);
    albumAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local and the field is cleared before the views are nulled. A second
    // call finds null and throws.
    AddAlbumActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.asIvBask = null;
    target.tvTitle = null;
    target.asIvDelete = null;
    target.toolBar = null;
    target.dataView = null;
    target.albumRecyclerView = null;
    target.emptyView = null;
    target.emptyAdd = null;
    target.mBottomBar = null;
    target.editTool = null;
    target.tvCancelDel = null;
    target.albumDel = null;
    target.albumAll = null;

    // Detaches each forwarding listener, since each one holds a reference to the activity, then
    // drops the view reference.
    baskView.setOnClickListener(null);
    baskView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    emptyAddView.setOnClickListener(null);
    emptyAddView = null;
    cancelDelView.setOnClickListener(null);
    cancelDelView = null;
    albumDelView.setOnClickListener(null);
    albumDelView = null;
    albumAllView.setOnClickListener(null);
    albumAllView = null;
  }
}
