/*
 * Responds to the delete-pet dialog: confirm deletes the activity's current pet, shows a short
 * toast, closes the dialog and finishes the detail screen, while cancel only closes the dialog.
 */
package app.ui.action;

import apache.rio.pets.dialog.OkCancelDialog;
import apache.rio.pets.ui.PetInfoDetailActivity;

import com.blankj.utilcode.util.ToastUtils;

import app.db.DatabaseManager;

public class PetDeleteConfirm implements OkCancelDialog.OnDialogClickListener {
    public final PetInfoDetailActivity activity;
    public final OkCancelDialog dialog;

    public PetDeleteConfirm(PetInfoDetailActivity activity, OkCancelDialog dialog) {

        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }

    @Override
    public void onConfirm() {
        // When petInfo is null nothing happens and the dialog stays open.
        if (activity.petInfo != null) {
            // This delete runs synchronously on the calling thread, before the toast and before
            // the screen closes.
            DatabaseManager.getInstance().deletePetInfo(activity.petInfo);
            ToastUtils.showShort("已删除！");
            // The dialog is dismissed before finish so that it does not outlive the activity's
            // window.
            dialog.dismiss();
            activity.finish();
        }
    }
}
