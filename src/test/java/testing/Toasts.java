package testing;

import android.widget.TextView;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** utilcode's ToastUtils posts its toast to the main looper and shows the text in a view of its own. */
public final class Toasts {

    private Toasts() {
    }

    /** The latest toast's text, or null when none was shown. */
    public static String latestText() {
        ShadowLooper.idleMainLooper();
        if (ShadowToast.getLatestToast() == null) return null;
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        return message.getText().toString();
    }
}
