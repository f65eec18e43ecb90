/*
 * Runs WaterMarkerActivity under Robolectric on a generated 400x300 blue photo passed under the
 * "0x01" extra, the key the crop screen sends. The StandIn rule answers the requests for
 * categories, weather and nearby places. Templates are loaded either from the watermark sheet or
 * by calling onFileSaved directly with a "File:" path. Saving must pass the path to
 * PhotoShareActivity and record it in the album database. The tests also cover text filled from
 * location, weather and the stored shop-info setting, the place picker, a sheet closed while
 * loading, and recreation.
 */
package com.ixlato.camera.ui.waterMarker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.network.http.CustomRetrofit;
import com.app.common.network.http.GsonRetrofit;
import com.ixlato.camera.core.CoreData;
import com.ixlato.camera.ui.CameraFiles;
import com.ixlato.camera.ui.PhotoShareActivity;
import com.syvilor.library.photoEdit.editview.location.LocationEditorDialogFragment;
import com.syvilor.library.photoEdit.view.MoveLayout;
import com.yunzhuoyxgs.pet.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.db.DatabaseManager;
import app.dialog.listener.WatermarkSheet;
import app.dialog.watermark.WatermarkPickerFragment;
import app.settings.ConfigStore;
import app.svg.core.cell.BaseCell;
import app.svg.core.cell.TextCell;
import io.reactivex.plugins.RxJavaPlugins;
import standin.WatermarkRoutes;
import testing.Await;
import testing.Pictures;
import testing.Screens;
import testing.StandIn;

/** The photo watermark editor on a 400x300 blue photo, with the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WaterMarkerActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    @Rule
    public final StandIn standIn = new StandIn();
    /**
     * Public so the recreate test can reach the rebuilt activity; editor still holds the first
     * instance afterwards.
     */
    public ActivityController<WaterMarkerActivity> controller;
    public WaterMarkerActivity editor;

    @Before
    public void setUp() throws Exception {
        // Both static clients are cleared so that neither is reused from an earlier test.
        CustomRetrofit.instance = null;
        GsonRetrofit.instance = null;
        Screens.freshDatabase();
        File photo = CameraFiles.photo(folder.getRoot(), 400, 300, Color.BLUE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WaterMarkerActivity.class)
                .putExtra("0x01", photo.getAbsolutePath());
        controller = Robolectric.buildActivity(WaterMarkerActivity.class, intent).setup();
        editor = controller.get();
        // Setup posts work such as the weather request, so the looper is drained once before tests
        // start.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Returns the sheet's first WatermarkPickerFragment child, or null until the pager has
     * attached it; callers poll it in Await.until.
     */
    public WatermarkPickerFragment pickerPage(WatermarkSheet sheet) {
        for (Fragment f : sheet.getChildFragmentManager().getFragments()) {
            if (f instanceof WatermarkPickerFragment) return (WatermarkPickerFragment) f;
        }
        return null;
    }

    @Test
    public void watermarkFromTheSheetIsSavedOnThePhotoAndShared() {
        editor.watermarkButton.performClick();
        ShadowLooper.idleMainLooper();
        WatermarkSheet sheet = editor.watermarkSheet;
        // Three rows on the first page means the list has loaded, and position 2 holds the first
        // watermark.
        Await.until("the categories", () -> pickerPage(sheet) != null && pickerPage(sheet).adapter.getItemCount() == 3);
        // 热门 and 节日: the pintu categories are left out (位置 the repository drops)
        assertEquals(2, sheet.viewPager.getAdapter().getCount());
        ShadowLooper.idleMainLooper();
        RecyclerView list = pickerPage(sheet).recyclerView;
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Await.until("the watermark on the photo", () -> editor.photoEditor.views.size() == 1);

        editor.titleBar.rightText.performClick();

        // Saving starts PhotoShareActivity with the saved file under CoreData.IMG_PATH; that file
        // keeps the photo's 400x300 size.
        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(PhotoShareActivity.class.getName(), share.getComponent().getClassName());
        String path = share.getStringExtra(CoreData.IMG_PATH);
        Bitmap saved = BitmapFactory.decodeFile(path);
        assertEquals(400, saved.getWidth());
        assertEquals(300, saved.getHeight());
        // Sampling every second pixel gives 200x150 = 30000 samples. More than 100 near-magenta
        // samples means about 400 real pixels of the watermark's picture.
        int magenta = 0;
        for (int y = 0; y < 300; y += 2) {
            for (int x = 0; x < 400; x += 2) {
                int c = saved.getPixel(x, y);
                if (Color.red(c) > 200 && Color.green(c) < 60 && Color.blue(c) > 200) magenta++;
            }
        }
        assertTrue("the watermark's picture on the photo", magenta > 100);
        // The corner at (5, 5) is outside the watermark and must stay the photo's blue.
        Pictures.assertColor("the photo around it", Color.BLUE, saved.getPixel(5, 5));
        // The newest album entry must be the file just saved.
        assertEquals(path, DatabaseManager.getInstance().loadAlbums().get(0).getPath());
    }

    @Test
    public void placeAndWeatherTextsFillFromTheLocationAndTheWeatherStandIn() throws Exception {
        // The weather has to have arrived first, or the weather texts would be filled before there
        // is data for them.
        Await.until("the weather", () -> editor.temperature != null);

        editor.onFileSaved("File:" + CameraFiles.placeWeatherTemplate(folder.getRoot()).getAbsolutePath());

        // The template's three texts come back in child order: place, weather, then temperature.
        List<String> texts = texts();
        assertEquals("天安门广场", texts.get(0));
        assertEquals("晴", texts.get(1));
        assertEquals("21°C", texts.get(2));
    }

    @Test
    public void placeEditorListsPlacesNearThePosition() throws Exception {
        editor.onFileSaved("File:" + CameraFiles.placeWeatherTemplate(folder.getRoot()).getAbsolutePath());
        // The template is the only view, so it is at index 0.
        MoveLayout frame = (MoveLayout) editor.photoEditor.views.get(0);
        frame.editView.performClick();
        ShadowLooper.idleMainLooper();
        // The location field in the edit dialog opens a LocationEditorDialogFragment in the
        // activity's fragment manager.
        ShadowDialog.getLatestDialog().findViewById(R.id.sel_et_location).performClick();
        ShadowLooper.idleMainLooper();
        LocationEditorDialogFragment places = null;
        for (Fragment f : editor.getSupportFragmentManager().getFragments()) {
            if (f instanceof LocationEditorDialogFragment) places = (LocationEditorDialogFragment) f;
        }
        // Copied into an effectively final local, because places is reassigned in the loop and so
        // cannot be used inside the lambda.
        LocationEditorDialogFragment shown = places;
        Await.until("the places", () -> shown.adapter.getItemCount() > 0);

        List<String> names = new ArrayList<>();
        for (int i = 0; i < shown.poiItems.size(); i++) names.add(shown.poiItems.get(i).getTitle());
        assertTrue(names.contains("天安门广场"));
        assertTrue(names.contains("故宫博物院"));
        // more than 5 km away
        assertTrue(!names.contains("颐和园"));
    }

    @Test
    public void aSheetClosedBeforeItsCategoriesComeIsLeftAlone() {
        // Errors RxJava cannot deliver go to this handler and are collected instead of being
        // thrown. The finally block resets the plugins so later tests get the default handling
        // back.
        List<Throwable> crashes = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            editor.watermarkButton.performClick();
            editor.getSupportFragmentManager().executePendingTransactions();
            // The first sheet is closed before its categories can arrive; its late result must not
            // raise an error.
            editor.watermarkSheet.closeButton.performClick();
            editor.getSupportFragmentManager().executePendingTransactions();
            editor.watermarkButton.performClick();
            WatermarkSheet second = editor.watermarkSheet;
            Await.until("the second sheet's categories", () -> pickerPage(second) != null);
        } finally {
            RxJavaPlugins.reset();
        }
        // Comparing with an empty list shows every collected error if any came in.
        assertEquals(new ArrayList<>(), crashes);
    }

    @Test
    public void aSheetTheSystemRecreatesStillAddsWatermarks() {
        editor.watermarkButton.performClick();
        Await.until("the categories", () -> pickerPage(editor.watermarkSheet) != null);
        controller.recreate();
        // After recreate the sheet is restored under the tag "waterMark", and controller.get() is
        // used because the editor field still holds the old activity.
        WatermarkSheet sheet = (WatermarkSheet) controller.get().getSupportFragmentManager().findFragmentByTag("waterMark");
        Await.until("the watermarks", () -> pickerPage(sheet) != null && pickerPage(sheet).adapter.getItemCount() == 3);
        ShadowLooper.idleMainLooper();
        pickerPage(sheet).recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        Await.until("the watermark on the photo", () -> controller.get().photoEditor.views.size() == 1);
    }

    @Test
    public void aShortShopInfoSettingLeavesTheTextsItHasNoEntryFor() throws Exception {
        // Clearing the static instance makes ConfigStore read the config file written here, with
        // four shop-info values.
        ConfigStore.INSTANCE = null;
        File config = new File(RuntimeEnvironment.getApplication().getDir("config", Context.MODE_PRIVATE), "config");
        // The template has PHONE and WEBSITE groups. PHONE takes the value "phone", while WEBSITE
        // has no entry among the four values and keeps its own text.
        Files.write(config.toPath(), "CellWXB_Info=shop,phone,wechat,qq".getBytes());
        editor.onFileSaved("File:" + CameraFiles.template(folder.getRoot(), "info.svg", "<svg xmlns=\"http://www.w3.org/2000/svg\" viewBox=\"0 0 400 200\">"
                + "<g id=\"PHONE\"><text transform=\"translate(20 50)\" style=\"font-size:30px\">电话</text></g>"
                + "<g id=\"WEBSITE\"><text transform=\"translate(20 100)\" style=\"font-size:30px\">网址</text></g></svg>").getAbsolutePath());

        assertEquals("phone", texts().get(0));
        assertEquals("网址", texts().get(1));
    }

    /**
     * Reads the texts of the newest frame in child order; each child must be a TextView or the
     * cast fails.
     */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        MoveLayout frame = (MoveLayout) editor.photoEditor.views.get(editor.photoEditor.views.size() - 1);
        for (int i = 0; i < frame.contentLayout.getChildCount(); i++) {
            texts.add(((TextView) frame.contentLayout.getChildAt(i)).getText().toString());
        }
        return texts;
    }
}
