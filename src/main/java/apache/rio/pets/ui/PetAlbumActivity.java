package apache.rio.pets.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import apache.rio.pets.adapter.PetAlbumGridListAdapter;
import apache.rio.pets.base.RootNoPermissionActivity;
import apache.rio.pets.model.entity.AlbumModel;

import butterknife.BindView;

import com.hardlove.library.view.CToolBar;
import com.ixlato.camera.core.CoreData;
import com.ixlato.camera.ui.PhotoShareActivity;
import com.rx.img.bean.Image;
import com.syberel.advert_helper.adv.ClickUtil;
import com.yunzhuoyxgs.pet.R;

import app.db.DatabaseManager;
import app.net.api2.BaseObserver;

import h.d.a.b.b0;
import h.d.a.b.s;

import i.a.n_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of album images kept in the database, with a selection mode for deleting several at once.
 */
public class PetAlbumActivity extends RootNoPermissionActivity {

  @BindView(R.id.recyclerView)
  public RecyclerView recyclerView;
  @BindView(R.id.cToolBar)
  public CToolBar cToolBar;
  @BindView(R.id.iv_add)
  public View ivAdd;

  @BindView(R.id.btn_delete)
  public View btnDelete;

  public PetAlbumGridListAdapter adapter;

  public List<AlbumModel> albumList = new ArrayList<>();

  @Override
  public void initData() {
    loadAlbum();
  }

  @Override
  public void initView(Bundle savedInstanceState) {
    super.initView(savedInstanceState);
    adapter = new PetAlbumGridListAdapter(albumList);

    // The grid has three columns.
    setupGridRecyclerView(this, recyclerView, adapter, 3);
  }

  @Override
  public void initListener() {
    // The toolbar's right label is the selection state. "选择" enters selection mode, "全选" checks
    // everything, and any other label unchecks everything. Renaming these strings changes the
    // behaviour.
    cToolBar.setOnCToolBarClickListener(new CToolBar.b() {

      @Override
      public void i() {
        if (ClickUtil.isFastClick()) return;
        TextView right_tv1 = cToolBar.getRight_tv1();

        CharSequence right_txt1 = right_tv1.getText();

        if (s.a("选择", right_txt1)) {
          right_tv1.setText("全选");

          adapter.setCheckVisible(true);
        } else if (s.a("全选", right_txt1)) {
          right_tv1.setText("不全选");
          for (AlbumModel bean : albumList) {
            bean.checked = true;
          }
          adapter.notifyDataSetChanged();
        } else {
          right_tv1.setText("全选");
          for (AlbumModel bean : albumList) {
            bean.checked = false;
          }
          adapter.notifyDataSetChanged();
        }
        updateViews();
      }
    });
    adapter.setOnItemClickListener((adapter1, view, position) -> {
      // In selection mode a tap toggles the item's check. Otherwise it opens the share screen for
      // that image's path.
      if (adapter.getCheckVisible()) {
        AlbumModel config = albumList.get(position);
        config.checked = !config.checked;
        adapter.notifyItemChanged(position);
      } else {
        AlbumModel entity = albumList.get(position);
        Bundle bundle = new Bundle();

        bundle.putString(CoreData.IMG_PATH, entity.path);
        bundle.putBoolean(CoreData.IS_EDIT_SHARE, true);
        openActivityWithExtras(PhotoShareActivity.class, bundle);
      }
    });
    ivAdd.setOnClickListener(v -> {
      if (ClickUtil.isFastClick()) return;

      pickImages();
    });

    btnDelete.setOnClickListener(v -> {
      if (ClickUtil.isFastClick()) return;

      h.f.b.a builder = h.f.b.f_2.v(0, "确定要删除图片吗?");
      builder.r(b0.b(getResources().getDimension(R.dimen.x660)));
      builder.m("取消", null);
      // After deleting, leave selection mode and reset the label so the toolbar cycle starts again
      // from "选择".
      builder.q("确定", v1 -> {
        deleteSelectedImages();
        adapter.setCheckVisible(false);
        cToolBar.getRight_tv1().setText("选择");
        updateViews();
      });

      builder.s(getSupportFragmentManager());
    });
  }

  public final void pickImages() {
    h.o.a.a imagePicker = h.o.a.a.i();
    imagePicker.e(false);
    imagePicker.d(true);
    imagePicker.c(0, 9);
    imagePicker.f(activity)
        .subscribe(new BaseObserver<List<Image>>() {
          @Override
          public void onNext(final List<Image> images) {
            // An empty or null pick changes nothing and skips the reload.
            if (images == null || images.size() == 0) return;

            // Each picked image is saved on its own, then the album is reloaded once.
            for (Image image : images) {
              AlbumModel entity = new AlbumModel(image.id, image.addTime, image.name, null, image.path);

              DatabaseManager.getInstance().saveAlbum(entity);
            }

            loadAlbum();
          }
        });
  }

  public final void deleteSelectedImages() {
    List<AlbumModel> albums = adapter.getData();

    List<AlbumModel> toDeletes = new ArrayList<>();
    for (AlbumModel album : albums) {
      if (album.checked) {
        toDeletes.add(album);
      }
    }

    // The database is only touched when at least one item is checked, but the album reloads either
    // way.
    if (toDeletes.size() > 0) {
      DatabaseManager.getInstance().deleteAlbums(toDeletes);
    }

    loadAlbum();
  }

  public final void loadAlbum() {
    // Albums are read from the database off the main thread
    n_2.<List<AlbumModel>>create(emitter -> {
      emitter.onNext(DatabaseManager.getInstance().loadAlbums());
      emitter.onComplete();
    })
        .subscribeOn(i.a.j0.a.b())
        .observeOn(i.a.z.b.a.a())
        .as(h.p.a.g_2.a(PetAlbumActivity.this))
        .a(albums -> {
          // The list the adapter was built with is refilled in place, then handed back to the
          // adapter.
          albumList.clear();
          albumList.addAll(albums);
          adapter.setNewData(albumList);

          updateViews();
        }, Throwable::printStackTrace);
  }

  public final void updateViews() {
    if (adapter.getCheckVisible()) {
      ivAdd.setVisibility(View.GONE);
      btnDelete.setVisibility(View.VISIBLE);
    } else {
      ivAdd.setVisibility(View.VISIBLE);
      btnDelete.setVisibility(View.GONE);

      // The select label is hidden while the album is empty, so selection mode cannot be entered
      // with nothing to pick.
      cToolBar.getRight_tv1().setVisibility(albumList.size() > 0 ? View.VISIBLE : View.GONE);
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_pet_album;
  }
}
