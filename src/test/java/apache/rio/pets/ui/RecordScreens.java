package apache.rio.pets.ui;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import lib.common.dialog.DialogBuilder;

import app.db.DatabaseManager;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** What the record screens' tests share: a fresh database, list rows and the dialog on top. */
final class RecordScreens {

    private RecordScreens() {
    }

    /**
     * Statics outlive a test in the same sandbox: start each test on a new database file, and with
     * ButterKnife's click debounce re-armed (a test that ends right after a bound click leaves it off,
     * as the looper reset drops the re-arming post).
     */
    static DatabaseManager freshDatabase() {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        DatabaseManager.instance = null;
        return DatabaseManager.init(RuntimeEnvironment.getApplication());
    }

    /** Lays the list out and returns the view of the row at position. */
    static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The view of the newest dialog of the dialog library that the activity shows. */
    static View dialog(FragmentActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        View shown = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogBuilder && fragment.getView() != null) {
                shown = fragment.getView();
            }
        }
        return shown;
    }

    /** Clicks and lets the main looper run what the click posted (ButterKnife ignores a second click until then). */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(View root, int id) {
        tap(root.findViewById(id));
    }
}
