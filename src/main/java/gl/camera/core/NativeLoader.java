package gl.camera.core;

import android.content.Context;
import android.graphics.Bitmap;

import org.wysaid.nativePort.CGENativeLibrary;

import app.imageutil.BitmapUtils;

/**
 * Loads the images a filter rule names (e.g. a blend texture) from the app's assets.
 */
public class NativeLoader implements CGENativeLibrary.LoadImageCallback {
    public final Context context;

    public NativeLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public Bitmap loadImage(String name, Object arg) {
        return BitmapUtils.decodeAsset(context, name);
    }

    @Override
    public void loadImageOK(Bitmap bmp, Object arg) {
        bmp.recycle();
    }
}
