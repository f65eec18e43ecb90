/*
 * Album screen that lists stored photos, adds new ones through ImagePicker and deletes selected
 * ones in an edit mode. The albums list is created once and handed to AlbumDecoderAdapter, and
 * each load from DatabaseManager clears and refills that same list. The edit-mode flag lives in
 * the adapter: enterDeleteMode and exitDeleteMode flip it and slide the bottom bar in or out. The
 * back key and the back image both go through handleBack, which leaves edit mode before closing
 * the screen. initView must run before initData, because loadAlbums writes into the list and
 * adapter that initAdapter creates.
 */
package apache.rio.pets.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import apache.rio.pets.adapter.AlbumDecoderAdapter;
import apache.rio.kluas_base.base.BaseActivity;
import apache.rio.pets.model.entity.AlbumModel;

import app.db.DatabaseManager;
import app.net.api2.BaseObserver;
import app.core.pets.util.ListUtils;
import app.common.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlato.camera.core.CoreData;
import com.ixlato.camera.ui.PhotoShareActivity;
import com.rx.img.bean.Image;
import com.yunzhuoyxgs.pet.R;

import java.util.ArrayList;
import java.util.List;

import app.imagepicker.ImagePicker;

public class AddAlbumActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.status_bar)
    public FrameLayout statusBar;
    @BindView(R.id.as_iv_bask)
    public ImageView asIvBask;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.as_iv_delete)
    public ImageView asIvDelete;
    @BindView(R.id.tool_bar)
    public LinearLayout toolBar;
    @BindView(R.id.data_view)
    public RelativeLayout dataView;
    @BindView(R.id.album_RecyclerView)
    public RecyclerView albumRecyclerView;
    @BindView(R.id.empty_view)
    public LinearLayout emptyView;
    @BindView(R.id.empty_add)
    public Button emptyAdd;
    @BindView(R.id.bottom_bar)
    public LinearLayout mBottomBar;
    @BindView(R.id.edit_tool)
    public LinearLayout editTool;
    @BindView(R.id.tv_cancel_del)
    public TextView tvCancelDel;
    @BindView(R.id.album_del)
    public TextView albumDel;
    @BindView(R.id.album_all)
    public TextView albumAll;
    /**
     * Its order must match what the adapter shows, because onItemClick looks up the tapped row
     * here by adapter position.
     */
    public ArrayList<AlbumModel> albums;

    public AlbumDecoderAdapter adapter;

    /**
     * Called from the picker observer after every picked image has been saved. It just reloads
     * from the database.
     */
    public static void reloadAlbums(AddAlbumActivity activity) {
        activity.loadAlbums();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setupStatusBar();
        initAdapter();
    }

    @Override
    public void initData() {
        loadAlbums();
    }

    @Override
    public void initListener() {

    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_album;
    }


    @Override
    public void onBackPressed() {
        handleBack();
    }

    /**
     * While editing, taps open nothing. Otherwise the photo's path goes to PhotoShareActivity with
     * the edit/share flag set to true.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (isEditMode()) {
            return;
        }
        AlbumModel model = this.albums.get(position);
        Bundle bundle = new Bundle();
        bundle.putString(CoreData.IMG_PATH, model.path);
        bundle.putBoolean(CoreData.IS_EDIT_SHARE, true);
        openActivityWithExtras(PhotoShareActivity.class, bundle);
    }

    /**
     * One handler for all six clickable ids wired in by the binding class.
     */
    @OnClick({R.id.album_all, R.id.album_del, R.id.as_iv_bask, R.id.as_iv_delete, R.id.empty_add, R.id.tv_cancel_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.album_all:
                // allSelected is the state before the toggle. The label names the next action: if
                // everything was selected, selection is cleared and the label reads "全选".
                boolean allSelected = adapter.isAllSelected();
                if (allSelected) {
                    albumAll.setText("全选");
                } else {
                    albumAll.setText("取消全选");
                }
                adapter.selectAll(!allSelected);
                break;
            case R.id.album_del:
                // Deletes only when something is selected, then reloads from the database. Edit
                // mode is left either way, so tapping delete with nothing selected just closes the
                // bar.
                List<AlbumModel> list = adapter.getSelectedItems();
                if (list != null && list.size() > 0) {

                    DatabaseManager.getInstance().deleteAlbums(list);
                    loadAlbums();
                }
                exitDeleteMode();
                break;
            case R.id.as_iv_bask:
                handleBack();
                break;
            case R.id.as_iv_delete:
                // Edit mode is never entered on an empty list. A toast is shown instead.
                if (isAlbumsEmpty()) {
                    ToastUtils.showShort("没有照片可删除！");
                    return;
                }
                enterDeleteMode();
                break;
            case R.id.empty_add:
                onAddClicked();
                break;
            case R.id.tv_cancel_del:
                exitDeleteMode();
                break;
            default:
                break;
        }
    }

    public final void onAddClicked() {
        openAlbumPicker();
    }

    public final void handleBack() {
        if (isEditMode()) {
            exitDeleteMode();
        } else {
            finish();
        }
    }

    public final void exitDeleteMode() {
        this.adapter.setEditMode(false);
        showEditTools();
    }

    public final void enterDeleteMode() {
        this.adapter.setEditMode(true);
        showDeleteBar();
    }

    public final void initAdapter() {
        albums = new ArrayList<>();
        adapter = new AlbumDecoderAdapter(albums);
        adapter.setNewData(albums);
        setupLinearRecyclerView(this, albumRecyclerView, adapter, 1);
    }

    /**
     * An empty list always counts as not editing, whatever the adapter's flag says. For example,
     * after the last photo is deleted and the list is reloaded empty, back closes the screen.
     */
    public final boolean isEditMode() {
        if (isAlbumsEmpty()) {
            return false;
        }
        return adapter.getEditMode();
    }

    public final boolean isAlbumsEmpty() {
        return albums == null || albums.isEmpty();
    }

    /**
     * For a non-empty result, each image becomes an AlbumModel with a null subtitle and is saved
     * one by one, followed by a single reload. A null or empty result saves nothing and skips the
     * reload.
     */
    public final void openAlbumPicker() {
        ImagePicker imagePicker = ImagePicker.create();
        imagePicker.setSelectMode(false);
        imagePicker.setShowCamera(true);
        imagePicker.setSize(0, 9);
        imagePicker.pickFromActivity(activity).subscribe(new BaseObserver<List<Image>>() {
            @Override
            public void onNext(List<Image> list) {
                if (list != null && list.size() != 0) {
                    for (Image image : list) {
                        AlbumModel albumModel = new AlbumModel(image.id, image.addTime
                                , image.name, null, image.path);
                        DatabaseManager.getInstance().saveAlbum(albumModel);
                    }
                    reloadAlbums(AddAlbumActivity.this);
                }
            }
        });
    }

    public final void loadAlbums() {
        showAlbums(DatabaseManager.getInstance().loadAlbums());
    }

    public final void showAlbums(List<AlbumModel> list) {
        // A null or empty result clears the list and shows the empty view in place of the data
        // view. It returns before the adapter is handed the list or the click listener.
        if (ListUtils.isListEmpty(list)) {
            albums.clear();
            emptyView.setVisibility(View.VISIBLE);
            dataView.setVisibility(View.GONE);
            return;
        }
        emptyView.setVisibility(View.GONE);
        dataView.setVisibility(View.VISIBLE);
        albums.clear();
        albums.addAll(list);
        adapter.setNewData(albums);
        // Set on every non-empty load, so rows respond to taps only after at least one non-empty
        // load.
        adapter.setOnItemClickListener(this);
    }

    /**
     * Hides the edit tools, shows the cancel text, resets the select-all label, and slides the
     * bottom bar in by 84dp.
     */
    public final void showDeleteBar() {
        editTool.setVisibility(View.GONE);
        tvCancelDel.setVisibility(View.VISIBLE);
        albumAll.setText("全选");
        ViewAnimator.slideInAndShow(mBottomBar, ViewAnimator.dpToPx(this, 84.0F));
    }

    /**
     * Reverses showDeleteBar: the edit tools return, the cancel text hides, and the bottom bar
     * slides out by the same 84dp.
     */
    public final void showEditTools() {
        editTool.setVisibility(View.VISIBLE);
        tvCancelDel.setVisibility(View.GONE);
        ViewAnimator.slideOutAndHide(mBottomBar, ViewAnimator.dpToPx(this, 84.0F));
    }
}
