/*
 * Modal two-button dialog that ignores back presses and outside taps: the dismiss button closes
 * it, while the confirm button only passes a fixed string to the inherited callback.
 */
package com.ixlato.camera.custom;

import android.widget.TextView;

import com.green.mainlibrary.app.BaseDialog;
import com.yunzhuoyxgs.pet.R;

public class CancelDialog extends BaseDialog {
    public TextView dismissButton;
    public TextView confirmButton;
    @Override
    public void initData() {
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }
    @Override
    public void bindListeners() {
        dismissButton.setOnClickListener(v -> {
            dismiss();
        });
        confirmButton.setOnClickListener(v -> {
            // Confirm does not dismiss the dialog; the callback gets the constant text and has to
            // close the dialog itself when needed.
            if (callback != null) callback.onResult("hello world! ");
        });
    }
    @Override
    public void initViews() {
        dismissButton = findViewById(R.id.dc_btn_dismiss);
        confirmButton = findViewById(R.id.dc_btn_confirm);
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_cancel;
    }

    protected CancelDialog() {
        super(null);
    }
}
