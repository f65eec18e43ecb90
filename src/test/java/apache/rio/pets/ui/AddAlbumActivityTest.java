package apache.rio.pets.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.db.DatabaseManager;

import com.ixlato.camera.core.CoreData;
import com.rx.img.activity.RxImagePickerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import testing.Gallery;

/** The list album: add two images from the picker, open one, delete one in delete mode. */
@RunWith(RobolectricTestRunner.class)
public class AddAlbumActivityTest {

    DatabaseManager db;

    @Before
    public void setUp() {
        db = RecordScreens.freshDatabase();
        Gallery.show(PetAlbumActivityTest.DEVICE_IMAGES);
    }

    @Test
    public void addOpenAndDeleteImages() {
        AddAlbumActivity album = Robolectric.buildActivity(AddAlbumActivity.class).setup().get();
        assertEquals(View.VISIBLE, album.emptyView.getVisibility());

        RecordScreens.tap(album.emptyAdd);
        ShadowActivity.IntentForResult pick = shadowOf(album).getNextStartedActivityForResult();
        RxImagePickerActivity picker = Robolectric.buildActivity(RxImagePickerActivity.class, pick.intent).setup().get();
        RecordScreens.tap(RecordScreens.row(picker.gridView, 0));
        RecordScreens.tap(RecordScreens.row(picker.gridView, 1));
        RecordScreens.tap(picker.doneView);
        shadowOf(album).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());

        assertEquals(2, db.loadAlbums().size());
        assertEquals(2, album.adapter.getItemCount());
        assertEquals(View.VISIBLE, album.dataView.getVisibility());
        RecordScreens.tap(RecordScreens.row(album.albumRecyclerView, 1));
        Intent open = shadowOf(album).getNextStartedActivity();
        assertEquals("/sdcard/DCIM/cat.jpg", open.getStringExtra(CoreData.IMG_PATH));

        RecordScreens.tap(album.asIvDelete);
        assertEquals(View.VISIBLE, album.tvCancelDel.getVisibility());
        RecordScreens.tap(RecordScreens.row(album.albumRecyclerView, 1));
        RecordScreens.tap(album.albumDel);
        assertEquals(1, db.loadAlbums().size());
        assertEquals("/sdcard/DCIM/dog.jpg", db.loadAlbums().get(0).getPath());
        assertEquals(1, album.adapter.getItemCount());
        assertEquals(View.GONE, album.tvCancelDel.getVisibility());
    }
}
