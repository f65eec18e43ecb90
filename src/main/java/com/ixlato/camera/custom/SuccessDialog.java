/*
 * Plain Android Dialog with one confirm button that closes it. It sets its layout in onCreate,
 * ignores back presses and outside taps, and finds its views before binding listeners.
 */
package com.ixlato.camera.custom;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.yunzhuoyxgs.pet.R;

public class SuccessDialog extends Dialog {
    public TextView confirmButton;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_success);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // initViews must run before bindListeners, or confirmButton is still null when its
        // listener is set.
        initViews();
        bindListeners();
    }

    public final void bindListeners() {
    confirmButton.setOnClickListener(v ->  dismiss());
    }

    public final void initViews() {
        confirmButton = findViewById(R.id.df_tv_confirm);
    }

    protected SuccessDialog(Context context) {
        super(context);
    }
}
