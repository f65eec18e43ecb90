/*
 * Returns the record folder under internal storage; it is not created here, so callers must make
 * it.
 */
package app.record.audio.storage;

import android.content.Context;

import java.io.File;

/**
 * Where voice recordings are written.
 */
public class RecordFileUtils {

    public static File getRecordDir(Context context) {
        return new File(context.getFilesDir(), "record");
    }
}
