package testing;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

/** One-colour pictures for the image tests, and colour checks that allow for JPEG's loss. */
public final class Pictures {

    private Pictures() {
    }

    /** Writes a plain JPEG photo of the given size and colour to the file. */
    public static File photo(File file, int width, int height, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }

    /** A plain PNG of the given size and colour in base64, for an SVG's data URI. */
    public static String pngBase64(int width, int height, int color) {
        Bitmap png = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        png.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        png.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /** The colour is within 40 of the expected on each channel. */
    public static boolean near(int expected, int actual) {
        return Math.abs(Color.red(expected) - Color.red(actual)) < 40
                && Math.abs(Color.green(expected) - Color.green(actual)) < 40
                && Math.abs(Color.blue(expected) - Color.blue(actual)) < 40;
    }

    public static void assertColor(String where, int expected, int actual) {
        assertTrue(where + ": " + Integer.toHexString(actual), near(expected, actual));
    }
}
