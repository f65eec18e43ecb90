/*
 * Stands in for the image cropper view (com.theartofdev.edmodo cropper, not served). Shows a
 * bitmap fitted into the view with a crop window over it: free, or held to a width/height ratio
 * (the largest window of that ratio, centred). A drag inside the window moves it, a drag at a
 * corner resizes it. rotateImage turns the picture; saveCroppedImageAsync writes the window's part
 * of the picture to a file Uri and tells the listener.
 */
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.FileOutputStream;
import java.io.OutputStream;

public class CropImageView extends View {

    public enum RequestSizeOptions {NONE, RESIZE_INSIDE}

    public interface OnSetImageUriCompleteListener {
        void onSetImageUriComplete(CropImageView view, Uri uri, Exception error);
    }

    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    /**
     * Carries only the Uri, while the library's crop result also reports an error, the cropped
     * bitmap and the crop rectangle.
     */
    public static class CropResult {
        public final Uri uri;

        public CropResult(Uri uri) {
            this.uri = uri;
        }

        public Uri getUri() {
            return uri;
        }
    }

    public Bitmap original;
    public Bitmap bitmap;
    public int rotatedDegrees;
    /** width / height of the window; 0 = free. */
    public float aspectRatio;
    /** The crop window in picture pixels. */
    public RectF window = new RectF();
    public OnSetImageUriCompleteListener imageUriListener;
    public OnCropImageCompleteListener cropListener;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Matrix matrix = new Matrix();
    public float lastX, lastY;
    public int dragCorner = -1;

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageBitmap(Bitmap bitmap) {
        original = bitmap;
        rotatedDegrees = 0;
        this.bitmap = bitmap;
        resetWindow();
    }

    public void setOnSetImageUriCompleteListener(OnSetImageUriCompleteListener listener) {
        imageUriListener = listener;
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        cropListener = listener;
    }

    /**
     * This stub takes a single float ratio of width to height, where the library's setAspectRatio
     * takes an X and a Y value. A ratio of 0 or less leaves the window free.
     */
    public void setAspectRatio(float ratio) {
        aspectRatio = ratio;
        resetWindow();
    }

    public void clearAspectRatio() {
        aspectRatio = 0;
        resetWindow();
    }

    public void setCropRect(Rect rect) {
        window.set(rect);
        clampWindow();
        invalidate();
    }

    public Rect getCropRect() {
        Rect rect = new Rect();
        window.round(rect);
        return rect;
    }

    public void setRotatedDegrees(int degrees) {
        if (original == null) {
            return;
        }
        rotatedDegrees = ((degrees % 360) + 360) % 360;
        Matrix rotate = new Matrix();
        rotate.postRotate(rotatedDegrees);
        bitmap = Bitmap.createBitmap(original, 0, 0, original.getWidth(), original.getHeight(), rotate, true);
        resetWindow();
    }

    public void rotateImage(int degrees) {
        setRotatedDegrees(rotatedDegrees + degrees);
    }

    public final void resetWindow() {
        if (bitmap == null) {
            return;
        }
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        if (aspectRatio > 0) {
            if (w / h > aspectRatio) {
                w = h * aspectRatio;
            } else {
                h = w / aspectRatio;
            }
        }
        float left = (bitmap.getWidth() - w) / 2;
        float top = (bitmap.getHeight() - h) / 2;
        window.set(left, top, left + w, top + h);
        invalidate();
    }

    public final void clampWindow() {
        if (bitmap == null) {
            return;
        }
        window.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight());
    }

    /** The window's part of the picture, scaled down into the requested size if asked. */
    public Bitmap getCroppedImage(int reqWidth, int reqHeight, RequestSizeOptions options) {
        Rect rect = getCropRect();
        Bitmap cropped = Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height());
        if (options == RequestSizeOptions.RESIZE_INSIDE && reqWidth > 0 && reqHeight > 0
                && (cropped.getWidth() > reqWidth || cropped.getHeight() > reqHeight)) {
            float scale = Math.min(reqWidth / (float) cropped.getWidth(), reqHeight / (float) cropped.getHeight());
            cropped = Bitmap.createScaledBitmap(cropped, Math.round(cropped.getWidth() * scale),
                    Math.round(cropped.getHeight() * scale), true);
        }
        return cropped;
    }

    /**
     * In this stub the crop is compressed on the calling thread and written to the Uri's file
     * path, and only the listener call is posted. The library crops and writes on a background
     * task through the content resolver. A failed write here gives a result with a null Uri and no
     * error.
     */
    public void saveCroppedImageAsync(Uri saveUri, Bitmap.CompressFormat format, int quality,
                                      int reqWidth, int reqHeight, RequestSizeOptions options) {
        Uri saved = saveUri;
        try (OutputStream out = new FileOutputStream(saveUri.getPath())) {
            getCroppedImage(reqWidth, reqHeight, options).compress(format, quality, out);
        } catch (Exception e) {
            saved = null;
        }
        CropResult result = new CropResult(saved);
        post(() -> {
            if (cropListener != null) {
                cropListener.onCropImageComplete(this, result);
            }
        });
    }

    /** Picture → view: fitted and centred. */
    public final void updateMatrix() {
        matrix.reset();
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float scale = Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
        matrix.postScale(scale, scale);
        matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2, (getHeight() - bitmap.getHeight() * scale) / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        updateMatrix();
        canvas.drawBitmap(bitmap, matrix, null);
        RectF shown = new RectF();
        matrix.mapRect(shown, window);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x88000000);
        canvas.drawRect(0, 0, getWidth(), shown.top, paint);
        canvas.drawRect(0, shown.bottom, getWidth(), getHeight(), paint);
        canvas.drawRect(0, shown.top, shown.left, shown.bottom, paint);
        canvas.drawRect(shown.right, shown.top, getWidth(), shown.bottom, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        paint.setColor(Color.WHITE);
        canvas.drawRect(shown, paint);
    }

    /**
     * Only the four corners resize the window here, with inside drags moving it. The library also
     * lets the window's edges be dragged.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        updateMatrix();
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] p = {event.getX(), event.getY()};
        inverse.mapPoints(p);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragCorner = cornerAt(p[0], p[1]);
                lastX = p[0];
                lastY = p[1];
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = p[0] - lastX;
                float dy = p[1] - lastY;
                lastX = p[0];
                lastY = p[1];
                if (dragCorner >= 0) {
                    resizeCorner(dx, dy);
                } else {
                    dx = Math.max(-window.left, Math.min(dx, bitmap.getWidth() - window.right));
                    dy = Math.max(-window.top, Math.min(dy, bitmap.getHeight() - window.bottom));
                    window.offset(dx, dy);
                }
                invalidate();
                return true;
            default:
                dragCorner = -1;
                return true;
        }
    }

    /** 0 top-left, 1 top-right, 2 bottom-right, 3 bottom-left, -1 none. */
    public final int cornerAt(float x, float y) {
        float touch = Math.max(window.width(), window.height()) / 8;
        float[][] corners = {{window.left, window.top}, {window.right, window.top},
                {window.right, window.bottom}, {window.left, window.bottom}};
        for (int i = 0; i < corners.length; i++) {
            if (Math.abs(corners[i][0] - x) < touch && Math.abs(corners[i][1] - y) < touch) {
                return i;
            }
        }
        return -1;
    }

    public final void resizeCorner(float dx, float dy) {
        boolean left = dragCorner == 0 || dragCorner == 3;
        boolean top = dragCorner == 0 || dragCorner == 1;
        float w = Math.max(20, window.width() + (left ? -dx : dx));
        float h = aspectRatio > 0 ? w / aspectRatio : Math.max(20, window.height() + (top ? -dy : dy));
        float x0 = left ? window.right - w : window.left;
        float y0 = top ? window.bottom - h : window.top;
        if (x0 < 0 || y0 < 0 || x0 + w > bitmap.getWidth() || y0 + h > bitmap.getHeight()) {
            return;
        }
        window.set(x0, y0, x0 + w, y0 + h);
    }
}
