package apache.rio.pets.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import apache.rio.pets.model.entity.AlbumModel;

import app.db.DatabaseManager;

import com.ixlato.camera.core.CoreData;
import com.ixlato.camera.ui.PhotoShareActivity;
import com.rx.img.activity.RxImagePickerActivity;
import com.syberel.advert_helper.adv.ClickUtil;
import com.yunzhuoyxgs.pet.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import testing.Await;

/** Album: pick two device images through the picker, list them, open one, select and delete one. */
@RunWith(RobolectricTestRunner.class)
public class PetAlbumActivityTest {

    /** The device's images as MediaStore lists them: id, date added (s), name, path. */
    public static class DeviceImages extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{12, 1700000200L, "cat.jpg", "/sdcard/DCIM/cat.jpg"});
            cursor.addRow(new Object[]{11, 1700000100L, "dog.jpg", "/sdcard/DCIM/dog.jpg"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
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

    DatabaseManager db;

    @Before
    public void setUp() {
        db = RecordScreens.freshDatabase();
        Robolectric.setupContentProvider(DeviceImages.class, "media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    }

    @Test
    public void pickListOpenAndDeleteImages() {
        PetAlbumActivity album = Robolectric.buildActivity(PetAlbumActivity.class).setup().get();
        Await.until("empty album", () -> album.cToolBar.getRight_tv1().getVisibility() == View.GONE);

        ClickUtil.lastClickTime = 0;
        RecordScreens.tap(album.ivAdd);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult pick = shadowOf(album).getNextStartedActivityForResult();
        assertEquals(RxImagePickerActivity.class.getName(), pick.intent.getComponent().getClassName());

        RxImagePickerActivity picker = Robolectric.buildActivity(RxImagePickerActivity.class, pick.intent).setup().get();
        RecordScreens.tap(RecordScreens.row(picker.gridView, 0));
        RecordScreens.tap(RecordScreens.row(picker.gridView, 1));
        RecordScreens.tap(picker.doneView);
        assertTrue(picker.isFinishing());
        shadowOf(album).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());

        Await.until("two images", () -> album.adapter.getItemCount() == 2);
        List<AlbumModel> saved = db.loadAlbums();
        assertEquals(2, saved.size());
        assertEquals("/sdcard/DCIM/dog.jpg", saved.get(0).getPath());

        RecordScreens.tap(RecordScreens.row(album.recyclerView, 0));
        android.content.Intent open = shadowOf(album).getNextStartedActivity();
        assertEquals(PhotoShareActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("/sdcard/DCIM/dog.jpg", open.getStringExtra(CoreData.IMG_PATH));

        ClickUtil.lastClickTime = 0;
        RecordScreens.tap(album.cToolBar.getRight_tv1());
        assertEquals(View.VISIBLE, album.btnDelete.getVisibility());
        RecordScreens.tap(RecordScreens.row(album.recyclerView, 1));
        ClickUtil.lastClickTime = 0;
        RecordScreens.tap(album.btnDelete);
        RecordScreens.click(RecordScreens.dialog(album), R.id.dialog_positive);
        Await.until("one image left", () -> album.adapter.getItemCount() == 1);
        assertEquals(1, db.loadAlbums().size());
        assertEquals("/sdcard/DCIM/dog.jpg", db.loadAlbums().get(0).getPath());
    }
}
