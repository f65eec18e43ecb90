/*
 * Config gathers the camera view, an optional shutter view, autofocus and lens before
 * construction, and the constructor copies them and wires the shutter click. The recording size is
 * recomputed from the stored screen size and bar heights whenever either of them or fullMode
 * changes. Flash, lens and fullMode are mirrored in fields and pushed to the view, and openCamera
 * applies all three before starting the preview. takePicture runs the view's shot through the
 * current filter rule and reports the picture or an error to the callback.
 */
package gl.camera.core;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import org.wysaid.nativePort.CGENativeLibrary;
import org.wysaid.view.CameraRecordGLSurfaceView;

/**
 * Runs the camera behind a CameraRecordGLSurfaceView for a camera screen: the shutter view takes a
 * picture of the preview window (the screen minus the head and foot bars, or the whole screen in
 * full mode) with the current filter, and flash, lens and focus settings are kept here and
 * reported through the CameraCallback.
 */
public class CameraHelper {

    public static class Config {
        public final CameraRecordGLSurfaceView cameraView;
        public View takePictureView;
        public boolean autoFocusEnabled = true;
        public boolean facing = true;

        public Config(CameraRecordGLSurfaceView cameraView) {
            this.cameraView = cameraView;
        }

        public void setTakePictureView(View takePictureView) {
            this.takePictureView = takePictureView;
        }

        public void setAutoFocusEnabled(boolean autoFocusEnabled) {
            this.autoFocusEnabled = autoFocusEnabled;
        }

        /** true: the back lens. */
        public void setFacing(boolean facing) {
            this.facing = facing;
        }
    }

    public final Activity activity;
    public final CameraRecordGLSurfaceView cameraView;
    /**
     * Default callback whose methods all do nothing, so reports made before setCallback are simply
     * dropped.
     */
    public CameraCallback callback = new CameraCallback() {
    };
    /**
     * Filter rule passed as is to CGENativeLibrary.filterImage for each shot; setFilter replaces
     * it.
     */
    public String filter = "";
    public int screenWidth;
    public int screenHeight;
    public int headHeight;
    public int footHeight;
    public boolean fullMode;
    public boolean flashOn;
    public boolean autoFocus;
    public boolean backFacing;

    public CameraHelper(Activity activity, Config config) {
        this.activity = activity;
        this.cameraView = config.cameraView;
        this.autoFocus = config.autoFocusEnabled;
        this.backFacing = config.facing;
        cameraView.setBackFacing(backFacing);
        if (config.takePictureView != null) {
            config.takePictureView.setOnClickListener(v -> takePicture());
        }
    }

    public void setCallback(CameraCallback callback) {
        this.callback = callback;
    }

    public void setPreviewSize(int width, int height) {
        screenWidth = width;
        screenHeight = height;
        updateRecordingSize();
    }

    /** The bars above and below the preview window, in pixels. */
    public void adjustOverlay(int headHeight, int footHeight) {
        this.headHeight = headHeight;
        this.footHeight = footHeight;
        updateRecordingSize();
    }

    public final void updateRecordingSize() {
        // Example: a 1080x1920 screen with a 200 px head and a 300 px foot bar records 1080x1420,
        // and in full mode 1080x1920.
        int height = fullMode ? screenHeight : screenHeight - headHeight - footHeight;
        cameraView.presetRecordingSize(screenWidth, height);
    }

    public boolean isFullMode() {
        return fullMode;
    }

    public void toggleFullMode() {
        fullMode = !fullMode;
        updateRecordingSize();
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public void switchCamera() {
        backFacing = !backFacing;
        cameraView.setBackFacing(backFacing);
    }

    public void toggleFlash() {
        // Goes through setFlash, so the view and the callback both see the new state.
        setFlash(!flashOn);
    }

    public final void setFlash(boolean on) {
        flashOn = on;
        cameraView.setFlashOn(on);
        callback.onFlashChanged(on);
    }

    public void applySettings(boolean flash, boolean autoFocus, boolean fullMode) {
        // Stores and reports autofocus only when it differs from the current value.
        if (this.autoFocus != autoFocus) {
            this.autoFocus = autoFocus;
            callback.onAutoFocusChanged(autoFocus);
        }
        // Keeps the current lens; flash and fullMode come from the arguments. Unlike setFlash,
        // openCamera doesn't call onFlashChanged.
        openCamera(flash, backFacing, fullMode);
    }

    public void openCamera(boolean flash, boolean facing, boolean fullMode) {
        flashOn = flash;
        cameraView.setFlashOn(flash);
        backFacing = facing;
        cameraView.setBackFacing(facing);
        this.fullMode = fullMode;
        // The size is updated before startPreview, so the preview starts with the window that
        // matches the new fullMode.
        updateRecordingSize();
        cameraView.startPreview();
    }

    public void resume() {
        cameraView.startPreview();
    }

    public void refreshPreview() {
        // Stopping and then starting restarts the preview with the view's current settings.
        cameraView.stopPreview();
        cameraView.startPreview();
    }

    public void release() {
        cameraView.stopPreview();
    }

    public void takePicture() {
        // The shot arrives in a callback; a null bitmap is reported through onError and nothing is
        // passed to onPictureTaken.
        cameraView.takeShot(bitmap -> {
            if (bitmap == null) {
                callback.onError(new Exception("拍照失败"));
                return;
            }
            // The lambda reads the filter field when the shot arrives, so a setFilter call made
            // between the tap and the shot still applies.
            Bitmap picture = CGENativeLibrary.filterImage(bitmap, filter);
            callback.onPictureTaken(picture);
        });
    }
}
