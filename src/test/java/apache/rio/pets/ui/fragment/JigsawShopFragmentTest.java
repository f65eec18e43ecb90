package apache.rio.pets.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import apache.rio.pets.model.entity.AlbumModel;
import apache.rio.pets.ui.VipActivity;

import com.app.common.network.http.CustomRetrofit;
import com.ixlato.camera.core.CoreData;
import com.ixlato.camera.ui.PhotoShareActivity;
import com.ixlato.camera.ui.jigsaw.JigsawActivity;
import com.rx.img.activity.RxImagePickerActivity;
import com.yunzhuoyxgs.pet.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.db.DatabaseManager;
import lib.common.dialog.MessageDialog;
import standin.StandInServer;
import testing.Await;

/**
 * Tab 4: the stand-in's jigsaw templates in a grid; a paid one asks a non-VIP user to join; a free
 * one takes exactly its number of photos from the gallery into the editor, whose save gives a JPEG
 * with the photos in the template's slots, an album row and the share screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class JigsawShopFragmentTest {

    /** The device's gallery as MediaStore answers it: the rows the test puts in. */
    public static class Gallery extends ContentProvider {
        public static final List<File> photos = new ArrayList<>();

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
                        case MediaStore.Images.Media._ID: row[c] = i + 1; break;
                        case MediaStore.Images.Media.DATE_ADDED: row[c] = 1_700_000_000L - i; break;
                        case MediaStore.Images.Media.DISPLAY_NAME: row[c] = photos.get(i).getName(); break;
                        default: row[c] = photos.get(i).getAbsolutePath();
                    }
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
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

    /** Puts the photos in the gallery, newest first, and lets the app read it. */
    public static void gallery(File... files) {
        Gallery.photos.clear();
        Gallery.photos.addAll(java.util.Arrays.asList(files));
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    }

    public static File photo(String name, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }

    /** The colour is within 40 of the expected on each channel (JPEG is lossy). */
    public static void assertColor(String where, int expected, int actual) {
        assertTrue(where + ": " + Integer.toHexString(actual),
                Math.abs(Color.red(expected) - Color.red(actual)) < 40
                        && Math.abs(Color.green(expected) - Color.green(actual)) < 40
                        && Math.abs(Color.blue(expected) - Color.blue(actual)) < 40);
    }

    /** Everything a save leaves: the JPEG (returned), its album row and the share screen for it. */
    public static Bitmap savedPicture(JigsawActivity editor) throws Exception {
        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(PhotoShareActivity.class.getName(), share.getComponent().getClassName());
        String path = share.getStringExtra(CoreData.IMG_PATH);
        List<AlbumModel> albums = DatabaseManager.getInstance().loadAlbums();
        assertEquals(path, albums.get(albums.size() - 1).getPath());
        byte[] jpeg = java.nio.file.Files.readAllBytes(new File(path).toPath());
        Bitmap saved = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        assertNotNull(path, saved);
        return saved;
    }

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start().pointAppHere();
        CustomRetrofit.instance = null;
        DatabaseManager.instance = null;
        DatabaseManager.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
        Gallery.photos.clear();
    }

    private JigsawShopFragment showShop(AppCompatActivity host) {
        JigsawShopFragment shop = new JigsawShopFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, shop).commitNow();
        Await.until("the templates", () -> shop.adapter.getItemCount() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        return shop;
    }

    private View item(JigsawShopFragment shop, int position) {
        return shop.ajsRvImage.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listsTheTemplatesWithTheVipBadgeOnThePaidOne() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        JigsawShopFragment shop = showShop(host);

        assertEquals("双拼", shop.waterModels.get(0).getF_TempletName());
        assertEquals(View.GONE, item(shop, 0).findViewById(R.id.ij_rl_view).getVisibility());
        assertEquals(View.VISIBLE, item(shop, 1).findViewById(R.id.ij_rl_vip_tip).getVisibility());
    }

    @Test
    public void aPaidTemplateLeadsANonVipUserToTheVipScreen() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        JigsawShopFragment shop = showShop(host);

        item(shop, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MessageDialog dialog = (MessageDialog) shop.getChildFragmentManager().getFragments().get(0);
        dialog.getView().findViewById(R.id.dialog_positive).performClick();

        assertEquals(VipActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFreeTemplateTakesTwoPhotosIntoItsSlotsAndSavesThePicture() throws Exception {
        gallery(photo("red.jpg", Color.RED), photo("blue.jpg", Color.BLUE));
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        JigsawShopFragment shop = showShop(host);

        item(shop, 0).performClick();
        Await.until("the picker", () -> shadowOf(host).peekNextStartedActivityForResult() != null);
        Intent pick = shadowOf(host).getNextStartedActivityForResult().intent;
        RxImagePickerActivity picker = Robolectric.buildActivity(RxImagePickerActivity.class, pick).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, picker.config.maxSize);
        picker.gridView.findViewHolderForAdapterPosition(0).itemView.performClick();
        picker.gridView.findViewHolderForAdapterPosition(1).itemView.performClick();
        picker.doneView.performClick();
        shadowOf(host).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(JigsawActivity.class.getName(), open.getComponent().getClassName());
        JigsawActivity editor = Robolectric.buildActivity(JigsawActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        editor.titleBar.rightText.performClick();

        // The 600x500 template fills the 1080 px wide screen: 1.8 px a unit.
        Bitmap saved = savedPicture(editor);
        assertEquals(1080, saved.getWidth());
        assertColor("left slot", Color.RED, saved.getPixel(270, 360));
        assertColor("right slot", Color.BLUE, saved.getPixel(810, 360));
        assertColor("template picture", 0xFF00C853, saved.getPixel(945, 801));
    }
}
