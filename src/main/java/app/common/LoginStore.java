package app.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import apache.rio.kluas_base.bean.LoginBean;
import apache.rio.pets.base.RootApp;

import com.google.gson.Gson;

/**
 * The app's preferences, and the login state cached in them as LoginBean JSON under "login_info".
 * VIP and uid are what the server said last (BaseActivity.saveLoginInfo, LoginBean.updateUserInfo).
 */
public class LoginStore {

    public static final String PREFS_NAME = "app_prefs";

    public static SharedPreferences getPrefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Reads key with the type of defValue (String, Integer, Boolean, Long or Float).
     */
    public static Object getPrefValue(Context context, String key, Object defValue) {
        SharedPreferences prefs = getPrefs(context);
        if (defValue instanceof Integer) {
            return prefs.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Boolean) {
            return prefs.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Long) {
            return prefs.getLong(key, (Long) defValue);
        } else if (defValue instanceof Float) {
            return prefs.getFloat(key, (Float) defValue);
        }
        return prefs.getString(key, defValue == null ? null : defValue.toString());
    }

    public static void putPrefValue(Context context, String key, Object value) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    public static LoginBean getLoginBean() {
        String loginInfo = (String) getPrefValue(RootApp.getContext(), "login_info", new LoginBean().toString());
        return new Gson().fromJson(loginInfo, LoginBean.class);
    }

    public static void saveLoginBean(LoginBean bean) {
        putPrefValue(RootApp.getContext(), "login_info", bean.toString());
    }

    /**
     * Starts login_info from an empty LoginBean.
     */
    public static void initLoginCache() {
        saveLoginBean(new LoginBean());
    }

    public static boolean hasUid() {
        return getLoginBean().getUid() != 0;
    }

    /**
     * The uid as text, or null when there is none.
     */
    public static String getUserId() {
        long uid = getLoginBean().getUid();
        return uid == 0 ? null : String.valueOf(uid);
    }

    /**
     * The token, or null when there is none (LoginBean writes a missing one as "null").
     */
    public static String getToken() {
        String token = getLoginBean().getToken();
        return TextUtils.isEmpty(token) || "null".equals(token) ? null : token;
    }

    public static boolean isVip() {
        return getLoginBean().getIsVip();
    }

    /**
     * Logged in with an account (mobile, qq, wx), not only the anonymous device login "skip".
     */
    public static boolean isThirdPartyLogin() {
        String loginType = getLoginBean().getLogin_type();
        return !TextUtils.isEmpty(loginType) && !"null".equals(loginType) && !"skip".equals(loginType);
    }
}
