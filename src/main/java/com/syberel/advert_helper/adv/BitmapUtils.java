/*
 * Converts between Bitmap and Drawable with utilcode's ImageUtils; drawableToBitmap returns null
 * for a null drawable without calling the helper.
 */
package com.syberel.advert_helper.adv;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.ImageUtils;

public class BitmapUtils {

    public static Drawable convertBitmap2Drawable(Bitmap bitmap) {
        return ImageUtils.bitmap2Drawable(bitmap);
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        return drawable == null ? null : ImageUtils.drawable2Bitmap(drawable);
    }
}
