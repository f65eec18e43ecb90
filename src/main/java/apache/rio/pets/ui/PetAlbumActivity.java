/*
 * Shows album images stored in the local database as a grid, with a selection mode for bulk
 * deletion and a picker for adding images. albumList is shared with the adapter; loadAlbum refills
 * it from DatabaseManager on an io thread and then calls updateViews on the main thread. The
 * toolbar's right text drives selection mode, and item taps either toggle the checked flag or open
 * PhotoShareActivity. Adding and deleting both write to the database first and then reload through
 * loadAlbum, so the grid always reflects stored data.
 */
package apache.rio.pets.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import apache.rio.pets.adapter.PetAlbumGridListAdapter;
import apache.rio.kluas_base.base.BaseActivity;
import apache.rio.pets.model.entity.AlbumModel;

import butterknife.BindView;

import com.hardlove.library.view.CToolBar;
import com.ixlato.camera.core.CoreData;
import com.ixlato.camera.ui.PhotoShareActivity;
import com.rx.img.bean.Image;
import com.syberel.advert_helper.adv.ClickUtil;
import com.yunzhuoyxgs.pet.R;

import lib.common.dialog.DialogBuilder;
import lib.common.dialog.MessageDialog;

import app.db.DatabaseManager;
import app.imagepicker.ImagePicker;
import app.net.api2.BaseObserver;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PetAlbumActivity extends BaseActivity {

  @BindView(R.id.recyclerView)
  public RecyclerView recyclerView;
  @BindView(R.id.cToolBar)
  public CToolBar cToolBar;
  @BindView(R.id.iv_add)
  public View ivAdd;

  @BindView(R.id.btn_delete)
  public View btnDelete;

  public PetAlbumGridListAdapter adapter;

  /**
   * The same list instance is given to the adapter and refilled in place by loadAlbum, so click
   * positions index straight into it.
   */
  public List<AlbumModel> albumList = new ArrayList<>();

  @Override
  public void initData() {
    loadAlbum();
  }

  @Override
  public void initView(Bundle savedInstanceState) {
    super.initView(savedInstanceState);
    adapter = new PetAlbumGridListAdapter(albumList);

    setupGridRecyclerView(this, recyclerView, adapter, 3);
  }

  @Override
  public void initListener() {
    cToolBar.setOnCToolBarClickListener(new CToolBar.OnCToolBarClickListener() {

      // The label acts as a three-state cycle. "选择" enters selection mode and becomes "全选"; "全选"
      // checks every item and becomes "不全选"; any other label unchecks every item and goes back to
      // "全选". For example, three taps from "选择" end at "全选" with nothing checked.
      @Override
      public void onRightTextClick() {
        // Rapid repeat taps, as reported by ClickUtil, are ignored so one tap cannot advance the
        // cycle twice.
        if (ClickUtil.isFastClick()) return;
        TextView right_tv1 = cToolBar.getRight_tv1();

        CharSequence right_txt1 = right_tv1.getText();

        if (ObjectUtils.equals("选择", right_txt1)) {
          right_tv1.setText("全选");

          adapter.setCheckVisible(true);
        } else if (ObjectUtils.equals("全选", right_txt1)) {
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
      // In selection mode a tap flips that item's checked flag and redraws only its row. Otherwise
      // the image path is passed to PhotoShareActivity with IS_EDIT_SHARE set to true.
      if (adapter.getCheckVisible()) {
        AlbumModel album = albumList.get(position);
        album.checked = !album.checked;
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

      // After confirmation this deletes the checked images, leaves selection mode and resets the
      // label to "选择". updateViews runs here against the old list, and the asynchronous reload
      // started by deleteSelectedImages runs it again once fresh data arrives.
      DialogBuilder builder = MessageDialog.newInstance(0, "确定要删除图片吗?");
      // The x660 dimension is read in pixels and converted to dp for the dialog width.
      builder.setWidth(SizeUtils.px2dp(getResources().getDimension(R.dimen.x660)));
      builder.setNegativeButton("取消", null);
      builder.setPositiveButton("确定", v1 -> {
        deleteSelectedImages();
        adapter.setCheckVisible(false);
        cToolBar.getRight_tv1().setText("选择");
        updateViews();
      });

      builder.show(getSupportFragmentManager());
    });
  }

  /**
   * Each picked image becomes a new AlbumModel built from its id, add time, name, null and path,
   * and is saved one at a time. The grid reloads once after all saves, and a null or empty result
   * returns without reloading.
   */
  public final void pickImages() {
    ImagePicker imagePicker = ImagePicker.create();
    imagePicker.setSelectMode(false);
    imagePicker.setShowCamera(true);
    imagePicker.setSize(0, 9);
    imagePicker.pickFromActivity(activity)
        .subscribe(new BaseObserver<List<Image>>() {
          @Override
          public void onNext(final List<Image> images) {
            if (images == null || images.size() == 0) return;

            for (Image image : images) {
              AlbumModel entity = new AlbumModel(image.id, image.addTime, image.name, null, image.path);

              DatabaseManager.getInstance().saveAlbum(entity);
            }

            loadAlbum();
          }
        });
  }

  /**
   * Collects the checked items from the adapter's data. The database delete runs only when at
   * least one item is checked, but the reload always runs so the grid matches the database.
   */
  public final void deleteSelectedImages() {
    List<AlbumModel> albums = adapter.getData();

    List<AlbumModel> toDeletes = new ArrayList<>();
    for (AlbumModel album : albums) {
      if (album.checked) {
        toDeletes.add(album);
      }
    }

    if (toDeletes.size() > 0) {
      DatabaseManager.getInstance().deleteAlbums(toDeletes);
    }

    loadAlbum();
  }

  public final void loadAlbum() {
    // Albums are read from the database off the main thread
    Observable.<List<AlbumModel>>create(emitter -> {
      emitter.onNext(DatabaseManager.getInstance().loadAlbums());
      emitter.onComplete();
    })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(albums -> {
          // The list is cleared and refilled rather than replaced, so the activity and the adapter
          // keep sharing one instance. Load errors are only printed, and the previous contents
          // stay on screen.
          albumList.clear();
          albumList.addAll(albums);
          adapter.setNewData(albumList);

          updateViews();
        }, Throwable::printStackTrace);
  }

  /**
   * Selection mode shows the delete button in place of the add button. Outside it, the toolbar's
   * right text is shown only when the album has at least one image, so an empty album offers no
   * "选择". In selection mode that text's visibility is left unchanged.
   */
  public final void updateViews() {
    if (adapter.getCheckVisible()) {
      ivAdd.setVisibility(View.GONE);
      btnDelete.setVisibility(View.VISIBLE);
    } else {
      ivAdd.setVisibility(View.VISIBLE);
      btnDelete.setVisibility(View.GONE);

      cToolBar.getRight_tv1().setVisibility(albumList.size() > 0 ? View.VISIBLE : View.GONE);
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_pet_album;
  }
}
