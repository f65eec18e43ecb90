/*
 * Detects repeated clicks through one static timestamp. Every variant reads and updates the same
 * lastClickTime, so a click checked by one method affects the others.
 */
package com.syberel.advert_helper.adv;

/**
 * 功能描述： 判断重复点击的工具类
 */
public class ClickUtil {

    //截至最近一次点击的时间
    public static long lastClickTime;

    /**
     * 两次点击间隔小于800毫秒视为快速点击
     */
    public synchronized static boolean isFastClick() {
        long time = System.currentTimeMillis();
        // A rejected click leaves lastClickTime unchanged, so the gap counts from the last
        // accepted click. Example: accepted at 1000, 1500 is rejected, 1900 passes.
        if (time - lastClickTime < 800) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 支付时的双击
     */
    public synchronized static boolean isFastClickForPay() {
        return isFastClick(2500);
    }

    /**
     * 自定义点击间隔
     */
    public synchronized static boolean isFastClick(long clickIntervalMillis) {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < clickIntervalMillis) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
