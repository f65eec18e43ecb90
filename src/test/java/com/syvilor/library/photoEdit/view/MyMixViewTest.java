package com.syvilor.library.photoEdit.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.Arrays;

import app.svg.core.SvgNodeReader;
import app.svg.core.SvgNodeReaderTest;
import app.svg.core.cell.GroupCell;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyMixViewTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void photosFillTheTemplateSlotsInOrderAndATapSelectsOne() throws Exception {
        File file = SvgNodeReaderTest.writeTemplate(folder);
        GroupCell group = new SvgNodeReader().read("File:" + file.getAbsolutePath()).toCellMark();
        Bitmap red = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        Bitmap blue = Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout page = new FrameLayout(activity);
        MyMixView mixView = new MyMixView(activity);
        page.addView(mixView, new FrameLayout.LayoutParams(600, 300));

        mixView.setCellsWithBitmaps(group, Arrays.asList(red, blue));
        page.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 600, 300);
        Bitmap shot = Bitmap.createBitmap(600, 300, Bitmap.Config.ARGB_8888);
        page.draw(new Canvas(shot));

        assertEquals(2, mixView.paths.size());
        assertEquals(Color.RED, shot.getPixel(150, 250));
        assertEquals(Color.BLUE, shot.getPixel(450, 250));

        mixView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 450, 250, 0));
        mixView.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 450, 250, 0));
        assertTrue(mixView.paths.get(1).isClicked());
    }
}
