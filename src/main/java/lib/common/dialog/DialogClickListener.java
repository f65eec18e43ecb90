package lib.common.dialog;

import android.view.View;

/**
 * Click on a button of a {@link DialogBuilder} dialog. The dialog is already dismissed when this
 * runs.
 */
public interface DialogClickListener {
    void onClick(View view);
}
