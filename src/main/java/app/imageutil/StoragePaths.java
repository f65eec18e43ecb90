package app.imageutil;

import android.content.Context;
import android.os.Environment;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * Where the app keeps its files: downloaded templates (mark dir), saved pictures (photo dir) and
 * working copies (cache path). Each directory exists once returned.
 */
public class StoragePaths {

    public static File getMarkDir(Context context) {
        return dir(new File(filesDir(context, null), "mark"));
    }

    public static File getPhotoDir(Context context) {
        return dir(filesDir(context, Environment.DIRECTORY_PICTURES));
    }

    public static File getCachePath() {
        return dir(Utils.getApp().getCacheDir());
    }

    public static File filesDir(Context context, String type) {
        File external = context.getExternalFilesDir(type);
        return external != null ? external : new File(context.getFilesDir(), type == null ? "" : type);
    }

    public static File dir(File dir) {
        dir.mkdirs();
        return dir;
    }
}
