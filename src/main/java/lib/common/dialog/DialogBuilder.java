package lib.common.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.yunzhuoyxgs.pet.R;

/**
 * Base of the app's dialogs (NiceDialog style): a DialogFragment that inflates
 * {@link #intLayoutId()}, lets {@link #convertView} fill it, and sizes its window in dp.
 * Sizes: width 0 means the screen width less twice the margin; height 0 means wrap content.
 * Buttons: the negative button is the left one, the positive button the right one; a button
 * without text is hidden, a click dismisses the dialog and then calls the listener.
 */
public abstract class DialogBuilder extends DialogFragment {
    public int width;
    public int height;
    public int margin;
    public float dimAmount = 0.5f;
    public int theme;
    public String negativeText;
    public String positiveText;
    public DialogClickListener negativeListener;
    public DialogClickListener positiveListener;

    public abstract int intLayoutId();

    public abstract void convertView(ViewHolder holder, DialogBuilder dialog);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, theme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(intLayoutId(), container, false);
        convertView(new ViewHolder(view), this);
        bindButton(view.findViewById(R.id.dialog_negative), negativeText, negativeListener);
        bindButton(view.findViewById(R.id.dialog_positive), positiveText, positiveListener);
        return view;
    }

    public final void bindButton(View button, String text, final DialogClickListener listener) {
        if (button == null) {
            return;
        }
        if (TextUtils.isEmpty(text)) {
            button.setVisibility(View.GONE);
            return;
        }
        ((TextView) button).setText(text);
        button.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = dimAmount;
        if (width == 0) {
            params.width = getResources().getDisplayMetrics().widthPixels - 2 * dp(margin);
        } else {
            params.width = dp(width);
        }
        params.height = height == 0 ? WindowManager.LayoutParams.WRAP_CONTENT : dp(height);
        window.setAttributes(params);
    }

    public final int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public DialogBuilder setWidth(int widthDp) {
        this.width = widthDp;
        return this;
    }

    public DialogBuilder setHeight(int heightDp) {
        this.height = heightDp;
        return this;
    }

    public DialogBuilder setMargin(int marginDp) {
        this.margin = marginDp;
        return this;
    }

    public DialogBuilder setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    /**
     * Whether back and a touch outside close the dialog.
     */
    public DialogBuilder setOutCancel(boolean outCancel) {
        setCancelable(outCancel);
        return this;
    }

    public DialogBuilder setTheme(int theme) {
        this.theme = theme;
        return this;
    }

    public DialogBuilder setNegativeButton(String text, DialogClickListener listener) {
        this.negativeText = text;
        this.negativeListener = listener;
        return this;
    }

    public DialogBuilder setPositiveButton(String text, DialogClickListener listener) {
        this.positiveText = text;
        this.positiveListener = listener;
        return this;
    }

    /**
     * Adds the dialog even after the host's state was saved; a dialog still showing is first
     * removed, so one instance can be shown again.
     */
    public DialogBuilder show(FragmentManager manager) {
        if (isAdded()) {
            manager.beginTransaction().remove(this).commitNowAllowingStateLoss();
        }
        manager.beginTransaction().add(this, String.valueOf(System.currentTimeMillis())).commitAllowingStateLoss();
        return this;
    }
}
