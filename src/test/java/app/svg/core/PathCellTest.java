package app.svg.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.svg.core.cell.PathCell;
import app.svg.core.path.SvgPathParser;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PathCellTest {

    @Test
    public void hitTestAndPhotoClippedToTheSlot() {
        PathCell cell = new PathCell();
        cell.setPath(SvgPathParser.parse("M0 0 L100 0 L0 100 Z"));

        assertTrue(cell.checkClick(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 20, 0)));
        assertFalse(cell.checkClick(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 80, 80, 0)));

        Bitmap photo = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        cell.setBitmap(photo);
        Bitmap page = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        page.eraseColor(Color.WHITE);
        cell.drawCanvas(new Canvas(page));

        assertEquals(Color.RED, page.getPixel(20, 20));
        assertEquals(Color.WHITE, page.getPixel(80, 80));
    }
}
