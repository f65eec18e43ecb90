/*
 * Loads the image whose path arrives in the extras into a crop view and lets the user rotate it,
 * free the crop window or fix it to 1:1, 4:3 or 16:9. The title bar's right action saves the crop
 * asynchronously to the URI from createOutputUri. The crop listeners are attached in onStart and
 * removed in onStop, so the save result only reaches onCropImageComplete while the screen is
 * started. That callback closes any open WaterMarkerActivity and starts a new one with the cropped
 * file's path. cropOptions is built in initView and is read by the save action, the image-set
 * callback and the rotate button.
 */
package com.ixlato.camera.ui;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.green.mainlibrary.app.BaseActivity;
import com.ixlato.camera.ui.waterMarker.WaterMarkerActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.yunzhuoyxgs.pet.R;

import app.imageutil.BitmapUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.io.File;
import java.io.IOException;

import tino.library.customeview.CustomTitleBar;

public class PhotoScaleActivity extends BaseActivity implements
        CropImageView.OnCropImageCompleteListener, CropImageView.OnSetImageUriCompleteListener {

    /**
     * Extras key that restoreExtras reads; if the value is missing or empty, initView finishes the
     * screen.
     */
    public static String imagePathKey = "image_Path";

    public CropImageView cropImageView;
    public CropImageOptions cropOptions;

    public String imagePath;

    @Override
    public void restoreExtras(Bundle bundle) {
        imagePath = bundle.getString(imagePathKey);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dialog_scale;
    }

    @Override
    public void initView() {
        cropImageView = findViewById(R.id.cropImageView);

        findViewById(R.id.edit_rotate).setOnClickListener(scaleClickListener);
        findViewById(R.id.edit_zoom).setOnClickListener(scaleClickListener);
        findViewById(R.id.edit_scale_1).setOnClickListener(scaleClickListener);
        findViewById(R.id.edit_scale_2).setOnClickListener(scaleClickListener);
        findViewById(R.id.edit_scale_3).setOnClickListener(scaleClickListener);

        // Default crop options; every output setting passed to saveCroppedImageAsync and
        // createOutputUri comes from this object.
        cropOptions = new CropImageOptions();
        cropOptions.validate();

        // A null or empty path closes the screen before any image is shown.
        if (!TextUtils.isEmpty(imagePath)) {
            Bitmap bitmap = BitmapUtils.decodeFile(imagePath);
            cropImageView.setImageBitmap(bitmap);
        } else {
            finish();
        }
    }

    @Override
    public void initData() {
        ImmersionBar.with(activity).statusBarDarkFont(true).init();

        CustomTitleBar bar = findViewById(R.id.fds_ctb_title);
        bar.setLeftIconOnClickListener(v -> {
            finish();
        });
        bar.setRightTextOnClickListener(v -> {
            // When noOutputImage is set, the right action does nothing and no crop result is
            // produced.
            if (!cropOptions.noOutputImage) {
                Uri outputUri = createOutputUri();
                cropImageView.saveCroppedImageAsync(outputUri, cropOptions.outputCompressFormat,
                        cropOptions.outputCompressQuality, cropOptions.outputRequestWidth,
                        cropOptions.outputRequestHeight, cropOptions.outputRequestSizeOptions);
            }
        });
    }

    @Override
    public void initEvents() {
    }

    @Override
    public void onStart() {
        super.onStart();
        // Guards against onStart running before initView has looked up the view.
        if (cropImageView != null) {
            cropImageView.setOnSetImageUriCompleteListener(this);
            cropImageView.setOnCropImageCompleteListener(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        cropImageView.setOnSetImageUriCompleteListener(null);
        cropImageView.setOnCropImageCompleteListener(null);
    }

    @Override
    public void onSetImageUriComplete(CropImageView view, Uri uri, Exception error) {
        // The crop rectangle and rotation from the options are applied only when the image loaded
        // without error.
        if (error == null) {
            Rect initialRect = cropOptions.initialCropWindowRectangle;
            if (initialRect != null) {
                cropImageView.setCropRect(initialRect);
            }
            if (cropOptions.initialRotation > -1) {
                cropImageView.setRotatedDegrees(cropOptions.initialRotation);
            }
        }
    }

    @Override
    public void onCropImageComplete(CropImageView view, CropImageView.CropResult result) {
        // For the file URI made by createOutputUri, this is the temp file's absolute path.
        String resultUri = result.getUri().getPath();
        Log.d("==========", "resultPath:" + resultUri);
        // Closes the existing watermark screen so that the one opened below replaces it instead of
        // stacking on top of it.
        if (WaterMarkerActivity.instance != null) {
            WaterMarkerActivity.instance.finish();
        }

        Bundle bundle = new Bundle();
        // The path is stored as a Serializable String under the key "0x01".
        bundle.putSerializable("0x01", resultUri);
        openActivity(WaterMarkerActivity.class, bundle);
    }

    public View.OnClickListener scaleClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.edit_rotate) {
                // Rotates by the negated rotationDegrees step, so the turn goes opposite to a
                // positive value of that step.
                cropImageView.rotateImage(-cropOptions.rotationDegrees);
            } else if (id == R.id.edit_zoom) {
                // Lets the crop window take any shape.
                cropImageView.clearAspectRatio();
            } else if (id == R.id.edit_scale_1) {
                cropImageView.setAspectRatio(1.0f);
            } else if (id == R.id.edit_scale_2) {
                // The cast happens before the division, so this is 1.333…; plain 4 / 3 would be
                // integer 1.
                cropImageView.setAspectRatio((float) 4 / 3);
            } else if (id == R.id.edit_scale_3) {
                cropImageView.setAspectRatio((float) 16 / 9);
            }
        }
    };

    /**
     * Returns the configured output URI, or a new temp file in the cache directory
     * whose extension follows the output compress format.
     */
    public Uri createOutputUri() {
        Uri saveUri = null;
        // Uri.EMPTY is handled the same way as null, so a temp file is used.
        if (cropOptions.outputUri != null && !cropOptions.outputUri.equals(Uri.EMPTY)) {
            saveUri = cropOptions.outputUri;
        } else {

            try {
                // JPEG gives ".jpg" and PNG gives ".png"; every other format falls through to
                // ".webp".
                String ext =
                        cropOptions.outputCompressFormat == Bitmap.CompressFormat.JPEG
                                ? ".jpg"
                                : cropOptions.outputCompressFormat == Bitmap.CompressFormat.PNG ? ".png" : ".webp";
                // createTempFile puts a generated number between the prefix and the extension,
                // e.g. "cropped123.jpg", so saves never overwrite one another.
                saveUri = Uri.fromFile(File.createTempFile("cropped", ext, activity.getCacheDir()));
            } catch (IOException e) {
                // Rethrown unchecked, so the failure propagates out of the title-bar click
                // handler.
                throw new RuntimeException("Failed to create temp file for output image", e);
            }
        }
        return saveUri;
    }
}
