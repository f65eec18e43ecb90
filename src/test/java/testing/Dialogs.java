package testing;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import lib.common.dialog.MessageDialog;

import org.robolectric.shadows.ShadowLooper;

/** The message dialog a screen shows. */
public final class Dialogs {

    private Dialogs() {
    }

    /** The activity's newest MessageDialog (after the main looper ran what was posted), or null. */
    public static MessageDialog shown(FragmentActivity activity) {
        ShadowLooper.idleMainLooper();
        MessageDialog shown = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MessageDialog) {
                shown = (MessageDialog) fragment;
            }
        }
        return shown;
    }
}
