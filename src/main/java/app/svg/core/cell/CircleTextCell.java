package app.svg.core.cell;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * A text drawn along a circle over a picture (CustomCirclePathView). The sizes are set by
 * CellBuilder.createTextCell.
 */
public class CircleTextCell extends TextCell {
    public Bitmap pngBitmap;
    public float widthText;
    public float heightText;
    public float widthBit;
    public float heightBit;

    public void setResource(byte[] data) {
        pngBitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    public Bitmap getPngBitmap() {
        return pngBitmap;
    }
}
