package app.svg.core.cell;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Region;
import android.view.MotionEvent;

import app.svg.core.model.util.GestureUtils;

/**
 * A photo slot of a jigsaw template: the photo is centre-cropped into the path's bounds, clipped to
 * the path, and can be dragged and pinched inside it.
 */
public class PathCell extends BaseCell {
    public Path path;
    public Bitmap bitmap;
    public boolean clicked;
    public boolean showHelpLine;
    /** The user's drag / pinch of the photo, applied after the centre crop. */
    public Matrix userMatrix = new Matrix();
    public float lastX;
    public float lastY;
    public float lastDistance;
    public int lastPointerCount;

    public Path getPath() {
        return path;
    }

    public void setPath(Path path) {
        this.path = path;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        userMatrix.reset();
    }

    public boolean isClicked() {
        return clicked;
    }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }

    public void setShowHelpLine(boolean showHelpLine) {
        this.showHelpLine = showHelpLine;
    }

    /**
     * True when the touch point lies inside the path.
     */
    public boolean checkClick(MotionEvent event) {
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        Region clip = new Region((int) Math.floor(bounds.left), (int) Math.floor(bounds.top),
                (int) Math.ceil(bounds.right), (int) Math.ceil(bounds.bottom));
        Region region = new Region();
        region.setPath(path, clip);
        return region.contains((int) event.getX(), (int) event.getY());
    }

    /**
     * One finger drags the photo, two fingers scale it about their midpoint. A change of the
     * pointer count only takes new starting values, so the photo does not jump.
     */
    public void setTouchEvent(MotionEvent event) {
        int pointerCount = event.getPointerCount();
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            lastPointerCount = 0;
            return;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && pointerCount == lastPointerCount) {
            if (pointerCount > 1) {
                float distance = GestureUtils.getDistance(event);
                if (lastDistance > 0) {
                    PointF mid = new PointF();
                    GestureUtils.getMidPoint(mid, event);
                    float scale = distance / lastDistance;
                    userMatrix.postScale(scale, scale, mid.x, mid.y);
                }
            } else {
                userMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
            }
        }
        lastPointerCount = pointerCount;
        lastX = event.getX();
        lastY = event.getY();
        if (pointerCount > 1) {
            lastDistance = GestureUtils.getDistance(event);
        }
    }

    /**
     * Draws the photo clipped to the path. With help lines on, the outline is drawn dashed, or solid
     * orange while the slot is selected.
     */
    public void drawCanvas(Canvas canvas) {
        if (path == null) {
            return;
        }
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        canvas.save();
        canvas.clipPath(path);
        if (bitmap != null) {
            float scale = Math.max(bounds.width() / bitmap.getWidth(), bounds.height() / bitmap.getHeight());
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            matrix.postTranslate(bounds.centerX() - bitmap.getWidth() * scale / 2f,
                    bounds.centerY() - bitmap.getHeight() * scale / 2f);
            matrix.postConcat(userMatrix);
            canvas.drawBitmap(bitmap, matrix, new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG));
        }
        canvas.restore();
        if (showHelpLine) {
            Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
            line.setStyle(Paint.Style.STROKE);
            if (clicked) {
                line.setColor(Color.parseColor("#FF8A3D"));
                line.setStrokeWidth(6);
            } else {
                line.setColor(Color.LTGRAY);
                line.setStrokeWidth(2);
                line.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));
            }
            canvas.drawPath(path, line);
        }
    }
}
