/*
 * newInstance builds a 120 dp wide dialog that can't be cancelled, from loading_layout. During
 * view creation it writes the message into loading_text.
 */
package lib.common.dialog;

import com.yunzhuoyxgs.pet.R;

/**
 * Progress dialog with a message; back and outside touches don't close it.
 */
public class LoadingDialog extends DialogBuilder {
    public String message;

    public static LoadingDialog newInstance(String message) {
        LoadingDialog dialog = new LoadingDialog();
        dialog.message = message;
        dialog.setWidth(120);
        dialog.setOutCancel(false);
        return dialog;
    }

    @Override
    public int intLayoutId() {
        return R.layout.loading_layout;
    }

    @Override
    public void convertView(ViewHolder holder, DialogBuilder dialog) {
        // A null message leaves the layout's own text in place.
        if (message != null) {
            holder.setText(R.id.loading_text, message);
        }
    }
}
