/*
 * Hands QQ login and share to the Tencent screens and opens a QQ chat with customer service. Login
 * and share store the caller's callback in the static listener before starting their screen, so a
 * second call made before the first screen reports replaces the first callback. openQqChat uses no
 * listener: it reads the cached customer JSON and falls back to a fixed number.
 */
package third.qq;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import apache.rio.kluas_base.bean.response.Res_ServerCustomer;
import apache.rio.kluas_third.qq.ui.TencentLoginActivity;
import apache.rio.kluas_third.qq.ui.TencentShareActivity;

import app.common.LoginStore;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

/**
 * Starts the Tencent screens, which report to {@link #listener}, and opens a QQ chat with customer
 * service.
 */
public class QqHelper {

    /**
     * Shared by every login and share, and read by the Tencent screens to report back, so it
     * always holds the callback set by the latest call.
     */
    public static QqCallback listener;

    public static void loginWithQq(Activity activity, QqCallback callback) {
        listener = callback;
        activity.startActivity(new Intent(activity, TencentLoginActivity.class));
    }

    public static void share(Activity activity, QqCallback callback, Bundle params) {
        listener = callback;
        Intent intent = new Intent(activity, TencentShareActivity.class);
        // TencentShareActivity reads the share parameters under this key.
        intent.putExtra("key_share_params", params);
        activity.startActivity(intent);
    }

    /**
     * The customer-service QQ is the cached "customer_info" one, else the number
     * ServerContactActivity shows.
     */
    public static void openQqChat(Activity activity) {
        // When nothing is cached, the default is the toString of an empty Res_ServerCustomer,
        // which is then parsed like a cached value.
        String info = (String) LoginStore.getPrefValue(activity, "customer_info", new Res_ServerCustomer().toString());
        Res_ServerCustomer customer = new Gson().fromJson(info, Res_ServerCustomer.class);
        // A null parse result and an empty qq both fall back to the fixed number. AccountPagesTest
        // expects that number in the chat URI.
        String qq = customer != null && !TextUtils.isEmpty(customer.getQq()) ? customer.getQq() : "12345678";
        try {
            // Only an installed QQ app handles the mqqwpa scheme. With no such app, startActivity
            // throws ActivityNotFoundException and a short toast is shown instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + qq)));
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("请先安装QQ");
        }
    }
}
