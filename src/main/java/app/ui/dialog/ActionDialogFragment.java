/*
 * Base for dialogs whose confirm and cancel buttons report to an OnDialogActionListener and then
 * dismiss. newInstance builds a subclass by reflection, attaches the listener and stores an int
 * type in the arguments; onCreate reads it back. Type 0 builds the UI with createDialog, type 1
 * uses createDialogView as the fragment's content inside the default dialog, and any other value
 * uses only the platform defaults.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 自定义按钮行为的 DialogFragment
 */
public abstract class ActionDialogFragment extends DialogFragment {

    /**
     * 创建 DialogFragment 实例的方法
     *
     * @param clz      类型
     * @param listener 按钮行为监听器
     * @param <T>      自定义的DialogFragment
     * @return dialog
     */
    public static <T extends ActionDialogFragment> T newInstance(Class<T> clz, int type, OnDialogActionListener listener) {
        // Needs a public no-argument constructor; if reflection fails, null is returned, so
        // callers must check the result.
        T dialogFragment;
        try {
            //noinspection ConstantConditions
            dialogFragment = clz.newInstance();
        } catch (java.lang.InstantiationException | IllegalAccessException e) {
            return null;
        }
        // Only type goes into the arguments; the listener lives in a field, so a fragment
        // recreated by the system from its arguments has a null listener, which the click handlers
        // tolerate.
        dialogFragment.listener = listener;
        Bundle args = new Bundle();
        args.putInt("type", type);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    public OnDialogActionListener listener;
    public int dialogType = 0;

    public void bindClickListeners(View cancelBtn, View confirmBtn) {
        // The listener runs before dismiss, so it can still read state from the dialog, such as
        // the current selection.
        confirmBtn.setOnClickListener((v) -> {
            if (listener != null) {
                listener.onConfirm(this);
            }
            dismiss();
        });

        cancelBtn.setOnClickListener((v) -> {
            if (listener != null) {
                listener.onCancel(this);
            }
            dismiss();
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The type must be read here because onCreateDialog and onCreateView run after onCreate;
        // getArguments is non-null when the instance came from newInstance.
        dialogType = getArguments().getInt("type");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (dialogType != 0) {
            return super.onCreateDialog(savedInstanceState);
        }
        return createDialog(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (dialogType != 1) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        return createDialogView(inflater, container, savedInstanceState);
    }

    public abstract Dialog createDialog(Bundle bundle);

    public abstract View createDialogView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

}
