/*
 * Stands in for the CGE GL library's native entry points (org.wysaid, not served and native): the
 * image loader hook and filtering a bitmap by a filter rule, done here with a plain colour matrix.
 * Understood rules: "@adjust saturation S", "@adjust brightness B" (-1..1), "@adjust contrast C";
 * several may follow each other; others are left out.
 */
package org.wysaid.nativePort;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

public class CGENativeLibrary {

    public interface LoadImageCallback {
        Bitmap loadImage(String name, Object arg);

        void loadImageOK(Bitmap bmp, Object arg);
    }

    public static void setLoadImageCallback(LoadImageCallback callback, Object arg) {
    }

    /** The colour matrix of a rule string; identity for "" or null. */
    public static ColorMatrix colorMatrix(String config) {
        ColorMatrix matrix = new ColorMatrix();
        if (config == null) {
            return matrix;
        }
        for (String rule : config.split("@")) {
            String[] parts = rule.trim().split("\\s+");
            if (parts.length < 3 || !"adjust".equals(parts[0])) {
                continue;
            }
            float v = Float.parseFloat(parts[2]);
            ColorMatrix step = new ColorMatrix();
            if ("saturation".equals(parts[1])) {
                step.setSaturation(v);
            } else if ("brightness".equals(parts[1])) {
                float d = v * 255;
                step.set(new float[]{1, 0, 0, 0, d, 0, 1, 0, 0, d, 0, 0, 1, 0, d, 0, 0, 0, 1, 0});
            } else if ("contrast".equals(parts[1])) {
                float d = 128 * (1 - v);
                step.set(new float[]{v, 0, 0, 0, d, 0, v, 0, 0, d, 0, 0, v, 0, d, 0, 0, 0, 1, 0});
            } else {
                continue;
            }
            matrix.postConcat(step);
        }
        return matrix;
    }

    /** A new bitmap: src with the rule's colour matrix applied. */
    public static Bitmap filterImage(Bitmap src, String config) {
        Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix(config)));
        new Canvas(out).drawBitmap(src, 0, 0, paint);
        return out;
    }
}
