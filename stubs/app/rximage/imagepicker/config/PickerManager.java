// Part of the stand-in for the rx image picker library (not served): the one shared holder of the
// current PickerConfig and the global PickCallback, read by RxImagePickerActivity.
package app.rximage.imagepicker.config;

import app.rximage.imagepicker.callback.PickCallback;

public class PickerManager {
    public static final PickerManager instance = new PickerManager();

    public PickerConfig config = new PickerConfig();
    public PickCallback pickCallback;

    public static PickerManager getInstance() {
        return instance;
    }

    public void setConfig(PickerConfig config) {
        this.config = config;
    }

    public PickerConfig getConfig() {
        return config;
    }

    public void setPickCallback(PickCallback pickCallback) {
        this.pickCallback = pickCallback;
    }

    public PickCallback getPickCallback() {
        return pickCallback;
    }

    /**
     * The fewest and the most images a pick may return.
     */
    public void setSize(int minSize, int maxSize) {
        config.minSize = minSize;
        config.maxSize = maxSize;
    }

    public void setShowCamera(boolean showCamera) {
        config.showCamera = showCamera;
    }

    public void setMode(int mode) {
        config.mode = mode;
    }
}
