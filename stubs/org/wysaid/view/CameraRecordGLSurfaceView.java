/*
 * Stands in for the CGE camera preview view (org.wysaid, not served, GL + native) and the camera
 * device behind it. The "camera" sees a plain generated scene (sky, ground and a sun; warmer for
 * the front lens); the preview draws it through the filter rule set on the view, and takeShot
 * makes the frame as a bitmap of the requested size and hands it over on the main thread.
 */
package org.wysaid.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import org.wysaid.nativePort.CGENativeLibrary;

public class CameraRecordGLSurfaceView extends View {

    public interface TakePictureCallback {
        void takePictureOK(Bitmap bitmap);
    }

    public String filterConfig = "";
    public int recordWidth;
    public int recordHeight;
    public boolean backFacing = true;
    public boolean flashOn;
    public boolean previewing;

    public CameraRecordGLSurfaceView(Context context) {
        super(context);
    }

    public CameraRecordGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFilterWithConfig(String config) {
        filterConfig = config;
        invalidate();
    }

    public void presetRecordingSize(int width, int height) {
        recordWidth = width;
        recordHeight = height;
    }

    public void setBackFacing(boolean backFacing) {
        this.backFacing = backFacing;
        invalidate();
    }

    public void setFlashOn(boolean flashOn) {
        this.flashOn = flashOn;
    }

    public void startPreview() {
        previewing = true;
        invalidate();
    }

    public void stopPreview() {
        previewing = false;
        invalidate();
    }

    /** Makes the frame at the requested size; null (on the callback) when no size was set. */
    public void takeShot(TakePictureCallback callback) {
        Bitmap bitmap = null;
        if (recordWidth > 0 && recordHeight > 0) {
            bitmap = Bitmap.createBitmap(recordWidth, recordHeight, Bitmap.Config.ARGB_8888);
            drawScene(new Canvas(bitmap), recordWidth, recordHeight);
        }
        Bitmap shot = bitmap;
        post(() -> callback.takePictureOK(shot));
    }

    public void drawScene(Canvas canvas, int width, int height) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        int sky = backFacing ? Color.rgb(120, 180, 235) : Color.rgb(235, 170, 120);
        paint.setShader(new LinearGradient(0, 0, 0, height * 0.6f, sky, Color.WHITE, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, width, height * 0.6f, paint);
        paint.setShader(null);
        paint.setColor(Color.rgb(90, 150, 70));
        canvas.drawRect(0, height * 0.6f, width, height, paint);
        paint.setColor(flashOn ? Color.WHITE : Color.rgb(250, 210, 60));
        canvas.drawCircle(width * 0.75f, height * 0.2f, Math.min(width, height) * 0.08f, paint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!previewing || getWidth() == 0 || getHeight() == 0) {
            canvas.drawColor(Color.BLACK);
            return;
        }
        Bitmap frame = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        drawScene(new Canvas(frame), getWidth(), getHeight());
        canvas.drawBitmap(CGENativeLibrary.filterImage(frame, filterConfig), 0, 0, null);
    }
}
