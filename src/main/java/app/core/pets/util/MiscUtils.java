/*
 * Small static helpers: price text with exactly two decimals, a pattern check for eleven-digit
 * phone numbers, and a countdown that disables a TextView, shows the remaining seconds and then
 * restores a label.
 */
package app.core.pets.util;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.text.DecimalFormat;

public class MiscUtils {

    public static String formatPrice(double price) {
        BigDecimal decimal = new BigDecimal(price);
        // Rounds to two places; HALF_DOWN sends exact ties toward zero, but new BigDecimal(double)
        // keeps the binary value, so few inputs are exact ties.
        decimal = decimal.setScale(2, BigDecimal.ROUND_HALF_DOWN);
        price = decimal.doubleValue();
        DecimalFormat df = new DecimalFormat("#0.00");
        return df.format(price);
    }

    public static boolean isValidPhone(String phone) {
        LogUtils.i("SimpleUtils", phone);
        if (TextUtils.isEmpty(phone)) return false;
        // Eleven digits: a 1, then one of 3, 4, 5, 7, 8 or 9, then nine more; matches() needs the
        // whole string to fit.
        String regex = "[1][345789]\\d{9}";
        return phone.matches(regex);
    }

    /**
     * 开始验证码倒计时
     *
     * @param countdown 倒计时字体
     * @param text      倒计时结束后显示的字体
     * @param total     总共时间(秒)
     * @param interval  间隔时间(秒)
     */
    public static void startCountdown(final WeakReference<TextView> countdown, final String text, int total, int interval) {
        //显示倒计时效果
        countdown.get().setEnabled(false);
        // The interval is 10 ms short, so each tick lands just before a whole-second boundary.
        CountDownTimer countDownTimer = new CountDownTimer(total * 1000, interval * 1000 - 10) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The view may be gone once its screen is closed, and the timer then stops itself.
                if (countdown.get() == null) {
                    cancel();
                } else {
                    // Adding 15 ms before the integer division absorbs tick drift, e.g. 58990 ms
                    // gives 59005 / 1000 = 59s.
                    countdown.get().setText((millisUntilFinished + 15) / 1000 + "s");
                }
            }

            @Override
            public void onFinish() {
                if (countdown.get() == null) {
                    cancel();
                } else {
                    countdown.get().setEnabled(true);
                    countdown.get().setText(text);
                }
            }
        };
        countDownTimer.start();
    }
}
