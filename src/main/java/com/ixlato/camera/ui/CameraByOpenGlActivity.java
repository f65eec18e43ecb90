/*
 * Camera screen that shows an OpenGL preview under an editable watermark overlay, with a filter
 * strip and an aspect-ratio strip. initView creates the CameraHelper and its callback, and
 * initData fills both lists and loads any watermark named in the intent. Both rely on views bound
 * in initView. A captured photo is combined with a bitmap of the editor view and saved, then
 * handed to WaterMarkerActivity. onResume resumes the camera and reapplies the flash preference,
 * and onDestroy releases the helper. The aspect ratio resizes the editor and refreshes the preview
 * only when switching between full screen and a fixed ratio.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlato.camera.ui.base.BaseWaterMarkerActivity;
import com.ixlato.camera.ui.waterMarker.WaterMarkerActivity;
import com.rx.img.bean.Image;
import com.syvilor.library.photoEdit.view.PhotoEditorView;
import com.yunzhuoyxgs.pet.R;

import com.app.common.network.observer.BaseObserver;
import app.common.LoginStore;
import lib.media.audio.player.AudioPlayer;
import app.imagepicker.ImagePicker;
import app.select.list.OnItemSelectListener;
import app.select.list.SelectItem;
import app.select.list.adapter.SelectAdapter;
import app.svg.core.SvgNodeReader;
import app.svg.core.cell.BitmapCell;
import app.svg.core.cell.TextCell;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.gyf.immersionbar.ImmersionBar;
import app.watermark.adapter.BiliItem;
import app.watermark.adapter.FilterAdapter;
import app.dialog.listener.WatermarkCallback;
import app.dialog.listener.WatermarkSheet;
import app.watermark.core.filter.config.FilterConfigs;
import app.imageutil.BitmapUtils;
import app.imageutil.StoragePaths;
import gl.camera.core.CameraCallback;
import gl.camera.core.CameraHelper;
import gl.camera.core.NativeLoader;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.wysaid.nativePort.CGENativeLibrary;
import org.wysaid.view.CameraRecordGLSurfaceView;

public class CameraByOpenGlActivity extends BaseWaterMarkerActivity implements WatermarkCallback, View.OnClickListener {

    //水印框
    public PhotoEditorView editorView;

    public CameraRecordGLSurfaceView cameraView;

    public TextView settingsButton;

    public ImageView takePictureView;

    public RecyclerView filterRecycler;

    public TextView biliButton;
    public RecyclerView biliRecycler;

    public CameraHelper cameraHelper;

    public View footView;
    public View headView;

    public String watermarkPath;

    /**
     * The three arrays are parallel and share the index held in curr: 0 is 9:16 (full screen), 1
     * is 3:4, 2 is 1:1.
     */
    public int[] ratioWidths = {9,3,1};
    public int[] ratioHeights = {16,4,1};
    public int[] drawbleRes = {R.mipmap.icon_9_16, R.mipmap.icon_3_4, R.mipmap.icon_1_1};

    //当前高宽比选项
    public int curr=0;

    public ImageView musicPetButton;
    public ImageView playMouButton;
    public ImageView playWhistleButton;

    public WatermarkSheet watermarkDialog;
    /**
     * Loaded from the "setting_flash" preference in each onResume.
     */
    public boolean flashOn;
    /**
     * Passed to the config at creation, updated by the camera callback and reapplied in onResume.
     */
    public boolean autoFocus = true;

    @SuppressLint("CheckResult")
    @Override
    public void initView() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init();
        cameraView = findViewById(R.id.ac_gl_camera);
        takePictureView = findViewById(R.id.ac_iv_take_picture);
        filterRecycler = findViewById(R.id.aco_rv_filter);
        editorView = findViewById(R.id.aco_pev_edit);
        settingsButton = findViewById(R.id.ac_iv_settings);
        biliButton = findViewById(R.id.ac_iv_bili);
        biliRecycler = findViewById(R.id.aco_rv_bili);
        footView = findViewById(R.id.aco_view_foot);
        headView = findViewById(R.id.aco_view_head);
        musicPetButton = findViewById(R.id.play_pet_sound);
        playMouButton = findViewById(R.id.play_mouse_sound);
        playWhistleButton = findViewById(R.id.play_whistle_sound);
        CameraHelper.Config config = new CameraHelper.Config(cameraView);
        config.setAutoFocusEnabled(autoFocus);
        config.setTakePictureView(takePictureView);
        cameraHelper = new CameraHelper(this, config);
        // The preview is sized to the full app screen, whatever ratio is later chosen.
        cameraHelper.setPreviewSize(ScreenUtils.getAppScreenWidth(),ScreenUtils.getAppScreenHeight());
        cameraHelper.setCallback(new CameraCallback() {
            @Override
            public void onError(Exception exception) {
                Toast.makeText(getApplicationContext(), exception.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onPictureTaken(Bitmap bitmap) {
                // Borders are hidden first so the editor's selection frames are not drawn into the
                // snapshot taken just below.
                photoEditor.hideAllBorders();
                Bitmap saveBitmap = BitmapUtils.watermark(bitmap, ImageUtils.view2Bitmap(editorView));
                String path = null;
                // With "auto_save" on, the photo goes to the photo directory under a millisecond
                // timestamp name. Otherwise it goes to a temp file in the cache dir. If creating
                // that file throws, path stays null.
                boolean isAutoSave = (boolean) LoginStore.getPrefValue(baseActivity, "auto_save", false);
                if (isAutoSave) {
                    File dir = StoragePaths.getPhotoDir(baseActivity);
                    path = dir.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpeg";
                } else {
                    try {
                        File file = File.createTempFile("cropped", ".jpg", getCacheDir());
                        path = file.getAbsolutePath();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                ImageUtils.save(saveBitmap, path, Bitmap.CompressFormat.JPEG);
                Bundle bundle = new Bundle();
                // Only auto-saved files are scanned into the media store, so cache temp files stay
                // out of the gallery.
                if (isAutoSave) {
                    FileUtils.notifySystemToScan(new File(path));
                }
                // Same "0x01" key the album branch in onClick uses, so WaterMarkerActivity gets a
                // path either way.
                bundle.putString("0x01", path);
                openActivity(WaterMarkerActivity.class, bundle);
            }

            @Override
            public void onAutoFocusChanged(boolean isAutoFocusEnable) {
                autoFocus = isAutoFocusEnable;
            }

            @Override
            public void onFlashChanged(boolean isFlashOn) {
                // Persisted so onResume can restore both the flash state and this icon.
                LoginStore.putPrefValue(baseActivity, "setting_flash", isFlashOn);
                settingsButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, isFlashOn ? R.mipmap.icon_shanguangdeng : R.mipmap.icon_guanbishanguangdeng, 0, 0);
            }
        });
        // Posted so the header and footer have been laid out and report real heights before the
        // overlay is adjusted.
        biliRecycler.post(() -> {
            cameraHelper.adjustOverlay(headView.getHeight(), footView.getHeight());
        });
    }

    @Override
    public void initData() {
        super.initData();
        LinearLayoutManager biliLayoutManager = new LinearLayoutManager(this);
        biliLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        biliRecycler.setLayoutManager(biliLayoutManager);
        SelectAdapter adapter = new SelectAdapter(this);
        List<SelectItem> scaleList = new ArrayList<>();
        // One BiliItem per ratio icon. Clicking asks the adapter to select the item, and selection
        // applies the ratio at that position and hides the strip.
        for (int i = 0; i < drawbleRes.length; i++) {
            SelectItem<Integer> ratioItem = new BiliItem(drawbleRes[i]);
            ratioItem.setListener(new OnItemSelectListener() {
                @Override
                public void onItemSelected(int position, Object item, boolean isSelected) {
                    applyRatio(position);
                    biliRecycler.setVisibility(View.GONE);
                }

                @Override
                public void onItemClick(int position, Object item, int extra) {
                    adapter.setSelected(position);
                }
            });
            scaleList.add(ratioItem);
        }

        adapter.setItems(scaleList);
        // Marks the 3:4 entry as selected in the list. curr still starts at 0.
        adapter.setSelected(1);
        biliRecycler.setAdapter(adapter);


        // Registers the native image-load callback with the CGE library before any filter is
        // applied.
        CGENativeLibrary.setLoadImageCallback(new NativeLoader(this),null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        FilterAdapter filterAdapter = new FilterAdapter(this);
        filterRecycler.setLayoutManager(layoutManager);
        filterRecycler.setAdapter(filterAdapter);
        // The clicked position indexes FilterConfigs.CONFIGS. The same config goes to the preview
        // view and to the helper so both use one filter.
        filterAdapter.setOnItemClickListener(position -> {
            cameraView.setFilterWithConfig(FilterConfigs.CONFIGS[position]);
            cameraHelper.setFilter(FilterConfigs.CONFIGS[position]);
        });
        // The editor is set up before the intent watermark is loaded, so loaded cells go into a
        // prepared editor.
        setupEditor(editorView);
        loadWatermarkFromIntent();
    }

    @Override
    public void initListener() {
        findViewById(R.id.ac_iv_bili).setOnClickListener(this);
        findViewById(R.id.ac_iv_filter).setOnClickListener(this);
        findViewById(R.id.ac_iv_back).setOnClickListener(this);
        findViewById(R.id.ac_iv_change).setOnClickListener(this);
        findViewById(R.id.ac_iv_settings).setOnClickListener(this);
        biliButton.setOnClickListener(this);
        findViewById(R.id.ac_iv_album).setOnClickListener(this);
        findViewById(R.id.ac_iv_filter).setOnClickListener(this);
        findViewById(R.id.ac_iv_wm).setOnClickListener(this);
        findViewById(R.id.ll_content).setOnClickListener(this);
        musicPetButton.setOnClickListener(this);
        playMouButton.setOnClickListener(this);
        playWhistleButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // onButtonClicked runs after the switch for every click, including ids with no case here
        // such as ll_content.
        switch (id){
            case R.id.ac_iv_back:
                finish();
                break;
            case R.id.ac_iv_album:
                // On return from the picker, only the first image's path is forwarded, and an
                // empty or null result opens nothing.
                ImagePicker imagePicker = ImagePicker.create();
                imagePicker.setSelectMode(true);
                imagePicker.setShowCamera(false);
                imagePicker.pickFromActivity(this).subscribe(new BaseObserver<List<Image>>(){
                    @Override
                    public void onNext(List<Image> images) {
                        if (images != null && images.size() != 0) {
                            Bundle bundle = new Bundle();
                            bundle.putString("0x01", images.get(0).path);
                            openActivity(WaterMarkerActivity.class, bundle);
                        }
                    }
                });
                break;
            case R.id.ac_iv_bili:
                // isShown also returns false when an ancestor is hidden, so a click then makes the
                // strip visible.
                if(biliRecycler.isShown()){
                    biliRecycler.setVisibility(View.GONE);
                }else {
                    biliRecycler.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ac_iv_change:
                cameraHelper.switchCamera();
                break;
            case R.id.ac_iv_settings:
                cameraHelper.toggleFlash();
                break;
            case R.id.ac_iv_filter:
                if(filterRecycler.isShown()){
                    filterRecycler.setVisibility(View.GONE);
                }else {
                    filterRecycler.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ac_iv_wm:
                // A new sheet is made on each click and kept in watermarkDialog so onDismiss,
                // onTextAdd and onImageAdd can close it.
                watermarkDialog = new WatermarkSheet();
                watermarkDialog.setCallback(this);
                watermarkDialog.show(getSupportFragmentManager(),"waterMark");
                break;
            case R.id.play_pet_sound:
                AudioPlayer.play(this, R.raw.catmeow);
                break;
            case R.id.play_mouse_sound:
                AudioPlayer.play(this, R.raw.mouse);
                break;
            case R.id.play_whistle_sound:
                AudioPlayer.play(this,R.raw.whistle);
                break;
        }
        // Runs the shared hook for every clicked id, after the case-specific action.
        onButtonClicked(id);
    }

    @Override
    public void onDestroy() {
        // Released before super.onDestroy, and the field is cleared so the helper is not used
        // afterwards.
        cameraHelper.release();
        cameraHelper = null;
        super.onDestroy();
    }

    @Override
    public void onDismiss() {
        // The sheet exists only after the watermark button was clicked, hence the null check.
        if (watermarkDialog != null) {
            watermarkDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        cameraHelper.resume();
        // Reads the stored flash state, shows the matching icon, then hands flash and focus state
        // to the camera each time the screen resumes.
        flashOn = (boolean) LoginStore.getPrefValue(baseActivity, "setting_flash", false);
        settingsButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, flashOn ? R.mipmap.icon_shanguangdeng : R.mipmap.icon_guanbishanguangdeng, 0, 0);
        cameraHelper.applySettings(flashOn, autoFocus, false);

    }

    /**
     * Height is width × ratioHeight / ratioWidth, multiplied before dividing to keep integer
     * precision. For example, index 1 on a 1080 px wide screen gives 1080 × 4 / 3 = 1440 and index
     * 2 gives 1080. Index 0 uses MATCH_PARENT instead.
     */
    public final void applyRatio(int selectRatioIndex){
        ViewGroup.LayoutParams layoutParams = editorView.getLayoutParams();

        //原宽*新ratioheight/ratiowidth=高
        if(selectRatioIndex==0){
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }else {
            layoutParams.height = ScreenUtils.getAppScreenWidth()*ratioHeights[selectRatioIndex]/ratioWidths[selectRatioIndex];
        }
        editorView.setLayoutParams(layoutParams);
        //改变biliButton的图片
        biliButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, drawbleRes[selectRatioIndex], 0, 0);
        //editorView的parms
        ViewGroup.LayoutParams glLayoutParams = editorView.getLayoutParams();
        //宽不变 他的组件能够为所设置的宽
        glLayoutParams.width = layoutParams.width;
        //高度，组件能够设置的高
        glLayoutParams.height = layoutParams.height;
        //设置组件的布局
        editorView.setLayoutParams(glLayoutParams);

        //从非全屏比例切换到全屏比例时刷新预览
        if(selectRatioIndex==0&&curr!=0){
            // Both checks compare against the previous curr, which is why curr is updated only
            // after them. Moving between two fixed ratios does not refresh.
            cameraHelper.refreshPreview();
        }

        //从全屏比例切换到非全屏比例时刷新预览
        if(curr==0&&selectRatioIndex!=0){
            cameraHelper.refreshPreview();
        }

        curr = selectRatioIndex;

        editorView.post(() -> {
            //把顶部和底部view的高度传给相机
            cameraHelper.adjustOverlay(headView.getHeight(),footView.getHeight());
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_camera_opengl;
    }

    @Override
    public void initLayout() {
        editPanel = findViewById(R.id.seek_bar_root);
        seekBar = findViewById(R.id.sb_spacty);
    }

    /**
     * button 点击后执行的操作
     */
    public final void onButtonClicked(int buttonId) {
    }

    /**
     * The "watermark" extra is read only when it is non-empty and the file exists. It is prefixed
     * with "File:" for the SVG reader, and any parse error is printed and ignored, leaving the
     * editor unchanged.
     */
    public final void loadWatermarkFromIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            this.watermarkPath = intent.getStringExtra("watermark");
        }
        if (!TextUtils.isEmpty(watermarkPath)) {
            File file = new File(watermarkPath);
            if (file.exists()) {
                SvgNodeReader reader = new SvgNodeReader();
                try {
                    fillCellContent(reader.read("File:" + watermarkPath).toCellMark());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onTextAdd(TextCell textCell) {
        // The cell is added to the editor before the sheet that supplied it is closed.
        photoEditor.addTextCell(textCell);
        watermarkDialog.dismiss();
    }

    @Override
    public void onFileSaved(String path) {
        // Unlike loadWatermarkFromIntent, the path is passed to the reader without the "File:"
        // prefix.
        SvgNodeReader reader = new SvgNodeReader();
        try {
            fillCellContent(reader.read(path).toCellMark());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onImageAdd(BitmapCell bitmapCell) {
        photoEditor.addImageCell(bitmapCell);
        watermarkDialog.dismiss();
    }

}
