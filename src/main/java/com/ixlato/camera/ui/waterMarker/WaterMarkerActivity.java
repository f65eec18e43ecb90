package com.ixlato.camera.ui.waterMarker;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixlato.camera.core.CoreData;
import com.ixlato.camera.ui.PhotoShareActivity;
import com.ixlato.camera.ui.base.BaseWaterMarkerActivity;
import com.syvilor.library.photoEdit.view.PhotoEditorView;
import com.yunzhuoyxgs.pet.R;

import apache.rio.pets.model.entity.AlbumModel;
import app.db.DatabaseManager;
import app.dialog.listener.WatermarkCallback;
import app.dialog.listener.WatermarkSheet;
import app.imageutil.BitmapUtils;
import app.imageutil.StoragePaths;
import app.svg.core.SvgNodeReader;
import app.svg.core.cell.BitmapCell;
import app.svg.core.cell.TextCell;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;

import java.io.File;

import tino.library.customeview.CustomTitleBar;

/**
 * Photo watermark editor. Shows the photo whose path comes under "0x01" with the watermark
 * overlay over it; watermarks come from the watermark sheet and are moved/edited in the overlay.
 * The title's right text saves photo plus watermarks as a JPEG (photo dir, media scan, album
 * record) and opens the share screen.
 */
public class WaterMarkerActivity extends BaseWaterMarkerActivity implements WatermarkCallback {
    /**
     * The running editor; PhotoScaleActivity closes it before opening the editor on a new crop.
     */
    public static WaterMarkerActivity instance;

    public CustomTitleBar titleBar;
    public View contentView;
    public View photoFrame;
    public ImageView photoView;
    public PhotoEditorView editorView;
    public View watermarkButton;
    public WatermarkSheet watermarkSheet;
    public String photoPath;
    public Bitmap photo;

    @Override
    public void restoreExtras(Bundle bundle) {
        photoPath = bundle.getString("0x01");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_water_marker;
    }

    @Override
    public void initView() {
        instance = this;
        titleBar = findViewById(R.id.awm_ctb_title);
        contentView = findViewById(R.id.awm_fl_content);
        photoFrame = findViewById(R.id.awm_fl_photo);
        photoView = findViewById(R.id.awm_iv_photo);
        editorView = findViewById(R.id.awm_pev_edit);
        watermarkButton = findViewById(R.id.awm_tv_watermark);
    }

    @Override
    public void initLayout() {
        editPanel = findViewById(R.id.seek_bar_root);
        seekBar = findViewById(R.id.sb_spacty);
    }

    @Override
    public void initData() {
        super.initData();
        photo = photoPath == null ? null : BitmapUtils.decodeFile(photoPath);
        if (photo == null) {
            finish();
            return;
        }
        photo = ImageUtils.rotate(photo, ImageUtils.getRotateDegree(photoPath), 0, 0);
        photoView.setImageBitmap(photo);
        setupEditor(editorView);
        contentView.post(this::fitPhoto);
    }

    /**
     * The photo frame (photo and overlay) takes the photo's shape, as large as the content area
     * allows, so the overlay maps onto the photo without distortion.
     */
    public final void fitPhoto() {
        float scale = Math.min(contentView.getWidth() / (float) photo.getWidth(),
                contentView.getHeight() / (float) photo.getHeight());
        ViewGroup.LayoutParams params = photoFrame.getLayoutParams();
        params.width = Math.round(photo.getWidth() * scale);
        params.height = Math.round(photo.getHeight() * scale);
        photoFrame.setLayoutParams(params);
    }

    @Override
    public void initEvents() {
        titleBar.setLeftIconOnClickListener(v -> finish());
        titleBar.setRightTextOnClickListener(v -> save());
        watermarkButton.setOnClickListener(v -> {
            watermarkSheet = new WatermarkSheet();
            watermarkSheet.setCallback(this);
            watermarkSheet.show(getSupportFragmentManager(), "waterMark");
        });
    }

    /**
     * Draws the overlay over the photo at the photo's own size and saves it, then opens the share
     * screen on the saved file.
     */
    public final void save() {
        photoEditor.hideAllBorders();
        Bitmap saveBitmap = BitmapUtils.watermark(photo, ImageUtils.view2Bitmap(editorView));
        long time = System.currentTimeMillis();
        String name = time + "";
        String path = StoragePaths.getPhotoDir(this) + File.separator + name + ".jpeg";
        ImageUtils.save(saveBitmap, path, Bitmap.CompressFormat.JPEG);
        FileUtils.notifySystemToScan(new File(path));
        DatabaseManager.getInstance().saveAlbum(new AlbumModel(0, time, name, null, path));

        Bundle bundle = new Bundle();
        bundle.putString(CoreData.IMG_PATH, path);
        openActivity(PhotoShareActivity.class, bundle);
    }

    @Override
    public void onTextAdd(TextCell textCell) {
        photoEditor.addTextCell(textCell);
        watermarkSheet.dismiss();
    }

    @Override
    public void onFileSaved(String path) {
        try {
            fillCellContent(new SvgNodeReader().read(path).toCellMark());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onImageAdd(BitmapCell bitmapCell) {
        photoEditor.addImageCell(bitmapCell);
        watermarkSheet.dismiss();
    }

    @Override
    public void onDismiss() {
        if (watermarkSheet != null) {
            watermarkSheet.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
