/*
 * The two factories fill either a title or an icon resource, each along with the message.
 * convertView then shows or hides the icon, title and message views, and DialogBuilder binds any
 * buttons set through setNegativeButton or setPositiveButton.
 */
package lib.common.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.yunzhuoyxgs.pet.R;

/**
 * Message dialog with a title or an icon/image above the text, and up to two buttons.
 * An empty title or message and an icon of 0 are hidden.
 */
public class MessageDialog extends DialogBuilder {
    public int iconRes;
    public String title;
    public String message;

    public static MessageDialog newInstance(String title, String message) {
        MessageDialog dialog = new MessageDialog();
        dialog.title = title;
        dialog.message = message;
        return dialog;
    }

    public static MessageDialog newInstance(int iconRes, String message) {
        MessageDialog dialog = new MessageDialog();
        dialog.iconRes = iconRes;
        dialog.message = message;
        return dialog;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_message;
    }

    @Override
    public void convertView(ViewHolder holder, DialogBuilder dialog) {
        ImageView icon = holder.getView(R.id.dialog_icon);
        // iconRes stays 0 when the title factory is used, so that dialog always hides its icon.
        if (iconRes != 0) {
            icon.setImageResource(iconRes);
        } else {
            icon.setVisibility(View.GONE);
        }
        // The icon factory leaves title null, so its title view is hidden.
        showText(holder, R.id.dialog_title, title);
        showText(holder, R.id.dialog_message, message);
    }

    public final void showText(ViewHolder holder, int viewId, String text) {
        // TextUtils.isEmpty is true for both null and zero-length text, so either one hides the
        // view rather than showing a blank line.
        if (TextUtils.isEmpty(text)) {
            holder.getView(viewId).setVisibility(View.GONE);
        } else {
            holder.setText(viewId, text);
        }
    }
}
