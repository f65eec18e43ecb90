package testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.db.DatabaseManager;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** What screen tests share: a fresh database, list rows and taps. */
public final class Screens {

    private Screens() {
    }

    /**
     * Statics outlive a test in the same sandbox: start each test on a new database file, and with
     * ButterKnife's click debounce re-armed (a test that ends right after a bound click leaves it off,
     * as the looper reset drops the re-arming post).
     */
    public static DatabaseManager freshDatabase() {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        DatabaseManager.instance = null;
        return DatabaseManager.init(RuntimeEnvironment.getApplication());
    }

    /** Lays the list out and returns the view of the row at position. */
    public static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Clicks and lets the main looper run what the click posted (ButterKnife ignores a second click until then). */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(View root, int id) {
        tap(root.findViewById(id));
    }
}
