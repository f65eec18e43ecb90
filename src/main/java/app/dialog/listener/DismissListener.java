/*
 * One-method callback that pages call when their host should close.
 */
package app.dialog.listener;

public interface DismissListener {

    void onDismiss();
}
