package testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The hold-to-record gesture on the recorder views: press, hold, move a little and let go. */
public final class HoldToRecord {

    private HoldToRecord() {
    }

    /** Long press, hold past 0.8 s until the recorder has enough, move a little and let go. */
    public static void record(View area, BooleanSupplier longEnough) {
        touch(area, MotionEvent.ACTION_DOWN);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Await.until("a long enough recording", longEnough);
        touch(area, MotionEvent.ACTION_MOVE);
        touch(area, MotionEvent.ACTION_UP);
        settle();
    }

    public static void touch(View area, int action) {
        long now = SystemClock.uptimeMillis();
        area.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, 10, 0));
    }

    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }
}
