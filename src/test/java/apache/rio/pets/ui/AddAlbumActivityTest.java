/*
 * Drives the album screen under Robolectric. Each test starts from the database
 * Screens.freshDatabase returns, with the device images Gallery.show publishes, then taps the
 * screen's own views. It checks the stored albums, the adapter count and the intents the screen
 * starts. The first test walks through adding, opening and deleting images. The second checks that
 * leaving delete mode with the cancel view brings back row taps that open the image.
 */
package apache.rio.pets.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.db.DatabaseManager;

import com.ixlato.camera.core.CoreData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.Gallery;
import testing.Screens;

/** The list album: add two images from the picker, open one, delete one in delete mode. */
@RunWith(RobolectricTestRunner.class)
public class AddAlbumActivityTest {

    DatabaseManager db;

    @Before
    public void setUp() {
        db = Screens.freshDatabase();
        Gallery.show(PetAlbumActivityTest.DEVICE_IMAGES);
    }

    @Test
    public void addOpenAndDeleteImages() {
        AddAlbumActivity album = Robolectric.buildActivity(AddAlbumActivity.class).setup().get();
        // Before any pick the empty view is visible, so the test starts from a list with no
        // images.
        assertEquals(View.VISIBLE, album.emptyView.getVisibility());

        Screens.tap(album.emptyAdd);
        Gallery.pick(album, 2);

        // The picker returned two images, so two albums are stored and two rows are shown; both
        // the database and the adapter are checked because both must follow the pick.
        assertEquals(2, db.loadAlbums().size());
        assertEquals(2, album.adapter.getItemCount());
        assertEquals(View.VISIBLE, album.dataView.getVisibility());
        assertTrue("the add button shows beside the images", album.emptyAdd.isShown());
        Screens.tap(Screens.row(album.albumRecyclerView, 1));
        // Outside delete mode a row tap starts an activity whose CoreData.IMG_PATH extra is that
        // row's image path.
        Intent open = shadowOf(album).getNextStartedActivity();
        assertEquals("/sdcard/DCIM/cat.jpg", open.getStringExtra(CoreData.IMG_PATH));

        Screens.tap(album.asIvDelete);
        assertEquals(View.VISIBLE, album.tvCancelDel.getVisibility());
        // In delete mode the same row tap selects instead of opening. Pressing albumDel then
        // leaves only dog.jpg and hides the cancel view, which ends delete mode.
        Screens.tap(Screens.row(album.albumRecyclerView, 1));
        Screens.tap(album.albumDel);
        assertEquals(1, db.loadAlbums().size());
        assertEquals("/sdcard/DCIM/dog.jpg", db.loadAlbums().get(0).getPath());
        assertEquals(1, album.adapter.getItemCount());
        assertEquals(View.GONE, album.tvCancelDel.getVisibility());
    }

    @Test
    public void aRowOpensItsImageAgainAfterDeleteModeIsLeft() {
        AddAlbumActivity album = Robolectric.buildActivity(AddAlbumActivity.class).setup().get();
        Screens.tap(album.emptyAdd);
        Gallery.pick(album, 2);
        Screens.tap(album.asIvDelete);
        Screens.tap(album.tvCancelDel);
        Screens.tap(Screens.row(album.albumRecyclerView, 1));
        // Had the cancel tap not left delete mode, this row tap would select rather than open, and
        // no intent with the path would be started.
        assertEquals("/sdcard/DCIM/cat.jpg", shadowOf(album).getNextStartedActivity().getStringExtra(CoreData.IMG_PATH));
    }
}
