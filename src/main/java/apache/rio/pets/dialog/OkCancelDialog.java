/*
 * Shows a confirm dialog with an optional header icon, a message and up to two buttons, built
 * through the nested Builder. build() copies the Builder's values into a new dialog. The
 * BaseDialog hooks then supply the layout, apply the cancel flags, bind the button clicks and fill
 * the views. The click listener is not part of the Builder and is attached afterwards with
 * setOnDialogClickListener. touchOutsideCancelable and cancelableFlag default to false and have no
 * Builder setters, so unless those public fields are assigned, neither the back key nor an outside
 * touch closes the dialog.
 */
package apache.rio.pets.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.green.mainlibrary.app.BaseDialog;
import com.yunzhuoyxgs.pet.R;

public class OkCancelDialog extends BaseDialog {
    public String title;
    public String message;
    public String cancelText;
    public String confirmText;
    public int iconResId;
    public boolean touchOutsideCancelable;
    public boolean cancelableFlag;
    public OnDialogClickListener clickListener;


    public static class Builder {
        public String title;
        public String message;
        public String cancelText;
        public String confirmText;
        public int iconResId;
        public boolean touchOutsideCancelable;
        public boolean cancelableFlag;
        public Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Copies every Builder field into a fresh dialog, including public ones without a setter
         * such as title. Each build() call gives a separate dialog.
         */
        public OkCancelDialog build() {
            OkCancelDialog dialog = new OkCancelDialog(context);
            dialog.title = this.title;
            dialog.message = this.message;
            dialog.cancelText = this.cancelText;
            dialog.confirmText = this.confirmText;
            dialog.iconResId = this.iconResId;
            dialog.touchOutsideCancelable = this.touchOutsideCancelable;
            dialog.cancelableFlag = this.cancelableFlag;
            dialog.context = this.context;
            return dialog;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setIconResId(int iconResId) {
            this.iconResId = iconResId;
            return this;
        }
    }


    public OkCancelDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_ok_cancel;
    }

    @Override
    public void initConfig() {
        setCanceledOnTouchOutside(touchOutsideCancelable);
        setCancelable(cancelableFlag);
    }

    @Override
    public void initListener() {

        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs. The null check lets a dialog
                // work with no listener, in which case a click only closes it. The listener is
                // read at click time, so setting it after show() still takes effect.
                dismiss();
                if (clickListener != null) {
                    clickListener.onCancel();
                }
            }
        });
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (clickListener != null) {
                    clickListener.onConfirm();
                }
            }
        });
    }

    @Override
    public void initView() {
        ImageView ivHeader = findViewById(R.id.iv_header);
        TextView tvContent = findViewById(R.id.tv_content);
        TextView cancelButton = findViewById(R.id.btn_cancel);
        TextView confirmButton = findViewById(R.id.btn_confirm);

        // Zero means no icon was given, so the layout's own header image stays in place.
        if (iconResId != 0) {
            ivHeader.setImageResource(iconResId);
        }
        tvContent.setText(message);
        // A null or empty label hides that button. For example, confirmText "OK" with no
        // cancelText shows only the confirm button.
        if (!TextUtils.isEmpty(cancelText)) {
            cancelButton.setText(cancelText);
        } else {
            cancelButton.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            confirmButton.setText(confirmText);
        } else {
            confirmButton.setVisibility(View.GONE);
        }
    }


    public void setOnDialogClickListener(OnDialogClickListener listener) {
        this.clickListener = listener;
    }

    public interface OnDialogClickListener {
        void onCancel();

        void onConfirm();
    }

    @Override
    public void show() {
        super.show();
        // Set after super.show(), this replaces the window's default background with a transparent
        // one, so only the layout's own drawing shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
