/*
 * Callbacks for the confirm and cancel buttons, each receiving the dialog that fired them.
 */
package app.ui.dialog;

/**
 * 弹窗确定/取消的事件监听
 */
public interface OnDialogActionListener {

    void onConfirm(ActionDialogFragment dialogFragment);

    void onCancel(ActionDialogFragment dialogFragment);
}
