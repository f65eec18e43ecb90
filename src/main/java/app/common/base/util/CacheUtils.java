/*
 * getCacheSize adds the byte lengths of the internal and external cache directories and formats
 * the sum as a readable size string. clearCache empties both directories through CleanUtils.
 */
package app.common.base.util;

import android.content.Context;

import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;

/**
 * Size and clearing of the app's cache directories (internal and external).
 */
public class CacheUtils {

    public static String getCacheSize(Context context) {
        long size = FileUtils.getLength(context.getCacheDir()) + FileUtils.getLength(context.getExternalCacheDir());
        return ConvertUtils.byte2FitMemorySize(size);
    }

    public static void clearCache(Context context) {
        CleanUtils.cleanInternalCache();
        CleanUtils.cleanExternalCache();
    }
}
