/*
 * Builds SlidingUpPanelActivity and checks the panel height in pixels against the layout's dp
 * sizes, then the list's item count and first item. It then taps the drag handle with a down and
 * an up at the same point and expects the panel to be expanded.
 */
package com.ixlato.camera.test;

import static org.junit.Assert.assertEquals;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SlidingUpPanelActivityTest {

    @Test
    public void panelShowsTheHandleAndTheListAndOpensOnATap() {
        SlidingUpPanelActivity activity = Robolectric.buildActivity(SlidingUpPanelActivity.class).setup().get();
        // Density converts dp to pixels, so 248 dp is 248 px at density 1.0 and 496 px at 2.0; the
        // assertion allows 1 px of rounding.
        float density = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density;

        // handle 48dp + list 200dp
        assertEquals(Math.round(248 * density), activity.panelHeight, 1);
        assertEquals(21, activity.listView.getAdapter().getCount());
        assertEquals("12345697", activity.listView.getAdapter().getItem(0));

        // A down and an up at (10, 10), 10 ms apart and with no movement between them, counts as a
        // tap on the handle rather than a drag.
        activity.dragView.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        activity.dragView.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_UP, 10, 10, 0));
        assertEquals(SlidingUpPanelLayout.PanelState.EXPANDED, activity.slidingPanel.getPanelState());
    }
}
