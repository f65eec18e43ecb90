/*
 * Static helpers for advert decisions: a random yes/no draw at a given probability, and a
 * once-per-day unlock check where isNeedUnLock and setLastUnLockTime share one SPStaticUtils key
 * per tag.
 */
package com.syberel.advert_helper.adv;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.util.Random;

public class AdvertController {
    public final static String LAST_HOT_ICON_UNLOCK_TIME = "last_hot_icon_unlock_time";

    /**
     * Draws i in 0..99 and returns true when 100*probability exceeds it. For 0.3 that is i from 0
     * to 29, so 30 of 100 values pass; 0 never passes and 1 always does.
     */
    public static boolean crateRandomProbability(float probability) {
        Random random = new Random();
        int i = random.nextInt(100);
        boolean result;
        if (100 * probability > i) {
            result = true;
        } else {
            result = false;
        }
        LogUtils.iTag("Orin", "crateRandomProbability~~ percent:" + probability + " f:" + i + " result:" + result);
        return result;
    }

    //根据上次解锁时间判断是否需要解锁
    public static boolean isNeedUnLock(String unlockTag) {
        // A tag with no stored time reads 0, which is not today, so an unlock is reported as
        // needed.
        long last_hot_icon_unlock_time = SPStaticUtils.getLong(LAST_HOT_ICON_UNLOCK_TIME + ":" + unlockTag, 0L);
        return !TimeUtils.isToday(last_hot_icon_unlock_time);
    }

    public static void setLastUnLockTime(long lastUnLockTime, String unlockTag) {
        SPStaticUtils.put(LAST_HOT_ICON_UNLOCK_TIME + ":" + unlockTag, lastUnLockTime);
    }
}
