/*
 * Tests JigsawShopFragment against the template list served by the StandIn rule, then follows a
 * free template through the image picker and JigsawActivity to the saved picture. Native graphics
 * and a fixed 360dp-wide xxhdpi screen make the saved pixels predictable: 360 dp at 3x is 1080 px.
 * setUp clears the cached Retrofit instance and gives each test a fresh database, so the album row
 * read after the save belongs to this test. Intents are passed between separately built activities
 * by hand.
 */
package apache.rio.pets.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static testing.Pictures.assertColor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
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

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;

import app.db.DatabaseManager;
import lib.common.dialog.MessageDialog;
import testing.Await;
import testing.Gallery;
import testing.Pictures;
import testing.Screens;
import testing.StandIn;

/**
 * Tab 4: the stand-in's jigsaw templates in a grid; a paid one asks a non-VIP user to join; a free
 * one takes exactly its number of photos from the gallery into the editor, whose save gives a JPEG
 * with the photos in the template's slots, an album row and the share screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class JigsawShopFragmentTest {

    /** A 400x300 photo of one colour in the app's files. */
    public static File photo(String name, int color) throws Exception {
        // Writes the photo into the app's files directory through Pictures.photo, 400 px wide and
        // 300 px high.
        return Pictures.photo(new File(RuntimeEnvironment.getApplication().getFilesDir(), name), 400, 300, color);
    }

    /** Everything a save leaves: the JPEG (returned), its album row and the share screen for it. */
    public static Bitmap savedPicture(JigsawActivity editor) throws Exception {
        // A save must have started PhotoShareActivity, and its IMG_PATH extra names the JPEG.
        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(PhotoShareActivity.class.getName(), share.getComponent().getClassName());
        String path = share.getStringExtra(CoreData.IMG_PATH);
        List<AlbumModel> albums = DatabaseManager.getInstance().loadAlbums();
        // The last row from loadAlbums must point at the same path as the share screen.
        assertEquals(path, albums.get(albums.size() - 1).getPath());
        byte[] jpeg = java.nio.file.Files.readAllBytes(new File(path).toPath());
        Bitmap saved = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        // decodeByteArray returns null for bytes it cannot decode, and the path becomes the
        // failure message.
        assertNotNull(path, saved);
        return saved;
    }

    @Rule
    public final StandIn standIn = new StandIn();

    @Before
    public void setUp() throws Exception {
        // Clearing the static instance makes the next request build a new client for this test's
        // server.
        CustomRetrofit.instance = null;
        Screens.freshDatabase();
    }

    private JigsawShopFragment showShop(AppCompatActivity host) {
        JigsawShopFragment shop = new JigsawShopFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, shop).commitNow();
        // The templates arrive asynchronously, and two are expected: a free one at position 0 and
        // a paid one at 1. The extra idle lets the grid bind its rows so item() can find their
        // view holders.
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
        // The free template keeps ij_rl_view hidden, while the paid one shows ij_rl_vip_tip.
        assertEquals(View.GONE, item(shop, 0).findViewById(R.id.ij_rl_view).getVisibility());
        assertEquals(View.VISIBLE, item(shop, 1).findViewById(R.id.ij_rl_vip_tip).getVisibility());
    }

    @Test
    public void aPaidTemplateLeadsANonVipUserToTheVipScreen() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        JigsawShopFragment shop = showShop(host);

        item(shop, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is the shop's only child fragment at this point, so it is taken at index 0.
        MessageDialog dialog = (MessageDialog) shop.getChildFragmentManager().getFragments().get(0);
        dialog.getView().findViewById(R.id.dialog_positive).performClick();

        assertEquals(VipActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFreeTemplateTakesTwoPhotosIntoItsSlotsAndSavesThePicture() throws Exception {
        // The gallery holds red then blue, so selecting rows 0 and 1 in order decides which colour
        // fills which slot.
        Gallery.show(photo("red.jpg", Color.RED), photo("blue.jpg", Color.BLUE));
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        JigsawShopFragment shop = showShop(host);

        item(shop, 0).performClick();
        // The template click starts the picker for a result asynchronously, so the test waits
        // until Robolectric has recorded it.
        Await.until("the picker", () -> shadowOf(host).peekNextStartedActivityForResult() != null);
        Intent pick = shadowOf(host).getNextStartedActivityForResult().intent;
        // Builds the picker from the recorded intent, whose config must carry a limit of 2 for a
        // two-slot template.
        RxImagePickerActivity picker = Robolectric.buildActivity(RxImagePickerActivity.class, pick).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, picker.config.maxSize);
        picker.gridView.findViewHolderForAdapterPosition(0).itemView.performClick();
        picker.gridView.findViewHolderForAdapterPosition(1).itemView.performClick();
        picker.doneView.performClick();
        // Robolectric does not deliver a result between separately built activities, so the
        // picker's result intent is handed to host directly.
        shadowOf(host).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(JigsawActivity.class.getName(), open.getComponent().getClassName());
        JigsawActivity editor = Robolectric.buildActivity(JigsawActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The title bar's right text triggers the save.
        editor.titleBar.rightText.performClick();

        // The 600x500 template fills the 1080 px wide screen: 1.8 px a unit.
        Bitmap saved = savedPicture(editor);
        // 600 units times 1.8 px per unit gives 1080.
        assertEquals(1080, saved.getWidth());
        // At 1.8 px per unit, (270, 360) is template point (150, 200) in the left slot, and (810,
        // 360) is (450, 200) in the right slot.
        assertColor("left slot", Color.RED, saved.getPixel(270, 360));
        assertColor("right slot", Color.BLUE, saved.getPixel(810, 360));
        // (945, 801) is template point (525, 445), near the lower right of the 600x500 template,
        // where its own picture shows.
        assertColor("template picture", 0xFF00C853, saved.getPixel(945, 801));
    }
}
