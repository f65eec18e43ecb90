package apache.rio.pets.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.List;

import testing.Dialogs;
import testing.Await;
import testing.Gallery;
import testing.Screens;

/** Album: pick two device images through the picker, list them, open one, select and delete one. */
@RunWith(RobolectricTestRunner.class)
public class PetAlbumActivityTest {

    /** The device's images, newest first. */
    static final File[] DEVICE_IMAGES = {new File("/sdcard/DCIM/cat.jpg"), new File("/sdcard/DCIM/dog.jpg")};

    /**
     * Fresh for each test; the album's saved rows are read back through it to check what the
     * activity stored.
     */
    DatabaseManager db;

    @Before
    public void setUp() {
        // Starts from an empty database and puts the two device images in the gallery the picker
        // will list.
        db = Screens.freshDatabase();
        Gallery.show(DEVICE_IMAGES);
    }

    @Test
    public void pickListOpenAndDeleteImages() {
        PetAlbumActivity album = Robolectric.buildActivity(PetAlbumActivity.class).setup().get();
        // With no images, the toolbar's right-hand action is GONE; the wait takes that as the sign
        // the empty album has loaded.
        Await.until("empty album", () -> album.cToolBar.getRight_tv1().getVisibility() == View.GONE);

        // The shared last-click timestamp is reset to zero before this tap, and again before each
        // later guarded tap.
        ClickUtil.lastClickTime = 0;
        Screens.tap(album.ivAdd);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult pick = shadowOf(album).getNextStartedActivityForResult();
        assertEquals(RxImagePickerActivity.class.getName(), pick.intent.getComponent().getClassName());

        // The picker is built from the very intent the album started, so it gets the album's
        // request extras. Selecting grid rows 0 and 1 and tapping done finishes it with a result
        // intent.
        RxImagePickerActivity picker = Robolectric.buildActivity(RxImagePickerActivity.class, pick.intent).setup().get();
        Screens.tap(Screens.row(picker.gridView, 0));
        Screens.tap(Screens.row(picker.gridView, 1));
        Screens.tap(picker.doneView);
        assertTrue(picker.isFinishing());
        // Robolectric does not carry results between activities, so the picker's result intent is
        // delivered to the album manually.
        shadowOf(album).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());

        Await.until("two images", () -> album.adapter.getItemCount() == 2);
        List<AlbumModel> saved = db.loadAlbums();
        assertEquals(2, saved.size());
        // Although the device list puts cat first, the first saved row, and row 0 of the album
        // list, is dog.jpg; later steps rely on that order.
        assertEquals("/sdcard/DCIM/dog.jpg", saved.get(0).getPath());

        Screens.tap(Screens.row(album.recyclerView, 0));
        android.content.Intent open = shadowOf(album).getNextStartedActivity();
        assertEquals(PhotoShareActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("/sdcard/DCIM/dog.jpg", open.getStringExtra(CoreData.IMG_PATH));

        ClickUtil.lastClickTime = 0;
        Screens.tap(album.cToolBar.getRight_tv1());
        assertEquals(View.VISIBLE, album.btnDelete.getVisibility());
        // After the toolbar action turns on select mode (delete button visible), row 1, the cat
        // image, is selected for deletion.
        Screens.tap(Screens.row(album.recyclerView, 1));
        ClickUtil.lastClickTime = 0;
        Screens.tap(album.btnDelete);
        Screens.click(Dialogs.shown(album).getView(), R.id.dialog_positive);
        // Once the delete is confirmed, only dog.jpg is left, both in the adapter and in the
        // database.
        Await.until("one image left", () -> album.adapter.getItemCount() == 1);
        assertEquals(1, db.loadAlbums().size());
        assertEquals("/sdcard/DCIM/dog.jpg", db.loadAlbums().get(0).getPath());
    }
}
