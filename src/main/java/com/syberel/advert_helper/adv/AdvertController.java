package com.syberel.advert_helper.adv;

import h.d.a.b.f0;
import h.d.a.b.r;
import h.d.a.b.y;

import java.util.Random;

public class AdvertController {
    public final static String LAST_HOT_ICON_UNLOCK_TIME = "last_hot_icon_unlock_time";

    /**
     * probability is a fraction, not a percent: 0.3 is true when i is 0..29, about 30%. At 0 or
     * below it is always false, at 1 or above always true.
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
        r.j("Orin", "crateRandomProbability~~ percent:" + probability + " f:" + i + " result:" + result);
        return result;
    }

    //根据上次解锁时间判断是否需要解锁
    public static boolean isNeedUnLock(String unlockTag) {
        // The key is the prefix, ":" and unlockTag, so each tag keeps its own time;
        // setLastUnLockTime must build the same key.
        long last_hot_icon_unlock_time = y.f(LAST_HOT_ICON_UNLOCK_TIME + ":" + unlockTag, 0L);
        return !f0.d(last_hot_icon_unlock_time);
    }

    public static void setLastUnLockTime(long lastUnLockTime, String unlockTag) {
        y.l(LAST_HOT_ICON_UNLOCK_TIME + ":" + unlockTag, lastUnLockTime);
    }
}
