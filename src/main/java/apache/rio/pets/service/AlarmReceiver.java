package apache.rio.pets.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import apache.rio.pets.model.entity.MemoModel;
import apache.rio.pets.ui.AlarmLandingPageActivity;

import com.google.gson.Gson;

/**
 * A memo's reminder: setAlarm has AlarmManager deliver this broadcast at the memo's time, and
 * onReceive opens the alarm screen with the memo. The memo id is the request code, so each memo
 * has its own alarm and cancelAlarm finds it again.
 */
public class AlarmReceiver extends BroadcastReceiver {

    public static void setAlarm(Context context, MemoModel memo) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC_WAKEUP, memo.getTime(), alarmIntent(context, memo));
    }

    public static void cancelAlarm(Context context, MemoModel memo) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(alarmIntent(context, memo));
    }

    public static PendingIntent alarmIntent(Context context, MemoModel memo) {
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra("alarm_key", memo.toString());
        return PendingIntent.getBroadcast(context, memo.getId().intValue(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        MemoModel memo = new Gson().fromJson(intent.getStringExtra("alarm_key"), MemoModel.class);
        context.startActivity(AlarmLandingPageActivity.newIntent(context, memo));
    }
}
