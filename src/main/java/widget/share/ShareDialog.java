/*
 * Inflates the five-choice share layout into an AlertDialog, sets the caller's four icons and
 * forwards each tap to the listener together with the dialog. create only builds the dialog, so
 * the caller must show it. No choice dismisses the dialog by itself, so each listener method has
 * to.
 */
package widget.share;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.yunzhuoyxgs.pet.R;

/**
 * The share sheet of the mine tab: WeChat, Moments, QQ, Qzone and cancel. Each choice goes to the
 * listener with the dialog, which the listener dismisses.
 */
public class ShareDialog {

    /**
     * One method per tappable view. Each receives the same dialog that create returned.
     */
    public interface OnShareItemClickListener {
        void onWechatClick(AlertDialog dialog);

        void onMomentsClick(AlertDialog dialog);

        void onQqClick(AlertDialog dialog);

        void onQzoneClick(AlertDialog dialog);

        void onCancelClick(AlertDialog dialog);
    }

    /**
     * ShareDialog holds no state, so one shared instance is enough; create builds a new dialog on
     * every call.
     */
    public static final ShareDialog INSTANCE = new ShareDialog();

    public static ShareDialog getInstance() {
        return INSTANCE;
    }

    public AlertDialog create(Context context, int wechatIcon, int momentsIcon, int qqIcon, int qzoneIcon, OnShareItemClickListener listener) {
        // There is no parent to pass here because the AlertDialog takes the view through setView.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_share, null);
        AlertDialog dialog = new AlertDialog.Builder(context).setView(view).create();
        ((ImageView) view.findViewById(R.id.share_wechat)).setImageResource(wechatIcon);
        ((ImageView) view.findViewById(R.id.share_moments)).setImageResource(momentsIcon);
        ((ImageView) view.findViewById(R.id.share_qq)).setImageResource(qqIcon);
        ((ImageView) view.findViewById(R.id.share_qzone)).setImageResource(qzoneIcon);
        // The lambdas capture dialog, which is assigned before any click can fire.
        view.findViewById(R.id.share_wechat).setOnClickListener(v -> listener.onWechatClick(dialog));
        view.findViewById(R.id.share_moments).setOnClickListener(v -> listener.onMomentsClick(dialog));
        view.findViewById(R.id.share_qq).setOnClickListener(v -> listener.onQqClick(dialog));
        view.findViewById(R.id.share_qzone).setOnClickListener(v -> listener.onQzoneClick(dialog));
        view.findViewById(R.id.share_cancel).setOnClickListener(v -> listener.onCancelClick(dialog));
        return dialog;
    }
}
