/*
 * Fakes the MediaStore image provider for picker tests: show fills a static list of files,
 * registers this class under the MediaStore authority and grants the read permission, and query
 * answers any projection with one row per file. pick then drives the picker activity the app
 * started, tapping grid rows through Screens, and hands its result back to the asking activity.
 */
package testing;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.rx.img.activity.RxImagePickerActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The device's gallery as MediaStore answers it: the photos the test puts in, newest first. */
public class Gallery extends ContentProvider {
    /**
     * Static so the helpers and the provider instance Robolectric creates share the list.
     */
    public static final List<File> photos = new ArrayList<>();

    /** Puts the photos in the gallery, newest first, and lets the app read it. */
    public static void show(File... files) {
        // Cleared first so photos from an earlier call do not remain.
        photos.clear();
        photos.addAll(Arrays.asList(files));
        // Queries that the content resolver sends to the MediaStore authority now reach query
        // below.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    }

    /**
     * Runs the image picker the activity started, taps the first count photos, confirms unless a
     * single pick already returned, and hands the result back.
     */
    public static void pick(Activity asking, int count) {
        Intent pick = shadowOf(asking).getNextStartedActivityForResult().intent;
        RxImagePickerActivity picker = Robolectric.buildActivity(RxImagePickerActivity.class, pick).setup().get();
        for (int i = 0; i < count; i++) {
            Screens.tap(Screens.row(picker.gridView, i));
        }
        // A single pick finishes the picker on its first tap, so the done view is tapped only
        // while it is still open.
        if (!picker.isFinishing()) {
            Screens.tap(picker.doneView);
        }
        // Delivers the picker's result intent to the asking activity as if it were returning from
        // startActivityForResult.
        shadowOf(asking).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        MatrixCursor cursor = new MatrixCursor(projection);
        for (int i = 0; i < photos.size(); i++) {
            Object[] row = new Object[projection.length];
            for (int c = 0; c < projection.length; c++) {
                switch (projection[c]) {
                    // Ids start at 1, so index 0 gets id 1.
                    case MediaStore.Images.Media._ID: row[c] = i + 1; break;
                    // Falls by one per index, so the first photo is newest: index 0 gets
                    // 1_700_000_000 and index 2 gets 1_699_999_998.
                    case MediaStore.Images.Media.DATE_ADDED: row[c] = 1_700_000_000L - i; break;
                    case MediaStore.Images.Media.DISPLAY_NAME: row[c] = photos.get(i).getName(); break;
                    // Any other requested column, such as the file path, gets the file's absolute
                    // path.
                    default: row[c] = photos.get(i).getAbsolutePath();
                }
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        // Every uri is reported as JPEG, whatever file it refers to.
        return "image/jpeg";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Writes are not supported here: insert returns null, and delete and update report zero
        // rows.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
