/*
 * Starts AdDownloadService with a downloadUrl extra pointing at the StandIn rule's server and
 * follows the image to where it ends up: a copy in the external cache dir, a JPEG written into the
 * album, an empty downloadUrls queue and a stopped service. Album is a ContentProvider registered
 * under MediaStore's authority before each test, so the service's MediaStore insert and openFile
 * calls reach it and the written bytes land in one file the test can read. Results are awaited
 * with Await.until because the download completes asynchronously.
 */
package com.ixlato.camera.ad_banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import standin.WatermarkRoutes;
import testing.Await;
import testing.StandIn;

/** The ad image download: the image is fetched into the cache, saved to the album, and the service stops. */
@RunWith(RobolectricTestRunner.class)
public class AdDownloadServiceTest {

    @Rule
    public final StandIn standIn = new StandIn();

    /** The device's album as MediaStore keeps it: each inserted image is written to a file of its own. */
    public static class Album extends ContentProvider {
        /**
         * Static so the test can read the file that openFile opened; it stays null until the first
         * openFile call.
         */
        static File saved;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Every insert returns id 1 under the given uri, so the service always opens the same
            // row afterwards.
            return ContentUris.withAppendedId(uri, 1);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // Every open targets the same album.jpg in the app's files dir; the mode string, such
            // as "w", is converted into ParcelFileDescriptor flags.
            saved = new File(RuntimeEnvironment.getApplication().getFilesDir(), "album.jpg");
            return ParcelFileDescriptor.open(saved, ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Reports one changed row, so any update the service makes after writing is treated as
            // successful.
            return 1;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() throws Exception {
        // Registers Album under MediaStore.AUTHORITY, so MediaStore content URIs resolve to it
        // through the application's resolver.
        Robolectric.setupContentProvider(Album.class, MediaStore.AUTHORITY);
    }

    @Test
    public void downloadsTheImageAndSavesItToTheAlbum() throws IOException {
        String path = null;
        // Takes a .png path from the server's route table; if there are several, the last one
        // iterated wins.
        for (String file : WatermarkRoutes.FILES.keySet()) {
            if (file.endsWith(".png")) {
                path = file;
            }
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdDownloadService.class)
                .putExtra("downloadUrl", standIn.server.url() + path);
        // startCommand(0, 1) calls onStartCommand with flags 0 and startId 1; right afterwards
        // exactly one URL is queued.
        AdDownloadService service = Robolectric.buildService(AdDownloadService.class, intent).create().startCommand(0, 1).get();
        assertEquals(1, service.downloadUrls.size());

        Await.until("the image in the album", () -> Album.saved != null && Album.saved.length() > 0);
        byte[] jpeg = Files.readAllBytes(Album.saved.toPath());
        // FF D8 is the JPEG start-of-image marker, so the PNG was re-encoded as JPEG before being
        // written to the album.
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
        // The cached copy is named after the URL's last path segment. The substring keeps the
        // leading slash, which File(parent, child) treats as a separator.
        File cached = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), path.substring(path.lastIndexOf('/')));
        assertTrue(cached.exists());
        assertTrue(service.downloadUrls.isEmpty());
        // The next stopped service is AdDownloadService itself, so it stopped once its queue was
        // empty.
        assertEquals(AdDownloadService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void aMissingImageIsDroppedAndTheServiceStops() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdDownloadService.class)
                .putExtra("downloadUrl", standIn.server.url() + "/missing/ad.png");
        // Only create() is run here, so that onStartCommand can be called directly and its return
        // value checked.
        AdDownloadService service = Robolectric.buildService(AdDownloadService.class, intent).create().get();
        // not restarted after process death, which would bring a null intent
        assertEquals(Service.START_NOT_STICKY, service.onStartCommand(intent, 0, 1));

        // A failed fetch does not stay in the queue: it is removed and the service still stops.
        Await.until("the failed download dropped", () -> service.downloadUrls.isEmpty());
        assertEquals(AdDownloadService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
    }
}
