/*
 * Full-screen alarm page that starts looping vibration and the alarm sound as soon as it is
 * created. It then shows a dialog that cannot be cancelled, holding the memo's title and subtitle.
 * The memo travels as a string inside a nested bundle built by newIntent, and onCreate parses it
 * back with Gson. Tapping OK closes the dialog and the activity, and onDestroy stops both
 * vibration and sound.
 */
package apache.rio.pets.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import apache.rio.pets.model.entity.MemoModel;

import com.common.nicedialog.ViewConvertListener;
import com.yunzhuoyxgs.pet.R;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import lib.common.dialog.DialogBuilder;
import lib.common.dialog.NiceDialog;
import lib.common.dialog.ViewHolder;
import lib.media.audio.player.AudioPlayer;

public final class AlarmLandingPageActivity extends AppCompatActivity {
    public Vibrator vibrator;
    private MemoModel memo;

    public static Intent newIntent(Context context, MemoModel memo) {
        Intent intent = new Intent(context, AlarmLandingPageActivity.class);
        Bundle bundle = new Bundle();
        // onCreate parses this string as MemoModel JSON, so the memo's toString output must be its
        // JSON form.
        bundle.putString("alarm_key", memo.toString());
        intent.putExtra("bundle_extra", bundle);

        // NEW_TASK allows the intent to be started from a context that is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public final void stopSound() {
        AudioPlayer.stop();
    }

    public final void playAlarmSound() {
        AudioPlayer.play(this, R.raw.clock);
    }

    public void startVibration() {
        //震动
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // Entries alternate off and on times in milliseconds, starting with a delay. The pattern
        // is 100 off, 1000 on, 100 off, 500 on, 100 off, 1000 on, which makes 2800 ms per cycle.
        long[] pattern = {100, 1000, 100, 500, 100, 1000}; // OFF/ON/OFF/ON...
        // The pattern keeps looping until vibrator.cancel() runs in onDestroy.
        vibrator.vibrate(pattern, 0);// 从头开始循环震动
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Set before super.onCreate so the window may draw beyond the system bars.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        super.onCreate(savedInstanceState);
        startVibration();
        playAlarmSound();
        String memoJson = getIntent().getBundleExtra("bundle_extra").getString("alarm_key");
        // With an empty string, memo stays null and the dialog keeps the layout's own texts.
        if (!StringUtils.isEmpty(memoJson)) {
            memo = new Gson().fromJson(memoJson, MemoModel.class);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        vibrator.cancel();
        stopSound();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a new dialog is built each time the page comes to the front.
        NiceDialog dialog = NiceDialog.init();
        dialog.setLayoutId(R.layout.fragment_alarm_landing_page);
        dialog.setConvertListener(new ViewConvertListener() {
            @Override
            public void convertView(ViewHolder holder, final DialogBuilder builder) {
                if (memo != null) {
                    holder.setText(R.id.dialog_title, memo.getTitle());
                    holder.setText(R.id.dialog_message, memo.getSubTitle());
                }
                holder.setOnClickListener(R.id.ok, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builder.dismiss();
                        finish();
                    }
                });
            }
        });
        // Touches outside the dialog don't close it, so OK is the only way out inside the dialog.
        dialog.setOutCancel(false);
        dialog.setWidth(SizeUtils.px2dp(getResources().getDimension(R.dimen.x660)));
        dialog.show(getSupportFragmentManager());
    }
}
