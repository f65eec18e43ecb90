/*
 * Hosts a camera screen that previews through an OpenGL surface view, lets the user choose an
 * aspect ratio, a filter and watermark layers, and saves each captured photo with the watermark
 * overlay merged in. initView binds the views, and initData builds the ratio and filter lists,
 * creates the CameraHelper with its callback, applies ratio 0 and loads an SVG watermark named by
 * the launching intent. initEvents wires the buttons. Every ratio choice ends by setting
 * ratioIndex and calling updatePreviewSize, which sizes a Space and the PhotoEditorView alike and
 * then asks the helper to adjust its overlay. onResume reopens the camera with the stored flash
 * setting, so cameraController must already exist, and onDestroy releases it.
 */
package com.ixlato.camera.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlato.camera.core.CoreData;
import com.ixlato.camera.ui.base.BaseWaterMarkerActivity;
import com.common.widget.SwitchButton;
import com.syvilor.library.photoEdit.view.PhotoEditorView;
import com.yunzhuoyxgs.pet.R;

import app.common.LoginStore;
import app.imagepicker.ImagePicker;
import app.select.list.OnItemSelectListener;
import app.select.list.SelectItem;
import app.select.list.adapter.SelectAdapter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.gyf.immersionbar.ImmersionBar;
import app.imageutil.StoragePaths;
import app.svg.core.SvgNodeReader;
import app.svg.core.cell.BitmapCell;
import app.svg.core.cell.TextCell;
import app.watermark.adapter.BiliItem;
import app.watermark.adapter.FilterAdapter;
import app.dialog.listener.WatermarkCallback;
import app.dialog.listener.WatermarkSheet;
import app.ui.camera.PhotoPickObserver;
import app.watermark.core.filter.config.FilterConfigs;
import app.imageutil.BitmapUtils;
import gl.camera.core.CameraCallback;
import gl.camera.core.CameraHelper;
import gl.camera.core.NativeLoader;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.wysaid.nativePort.CGENativeLibrary;
import org.wysaid.view.CameraRecordGLSurfaceView;

public class CameraByOpenGlActivity1 extends BaseWaterMarkerActivity implements WatermarkCallback {
    public ImageView backButton, settingButton, ratioButton, changeButton, takePictureButton;
    public ImageView oneButton, threeButton, fullButton;
    public TextView filterText, albumText, tqText, watermarkText;
    public CameraRecordGLSurfaceView cameraView;
    public RecyclerView ratioList, filterList;
    public LinearLayout settingsLayout;
    public SwitchButton flashSwitch, saveSelfSwitch;
    public View headView, footView;
    public Space windowSpace;
    public WatermarkSheet waterMarkDialog;
    public PhotoEditorView editorView;
    /**
     * Created in initData and set to null in onDestroy; of the callers here only applyRatio checks
     * it for null.
     */
    public CameraHelper cameraController;

    /**
     * 各个ratio的分子
     */
    public int[] ratioWidths = {9, 3, 1};
    /**
     * 各个ratio的分母
     */
    public int[] ratioHeights = {16, 4, 1};

    /**
     * Parallel to ratioWidths and ratioHeights: index i is the icon for ratio
     * ratioWidths[i]:ratioHeights[i], and initData builds one list item per icon, so list position
     * equals ratio index.
     */
    public int[] ratioIcons = {R.mipmap.photograph_btn_916, R.mipmap.photograph_btn_34, R.mipmap.photograph_btn_11};
    /**
     * 保存当前ratio的索引,从0开始,0、1、2分别对应列表的第1、2、3项
     */
    public int ratioIndex = 0;

    /**
     * Passed both to the controller config and to openCamera on every resume.
     */
    public boolean defaultFacing = true;
    /**
     * Taken from the intent's "watermark" extra; only used when it names an existing file.
     */
    public String watermarkPath;

    /**
     * 刷新界面,跟随ratioIndex和相机预览尺寸
     */
    public final void updatePreviewSize() {

        // Mutates the Space's current params in place; call this after ratioIndex changes and only
        // once the views are bound.
        ViewGroup.LayoutParams spLayoutParams = windowSpace.getLayoutParams();

        // Index 0 (9:16) is not computed from the arrays: the area simply fills its parent.
        if (ratioIndex == 0) {
            //索引为0时,高度铺满,全屏显示
            spLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            //按比例根据屏幕宽度计算预览区域高度
            int screenWidth = ScreenUtils.getAppScreenWidth();
            // Multiplies before dividing so integer division loses little: with a 1080 px screen,
            // index 1 gives 1080*4/3 = 1440 and index 2 gives 1080*1/1 = 1080.
            spLayoutParams.height = screenWidth * ratioHeights[ratioIndex] / ratioWidths[ratioIndex];
        }
        windowSpace.setLayoutParams(spLayoutParams);

        ViewGroup.LayoutParams rvLayoutParams = editorView.getLayoutParams();
        // The editor copies the Space's raw values, including MATCH_PARENT, so watermark layers
        // cover exactly the preview area.
        rvLayoutParams.width = spLayoutParams.width;
        rvLayoutParams.height = spLayoutParams.height;
        // After this the overlay adjustment is posted to headView, so it runs after layout, when
        // the head and foot heights have been measured.
        editorView.setLayoutParams(rvLayoutParams);
        //界面刷新完成后，调用Preview Appy区域Rect接口
        headView.post(() -> cameraController.adjustOverlay(headView.getHeight(), footView.getHeight()));
    }

    /**
     * initView是获取控件，对应inflate布局文件进行的findViewId()；
     */
    @SuppressLint("CheckResult")
    @Override
    public void initView() {
        // Transparent status bar with dark icons, so the preview can draw behind it.
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init();
        cameraView = findViewById(R.id.ac_gl_camera);
        takePictureButton = findViewById(R.id.ac_iv_take_picture);

        flashSwitch = findViewById(R.id.tb_flash_setting);
        saveSelfSwitch = findViewById(R.id.tb_save_self);

        backButton = findViewById(R.id.ac_iv_back);
        changeButton = findViewById(R.id.ac_iv_change);
        filterList = findViewById(R.id.aco_rv_filter);
        albumText = findViewById(R.id.ac_iv_album);
        tqText = findViewById(R.id.ac_iv_tq);
        watermarkText = findViewById(R.id.ac_iv_wm);
        filterText = findViewById(R.id.ac_iv_filter);

        editorView = findViewById(R.id.aco_pev_edit);

        settingButton = findViewById(R.id.ac_iv_setting);

        ratioButton = findViewById(R.id.ac_iv_bili);
        ratioList = findViewById(R.id.aco_rv_bili);

        oneButton = findViewById(R.id.ac_iv_one);
        threeButton = findViewById(R.id.ac_iv_three);
        fullButton = findViewById(R.id.ac_iv_full);

        settingsLayout = findViewById(R.id.ll_settings);
        // This local shadows the field settingButton: the toggle below goes on ac_iv_settings,
        // while the field bound to ac_iv_setting gets its own listener in initEvents.
        View settingButton = findViewById(R.id.ac_iv_settings);
        settingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Anything other than GONE, INVISIBLE included, is treated as shown and becomes
                // GONE.
                if (settingsLayout.getVisibility() == View.GONE) {
                    settingsLayout.setVisibility(View.VISIBLE);
                } else {
                    settingsLayout.setVisibility(View.GONE);
                }
            }
        });

        View settingSelfPhotoView = findViewById(R.id.ll_settings_save);
        settingSelfPhotoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the stored auto_save flag (false when absent) and then reads it back, so
                // the switch shows what is stored rather than a local guess.
                boolean saveSelfActivity = (Boolean) LoginStore.getPrefValue(activity, "auto_save", false);
                LoginStore.putPrefValue(activity, "auto_save", !saveSelfActivity);
                saveSelfSwitch.setChecked((Boolean) LoginStore.getPrefValue(activity, "auto_save", false));
            }
        });

        View settingFlashView = findViewById(R.id.ll_settings_flash);
        settingFlashView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The switch is not set here; it changes when the helper reports through
                // onFlashChanged, which also stores the new value.
                cameraController.toggleFlash();
            }
        });


        // Head, foot and Space are read by updatePreviewSize, so they must be bound before
        // initData calls applyRatio.
        headView = findViewById(R.id.aco_view_head);
        footView = findViewById(R.id.aco_view_foot);
        windowSpace = findViewById(R.id.aco_sp_window);
    }

    /**
     * Sets ratioIndex, mapping -1 to 1 and keeping any other value, leaves full mode if the helper
     * is in it, then resizes. Other values must lie in 0 to 2, because updatePreviewSize indexes
     * the ratio arrays with anything but 0.
     */
    public final void applyRatio(int ind) {
        ratioIndex = -1 == ind ? 1 : ind;
        if (null != cameraController && cameraController.isFullMode()) {
            cameraController.toggleFullMode();
        }
        updatePreviewSize();
    }

    @Override
    public void initData() {
        super.initData();

        // Vertical list of ratio icons; its position is used directly as ratioIndex.
        ratioList.setLayoutManager(new LinearLayoutManager(this));
        SelectAdapter adapter = new SelectAdapter(this);
        List<SelectItem> ratioItems = new ArrayList<>();

        for (int ratioIcon : ratioIcons) {

            SelectItem<Integer> ratioItem = new BiliItem(ratioIcon);
            ratioItem.setListener(new OnItemSelectListener() {
                @Override
                public void onItemSelected(int position, Object o, boolean isSelect) {
                    // Selecting an item sets the ratio, shows its icon on ratioButton, leaves full
                    // mode, resizes the preview and closes the list.
                    ratioIndex = position;
                    ratioButton.setImageResource(ratioIcons[position]);
                    if (cameraController.isFullMode()) {
                        cameraController.toggleFullMode();
                    }

                    updatePreviewSize();

                    ratioList.setVisibility(View.GONE);
                }

                @Override
                public void onItemClick(int position, Object o, int flag) {
                    // A click only marks the position as selected in the adapter.
                    adapter.setSelected(position);
                }
            });
            ratioItems.add(ratioItem);
        }

        adapter.setItems(ratioItems);
        // Marks the first item, matching ratioIndex's starting value of 0.
        adapter.setSelected(0);
        ratioList.setAdapter(adapter);

        // Registers the image loader the native filter library calls back into; it is set before
        // any filter can be picked from the list below.
        CGENativeLibrary.setLoadImageCallback(new NativeLoader(this), null);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        FilterAdapter filterAdapter = new FilterAdapter(this);
        filterList.setLayoutManager(linearLayoutManager);
        filterList.setAdapter(filterAdapter);

        filterAdapter.setOnItemClickListener(pos -> {
            // The same config goes to the surface view and to the helper; pos indexes
            // FilterConfigs.CONFIGS, so the adapter's positions must line up with that array.
            cameraView.setFilterWithConfig(FilterConfigs.CONFIGS[pos]);
            cameraController.setFilter(FilterConfigs.CONFIGS[pos]);
        });

        setupEditor(editorView);
        // The config carries the surface view, the facing flag and the shutter view the helper
        // uses.
        CameraHelper.Config config = new CameraHelper.Config(cameraView);
        config.setFacing(defaultFacing);
        config.setTakePictureView(takePictureButton);

        cameraController = new CameraHelper(this, config);
        // Preview height is the full physical height: app screen height plus status and navigation
        // bars, e.g. 2160 + 72 + 126 = 2358.
        cameraController.setPreviewSize(ScreenUtils.getAppScreenWidth(),
                ScreenUtils.getAppScreenHeight() + BarUtils.getStatusBarHeight()
                        + BarUtils.getNavBarHeight());
        cameraController.setCallback(new CameraCallback() {
            @Override
            public void onFlashChanged(boolean currentFlash) {
                // Stored under setting_flash, which onResume reads back when it reopens the
                // camera.
                LoginStore.putPrefValue(activity, "setting_flash", currentFlash);
                flashSwitch.setChecked(currentFlash);
            }

            @Override
            public void onError(Exception e) {
                Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onPictureTaken(Bitmap bitmap) {
                //隐藏画板的四个角
                photoEditor.hideAllBorders();
                //获取图片和水印结合
                bitmap = BitmapUtils.watermark(bitmap, ImageUtils.view2Bitmap(editorView));
                // By here the photo has been merged with a snapshot of editorView taken after the
                // borders were hidden, so handles do not appear in the result.
                boolean isAutoSave = (Boolean) LoginStore.getPrefValue(activity, "auto_save", Boolean.FALSE);
                // Stays null if the temp file cannot be created.
                String cropImagePath = null;
                // With auto-save on, the file goes straight into the photo folder named by the
                // current time in milliseconds; otherwise a "cropped…jpg" temp file goes in the
                // cache dir.
                if (isAutoSave) {
                    //开启了自动保存,直接保存到目标路径下
                    cropImagePath = StoragePaths.getPhotoDir(activity) + File.separator + System.currentTimeMillis() + ".jpeg";
                } else {
                    try {
                        File tempFile = File.createTempFile("cropped", ".jpg", getCacheDir());
                        cropImagePath = tempFile.getAbsolutePath();
                    } catch (IOException err) {
                        err.printStackTrace();
                    }
                }
                ImageUtils.save(bitmap, cropImagePath, Bitmap.CompressFormat.JPEG);
                Bundle bundle = new Bundle();
                // An auto-saved photo goes to the share screen under CoreData.IMG_PATH; a temp
                // photo goes to the scale screen under its own key.
                if (isAutoSave) {
                    //已经保存了
                    bundle.putString(CoreData.IMG_PATH, cropImagePath);
                    openActivity(PhotoShareActivity.class, bundle);
                } else {
                    bundle.putString(PhotoScaleActivity.imagePathKey, cropImagePath);
                    openActivity(PhotoScaleActivity.class, bundle);
                }
            }
        });

        // Runs after the helper exists, so applyRatio's null check passes and full mode is left if
        // set.
        applyRatio(0);
        loadWatermarkFromIntent();
    }

    /**
     * A null intent leaves watermarkPath unchanged. The path is read with a "File:" prefix, and
     * the parsed cells fill the editor; parse errors are printed and the editor keeps what it had.
     */
    public final void loadWatermarkFromIntent() {
        Intent intent = getIntent();
        if (null != intent) {
            watermarkPath = intent.getStringExtra("watermark");
        }
        if (!TextUtils.isEmpty(watermarkPath) && new File(watermarkPath).exists()) {
            SvgNodeReader svgNodeReader = new SvgNodeReader();
            try {
                fillCellContent(svgNodeReader.read("File:" + watermarkPath).toCellMark());
            } catch(Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void initEvents() {
        changeButton.setOnClickListener(view -> {
            cameraController.switchCamera();
        });

        backButton.setOnClickListener(view -> finish());
        settingButton.setOnClickListener(view -> {

        });

        // The ratio and filter lists never stay open together: opening one hides the other.
        ratioButton.setOnClickListener(v -> {

            if (filterList.isShown()) {
                filterList.setVisibility(View.GONE);
            }

            if (ratioList.isShown()) {
                ratioList.setVisibility(View.GONE);
            } else {
                ratioList.setVisibility(View.VISIBLE);
            }
        });

        filterText.setOnClickListener(view -> {

            if (ratioList.isShown()) {
                ratioList.setVisibility(View.GONE);
            }

            if (filterList.isShown()) {
                filterList.setVisibility(View.GONE);
            } else {
                filterList.setVisibility(View.VISIBLE);
            }

        });
        // Opens the picker in select mode with a camera entry; the result is handled by
        // PhotoPickObserver.
        albumText.setOnClickListener(view -> {
            ImagePicker.create()
                    .setSelectMode(true)
                    .setShowCamera(true)
                    .pickFromActivity(this)
                    .subscribe(new PhotoPickObserver(this));
        });
        // Type 1 sheet here, default type below; both store the sheet in waterMarkDialog so the
        // callbacks dismiss the latest one.
        tqText.setOnClickListener(view -> {
            waterMarkDialog = new WatermarkSheet();
            waterMarkDialog.setCallback(this);
            waterMarkDialog.setType(1);
            waterMarkDialog.show(getSupportFragmentManager(), "waterMark_tq");
        });

        watermarkText.setOnClickListener(view -> {
            waterMarkDialog = new WatermarkSheet();
            waterMarkDialog.setCallback(this);
            waterMarkDialog.show(getSupportFragmentManager(), "waterMark");
        });

        // The switch only mirrors state; changes go through the flash row and the helper callback.
        flashSwitch.setClickable(false);
        // Full mode always pairs with ratio 0, and the other two buttons leave full mode before
        // setting index 1 (3:4) or 2 (1:1).
        fullButton.setOnClickListener(view -> {
            if (!cameraController.isFullMode()) {
                cameraController.toggleFullMode();
            }

            ratioIndex = 0;
            updatePreviewSize();
        });
        threeButton.setOnClickListener(view -> {
            ratioIndex = 1;
            if (cameraController.isFullMode()) {
                cameraController.toggleFullMode();
            }
            updatePreviewSize();
        });
        oneButton.setOnClickListener(view -> {
            ratioIndex = 2;
            if (cameraController.isFullMode()) {
                cameraController.toggleFullMode();
            }
            updatePreviewSize();
        });
    }

    @Override
    public void onDestroy() {
        // Releases the helper before the base class tears down.
        cameraController.release();
        cameraController = null;
        super.onDestroy();
    }

    @Override
    public void onTextAdd(TextCell textCell) {
        // Adds the chosen text layer to the editor, then closes the sheet that was opened by
        // tqText or watermarkText.
        photoEditor.addTextCell(textCell);
        waterMarkDialog.dismiss();
    }

    @Override
    public void onFileSaved(String uri) {
        // The uri is read as given, without the "File:" prefix used for intent paths, and the
        // sheet is left open.
        SvgNodeReader svgNodeReader = new SvgNodeReader();
        try {
            fillCellContent(svgNodeReader.read(uri).toCellMark());
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onImageAdd(BitmapCell bitmapCell) {
        photoEditor.addImageCell(bitmapCell);
        waterMarkDialog.dismiss();
    }

    @Override
    public void onDismiss() {
        // Only dismisses when a sheet has been created.
        if (null != waterMarkDialog) {
            waterMarkDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reopens the camera on every resume, with the stored flash setting and defaultFacing; the
        // switches are synced from preferences first in case they changed elsewhere.
        cameraController.resume();
        saveSelfSwitch.setChecked((Boolean) LoginStore.getPrefValue(activity, "auto_save", false));
        //读入配置的系统打开相机时的闪光灯设置是否开启
        boolean setFlashOpen = (Boolean) LoginStore.getPrefValue(activity, "setting_flash", Boolean.FALSE);
        flashSwitch.setChecked(setFlashOpen);
        cameraController.openCamera(setFlashOpen, defaultFacing, false);
    }

    @Override
    public void initLayout() {
        // Binds the base class's edit panel and seek bar.
        editPanel = findViewById(R.id.seek_bar_root);
        seekBar = findViewById(R.id.sb_spacty);
    }

    /**
     * 获取布局ID
     *
     * @return 返回布局ID边发表示被绑定的视图
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_camera_opengl_1;
    }
}
