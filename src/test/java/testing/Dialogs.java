package testing;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import lib.common.dialog.DialogBuilder;

import org.robolectric.shadows.ShadowLooper;

/** The dialog of the dialog library a screen shows. */
public final class Dialogs {

    private Dialogs() {
    }

    /** The activity's newest DialogBuilder (after the main looper ran what was posted), or null. */
    @SuppressWarnings("unchecked")
    public static <T extends DialogBuilder> T shown(FragmentActivity activity) {
        ShadowLooper.idleMainLooper();
        DialogBuilder shown = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogBuilder) {
                shown = (DialogBuilder) fragment;
            }
        }
        return (T) shown;
    }
}
