package app.svg.core.cell;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;

/**
 * A picture; setResource decodes the image data of an SVG &lt;image&gt;.
 */
public class BitmapCell extends BaseCell {
    public Bitmap pngBitmap;

    public void setResource(byte[] data) {
        pngBitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    public Bitmap getPngBitmap() {
        return pngBitmap;
    }

    public void setPngBitmap(Bitmap pngBitmap) {
        this.pngBitmap = pngBitmap;
    }

    /**
     * Draws the picture into width x height with its top-left corner at originPoint, rotated and
     * scaled about that corner (the SVG transform of the image).
     */
    public void drawCanvas(Canvas canvas) {
        if (pngBitmap == null || originPoint == null) {
            return;
        }
        canvas.save();
        canvas.translate(originPoint.x, originPoint.y);
        canvas.rotate(deltaAngle);
        canvas.scale(deltaScale, deltaScale);
        canvas.drawBitmap(pngBitmap, null, new RectF(0, 0, width, height), null);
        canvas.restore();
    }
}
