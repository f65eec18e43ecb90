/*
 * Tests two mix views on the template written by SvgNodeReaderTest: the library MyMixView fed two
 * bitmaps, and the camera package's MyMixView given the library view's paths as its cells. filled
 * builds the library view at 600x300 inside a page, and shot measures, lays out and draws that
 * page into a bitmap. The checks cover which photo lands in which slot, selecting a slot by a tap,
 * and long presses that report the cell under the press. A cancelled hold reports nothing, and a
 * recycled down event must not change the reported cell.
 */
package com.syvilor.library.photoEdit.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.svg.core.SvgNodeReader;
import app.svg.core.SvgNodeReaderTest;
import app.svg.core.cell.GroupCell;
import app.svg.core.cell.PathCell;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyMixViewTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** A 600x300 view on the page, the template's two slots filled red and blue. */
    public MyMixView filled(FrameLayout page) throws Exception {
        // The "File:" prefix is the path form SvgNodeReader.read takes; toCellMark turns the
        // parsed nodes into the GroupCell the view needs.
        File file = SvgNodeReaderTest.writeTemplate(folder);
        GroupCell group = new SvgNodeReader().read("File:" + file.getAbsolutePath()).toCellMark();
        // The 40x30 and 30x40 bitmaps differ in shape from each other; list order decides the
        // slots, so red goes to the first and blue to the second.
        Bitmap red = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        Bitmap blue = Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        MyMixView mixView = new MyMixView(page.getContext());
        page.addView(mixView, new FrameLayout.LayoutParams(600, 300));
        mixView.setCellsWithBitmaps(group, Arrays.asList(red, blue));
        return mixView;
    }

    /**
     * Exact measure specs force the page to 600x300 whatever its parent is, so the pixel positions
     * checked in the tests stay fixed.
     */
    public static Bitmap shot(FrameLayout page) {
        page.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 600, 300);
        Bitmap shot = Bitmap.createBitmap(600, 300, Bitmap.Config.ARGB_8888);
        page.draw(new Canvas(shot));
        return shot;
    }

    @Test
    public void photosFillTheTemplateSlotsInOrderAndATapSelectsOne() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout page = new FrameLayout(activity);
        MyMixView mixView = filled(page);
        Bitmap shot = shot(page);

        assertEquals(2, mixView.paths.size());
        // (150, 250) falls in the first slot and (450, 250) in the second, given the 600x300 size.
        assertEquals(Color.RED, shot.getPixel(150, 250));
        assertEquals(Color.BLUE, shot.getPixel(450, 250));

        // A down and an up 50 ms apart at the same point inside the second slot count as a tap and
        // mark that cell clicked.
        mixView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 450, 250, 0));
        mixView.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 450, 250, 0));
        assertTrue(mixView.paths.get(1).isClicked());
    }

    @Test
    public void theCameraMixViewDrawsItsCellsToo() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout page = new FrameLayout(activity);
        com.ixlato.camera.custom.MyMixView cameraView = new com.ixlato.camera.custom.MyMixView(activity);
        page.addView(cameraView, new FrameLayout.LayoutParams(600, 300));
        // The throwaway FrameLayout only hosts the library view that builds the cells; the camera
        // view is the one drawn.
        cameraView.cells = filled(new FrameLayout(activity)).paths;
        Bitmap shot = shot(page);

        assertEquals(Color.RED, shot.getPixel(150, 250));
        assertEquals(Color.BLUE, shot.getPixel(450, 250));
    }

    @Test
    public void aHoldReportsTheCellUnderTheDownAndACancelledHoldNothing() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout page = new FrameLayout(activity);
        activity.setContentView(page);
        MyMixView mixView = filled(page);
        com.ixlato.camera.custom.MyMixView cameraView = new com.ixlato.camera.custom.MyMixView(activity);
        page.addView(cameraView);
        cameraView.cells = mixView.paths;
        List<PathCell> held = new CopyOnWriteArrayList<>();
        // this view's listener runs on the main thread, the camera one's on the timer thread
        mixView.setLongClick(cell -> held.add(Looper.myLooper() == Looper.getMainLooper() ? cell : null));
        cameraView.setLongClick(held::add);

        // For each view, a down followed by a cancel must report nothing. A second down on the
        // right slot is then recycled, and a new event at the left slot may reuse that object. A
        // view that read the held event late would then report the left cell.
        for (ViewGroup view : Arrays.asList(mixView, cameraView)) {
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 450, 250, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_CANCEL, 450, 250, 0));
            MotionEvent down = MotionEvent.obtain(0, 20, MotionEvent.ACTION_DOWN, 450, 250, 0);
            view.dispatchTouchEvent(down);
            // as the system does after dispatch: recycled, then reused for another event
            down.recycle();
            MotionEvent.obtain(0, 30, MotionEvent.ACTION_DOWN, 150, 250, 0);
        }
        // The wait covers the hold time for the camera view's timer; idling afterwards runs
        // anything the library view posted to the main looper.
        Thread.sleep(1500);
        ShadowLooper.idleMainLooper();

        // Exactly two reports, one per view, both the right-hand cell: none from the cancelled
        // holds and none from the reused event.
        assertEquals(Arrays.asList(mixView.paths.get(1), mixView.paths.get(1)), held);
    }
}
