/*
 * Bitmap helpers for decoding from assets or file paths, choosing a subsampling factor, stamping a
 * watermark and writing a downsampled copy to disk. decodeSampledFile first decodes only the
 * bounds, passes them to calculateInSampleSize, then decodes again with createDecodeOptions plus
 * that factor. compressToFile builds on decodeSampledFile and asks FileNames for PNG or JPEG based
 * on the source extension.
 */
package app.imageutil;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class BitmapUtils {


    /**
     * 计算图片缩放大小
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Reads the sizes left by a bounds-only decode. Example: 4000x3000 with a request of
        // 800x600 gives round(5.0)=5 for both ratios, so 5. For 1000x500 against 400x400, the
        // height ratio is round(1.25)=1 and the width ratio is round(2.5)=3, so 3.
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            // 计算出实际宽高和目标宽高的比率
            final int heightRatio = Math.round((float) height / reqHeight);
            final int widthRatio = Math.round((float) width / reqWidth);
            // 选择宽和高中最大的比率作为inSampleSize的值
            inSampleSize = heightRatio > widthRatio ? heightRatio : widthRatio;
        }

        // Clamped to at least 1, for example when negative requested sizes make both ratios
        // negative.
        return inSampleSize < 1 ? 1 : inSampleSize;
    }

    /**
     * 解码assets目标文件
     *
     * @param assets  assets下资源路径
     */
    public static Bitmap decodeAsset(Context context, String assets) {
        Bitmap assetsBitmap = null;
        try {
            // Throws IOException if the asset path does not exist; the outer catch then leaves the
            // result null.
            InputStream inputStream = context.getAssets().open(assets);
            try {
                assetsBitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Null when the asset could not be opened or could not be decoded.
        return assetsBitmap;
    }


    @SuppressLint("MissingPermission")
    public static Bitmap decodeFile(String filePath) {
        BitmapFactory.Options Opts = createDecodeOptions();
        // Full-size decode, since createDecodeOptions sets inSampleSize to 1.
        return BitmapFactory.decodeFile(filePath, Opts);
    }

    /**
     * 解码获取匹配图片尺寸压缩
     */
    @SuppressLint("MissingPermission")
    public static Bitmap decodeSampledFile(String filePath, int reqWidth, int reqHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // Only outWidth and outHeight are filled here; no pixels are allocated and the call
        // returns null.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        int inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        // Fresh options are needed because the first set had inJustDecodeBounds enabled.
        BitmapFactory.Options Opts = createDecodeOptions();
        Opts.inSampleSize = inSampleSize;
        return BitmapFactory.decodeFile(filePath, Opts);
    }

    /**
     * 创建目标Options
     */
    public static BitmapFactory.Options createDecodeOptions() {
        BitmapFactory.Options Opts = new BitmapFactory.Options();
        // 4 bytes per pixel, so a 1000x1000 decode takes about 4 MB.
        Opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Opts.inDither = false;
        Opts.inSampleSize = 1;
        Opts.inJustDecodeBounds = false;
        Opts.inInputShareable = true;
        Opts.inPurgeable = true;
        Opts.inScaled = true;
        Opts.inPreferQualityOverSpeed = false;
        // A 48*256 = 12288-byte scratch buffer for the decoder.
        Opts.inTempStorage = new byte[48 * 256];
        return Opts;
    }


    /**
     *  添加水印
     */
    public static Bitmap watermark(Bitmap src, Bitmap watermark) {
        // Returns null, instead of a bitmap, when either input is missing or already recycled.
        if (src == null || src.isRecycled()) {
            return null;
        }
        if (watermark == null || watermark.isRecycled()) {
            return null;
        }
        // A mutable ARGB copy, so the source stays untouched and the Canvas can draw into it.
        Bitmap bitmap = src.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmap);
        Rect src_rect = new Rect(0, 0, src.getWidth(), src.getHeight());
        Rect water_rect = new Rect(0, 0, watermark.getWidth(), watermark.getHeight());
        // The whole watermark is scaled to the full source rectangle; a 100x50 mark on an 800x600
        // image is stretched to cover all of it.
        canvas.drawBitmap(watermark, water_rect, src_rect, null);
        return bitmap;
    }


    /**
     *  文件 压缩
     */
    @SuppressLint("MissingPermission")
    public static File compressToFile(String sourcePath, String savePath, int reqWidth, int reqHeight) {
        // If decoding fails, bitmap is null and compress throws inside the try; then, as when the
        // file cannot be opened, null is returned.
        Bitmap bitmap = BitmapUtils.decodeSampledFile(sourcePath, reqWidth, reqHeight);

        File file = new File(savePath);
        if (file.exists()) {
            // Any existing file is removed first, and the stream below also opens with append set
            // to false.
            file.delete();
        }
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file, false);
            // Quality 100; the format comes from the source path's extension, not from savePath.
            bitmap.compress(FileNames.getCompressFormat(sourcePath), 100, outputStream);
            outputStream.flush();
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
            // A null return is how callers learn that writing failed.
            file = null;
            if (outputStream != null) {
                try {
                    outputStream.flush();
                    outputStream.close();
                } catch (IOException ioException) {
                    ioException.printStackTrace();
                }
            }
        }
        // The decoded bitmap is recycled on both success and failure, since only the file is
        // returned.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return file;
    }


}
