/*
 * Stand-in for the ad library's user-agreement helper (the library can't be had here): keeps the
 * user's answer to the agreement dialog in preferences.
 */
package com.thl.thl_advertlibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class UserAgreementHelper {

    private static final String PREFS = "user_agreement";
    private static final String KEY_ACCEPTED = "accepted";

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean isAcceptedUserAgreement(Context context) {
        return prefs(context).getBoolean(KEY_ACCEPTED, false);
    }

    public static void acceptUserAgreement(Context context) {
        prefs(context).edit().putBoolean(KEY_ACCEPTED, true).apply();
    }

    /** Takes the consent back and closes the app: the next start asks again. */
    public static void revokeUserAgreementAuthorize(Activity activity) {
        prefs(activity).edit().putBoolean(KEY_ACCEPTED, false).apply();
        activity.finishAffinity();
    }
}
