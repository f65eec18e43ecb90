package gl.camera.core;

import android.graphics.Bitmap;

/**
 * What CameraHelper reports back to its screen; a screen overrides the ones it needs.
 */
public interface CameraCallback {

    default void onError(Exception exception) {
    }

    default void onPictureTaken(Bitmap bitmap) {
    }

    default void onAutoFocusChanged(boolean isAutoFocusEnable) {
    }

    default void onFlashChanged(boolean isFlashOn) {
    }
}
