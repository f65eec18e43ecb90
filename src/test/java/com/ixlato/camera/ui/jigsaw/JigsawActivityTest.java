/*
 * Drives JigsawActivity under Robolectric with WatermarkRoutes.FREE_JIGSAW_SVG written into the
 * app's files dir and two generated photos, red then blue, passed as "imageList" and "svgPath".
 * The StandIn rule answers the requests the watermark and word panels make, and Await.until polls
 * until those asynchronous loads have reached the views. The helpers find pages of the watermark
 * panel, click list rows and count pixels of a colour. Saved output is read with savedPicture
 * after the title bar's right text is pressed. The tests cover the watermark and word panels,
 * opacity, editing, paid watermarks, the long-press photo swap, an unreadable template and
 * recreation.
 */
package com.ixlato.camera.ui.jigsaw;

import static apache.rio.pets.ui.fragment.JigsawShopFragmentTest.photo;
import static apache.rio.pets.ui.fragment.JigsawShopFragmentTest.savedPicture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Pictures.assertColor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.network.http.CustomRetrofit;
import com.ixlato.camera.custom.WaterMarkEditDialog;
import com.rx.img.bean.Image;
import com.syvilor.library.photoEdit.editview.CellEditTextView;
import com.syvilor.library.photoEdit.editview.CellWXBView;
import com.syvilor.library.photoEdit.view.MoveLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.imageutil.DateUtils;
import app.svg.core.cell.BaseCell;
import app.svg.core.cell.BitmapCell;
import app.svg.core.cell.GroupCell;
import app.svg.core.cell.InfoListCell;
import app.svg.core.cell.TextCell;
import app.dialog.watermark.VipWatermarkFragment;
import app.dialog.watermark.WatermarkPickerFragment;
import lib.common.dialog.MessageDialog;
import standin.WatermarkRoutes;
import testing.Await;
import testing.Gallery;
import testing.Pictures;
import testing.Screens;
import testing.StandIn;

/**
 * The jigsaw editor on the stand-in's free 2-photo template, a red and a blue photo: the watermark
 * and word panels, text, watermark groups and their editing, and the long-press photo swap.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class JigsawActivityTest {

    @Rule
    public final StandIn standIn = new StandIn();
    /**
     * Kept so a test can call recreate; after that the editor field must be fetched again from it.
     */
    private ActivityController<JigsawActivity> controller;
    private JigsawActivity editor;

    @Before
    public void setUp() throws Exception {
        // Cleared so that a client left in this static field by an earlier test is not reused
        // here.
        CustomRetrofit.instance = null;
        Screens.freshDatabase();
        File svg = new File(RuntimeEnvironment.getApplication().getFilesDir(), "free2.svg");
        Files.write(svg.toPath(), WatermarkRoutes.FREE_JIGSAW_SVG.getBytes(StandardCharsets.UTF_8));
        ArrayList<Image> images = new ArrayList<>();
        images.add(new Image(1, 0, "red.jpg", photo("red.jpg", Color.RED).getAbsolutePath()));
        images.add(new Image(2, 0, "blue.jpg", photo("blue.jpg", Color.BLUE).getAbsolutePath()));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JigsawActivity.class)
                .putExtra("imageList", images).putExtra("svgPath", svg.getAbsolutePath());
        controller = Robolectric.buildActivity(JigsawActivity.class, intent).setup();
        editor = controller.get();
        // Setup posts work to the main looper, so it is drained before any test looks at the
        // panels.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches the watermark panel's child fragments and returns the first of the given type, or
     * null while that page is not attached yet. This is why callers wrap it in Await.until.
     */
    private <T extends Fragment> T page(Class<T> type) {
        for (Fragment f : editor.watermarkFragment.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, so callers idle
     * the looper after the adapter fills and before clicking.
     */
    private static void click(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Samples every second pixel in both directions, a quarter of the picture; a solid 100x100
     * patch of the colour counts as about 2500.
     */
    private static int count(Bitmap picture, int color) {
        int n = 0;
        for (int y = 0; y < picture.getHeight(); y += 2) {
            for (int x = 0; x < picture.getWidth(); x += 2) {
                if (Pictures.near(color, picture.getPixel(x, y))) n++;
            }
        }
        return n;
    }

    /** The first watermark of the first category (the picker page: add picture, add text, then the list). */
    private MoveLayout addHelloWatermark() {
        // The first page holds three rows once loaded, and the watermark is at position 2.
        Await.until("the first category's watermarks", () -> page(WatermarkPickerFragment.class) != null
                && page(WatermarkPickerFragment.class).adapter.getItemCount() == 3);
        // Idling after the count is reached lets the list lay out its rows so the click finds a
        // view holder.
        shadowOf(Looper.getMainLooper()).idle();
        click(page(WatermarkPickerFragment.class).recyclerView, 2);
        // The watermark reaches photoEditor.views asynchronously, so the frame is only read once
        // exactly one view is there.
        Await.until("the watermark on the picture", () -> editor.photoEditor.views.size() == 1);
        return (MoveLayout) editor.photoEditor.views.get(0);
    }

    @Test
    public void anAddedTextAndWatermarkAreOnTheSavedPicture() throws Exception {
        MoveLayout frame = addHelloWatermark();
        // The frame's tag carries the GroupCell it was built from; its three children are read in
        // order below.
        GroupCell hello = (GroupCell) frame.getTag();
        // picture, text, date: the date is filled in with today's
        assertEquals(DateUtils.formatDate(System.currentTimeMillis(), DateUtils.dateFormat),
                ((TextCell) hello.getChildrenCell().get(2)).getContent());
        // Letting 50 ms of posted layout passes run gives contentLayout its final size before the
        // bounds checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // The frame's content must be exactly the group's size, and each of its three child views
        // must lie inside that box.
        Rect box = new Rect(0, 0, frame.contentLayout.getWidth(), frame.contentLayout.getHeight());
        assertEquals(new Rect(0, 0, hello.getWidth(), hello.getHeight()), box);
        for (int i = 0; i < 3; i++) {
            Rect part = new Rect();
            frame.contentLayout.getChildAt(i).getHitRect(part);
            assertTrue("part " + i + " at " + part + " inside the box", box.contains(part));
        }
        // Position 1 is the add-text row, so a second view joins the watermark.
        click(page(WatermarkPickerFragment.class).recyclerView, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, editor.photoEditor.views.size());

        editor.titleBar.rightText.performClick();

        Bitmap saved = savedPicture(editor);
        // Over 500 sampled pixels means roughly 2000 real ones. ORing 0xFF000000 gives the RGB
        // value full alpha, as getPixel returns it.
        assertTrue("the watermark's picture", count(saved, WatermarkRoutes.WATERMARK_IMAGE_RGB | 0xFF000000) > 500);
        assertTrue("the text", count(saved, 0xFF333333) > 200);
        // A point in the red slot must still show red after both overlays were drawn.
        assertColor("a photo still in its slot", Color.RED, saved.getPixel(100, 200));
    }

    @Test
    public void anAddedPictureIsPlacedOnThePicture() throws Exception {
        // Position 0 is the add-picture row; it starts the gallery picker for a result, which
        // Gallery.pick answers with the green photo shown here.
        Gallery.show(photo("green.jpg", Color.GREEN));
        Await.until("the first category", () -> page(WatermarkPickerFragment.class) != null
                && page(WatermarkPickerFragment.class).adapter.getItemCount() == 3);
        shadowOf(Looper.getMainLooper()).idle();

        click(page(WatermarkPickerFragment.class).recyclerView, 0);
        Await.until("the picker", () -> shadowOf(editor).peekNextStartedActivityForResult() != null);
        Gallery.pick(editor, 1);

        // The picked photo ends up as the first child of the new group, as a BitmapCell at a width
        // of 400.
        GroupCell group = (GroupCell) editor.photoEditor.views.get(0).getTag();
        BitmapCell picture = (BitmapCell) group.getChildrenCell().get(0);
        assertEquals(400, picture.getWidth());
        assertColor("the picture", Color.GREEN, picture.getPngBitmap().getPixel(10, 10));
    }

    @Test
    public void theWordTabAddsAWordWatermark() {
        // The word panel is attached only after the tab click is processed, so the looper is idled
        // before its adapter is polled.
        editor.wordTab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Await.until("the words", () -> editor.wordFragment.adapter.getItemCount() == 2);
        shadowOf(Looper.getMainLooper()).idle();

        // Position 1 of the two words is used; its text is the single TextView in the new frame.
        click(editor.wordFragment.watermarkList, 1);
        Await.until("the word on the picture", () -> editor.photoEditor.views.size() == 1);

        MoveLayout frame = (MoveLayout) editor.photoEditor.views.get(0);
        TextView word = (TextView) frame.contentLayout.getChildAt(0);
        assertEquals("爱你哟", word.getText().toString());
    }

    @Test
    public void editingAWatermarkReplacesItAndTheSliderSetsItsOpacity() {
        MoveLayout frame = addHelloWatermark();

        // A slider progress of 40 gives the newest frame an alpha of 0.4.
        editor.seekBar.setProgress(40);
        assertEquals(0.4f, frame.getAlpha(), 0.001f);

        // Confirming the edit dialog does not change the frame in place. The old frame leaves
        // editor.editView, and a new MoveLayout is appended as its last child.
        frame.editView.performClick();
        WaterMarkEditDialog dialog = (WaterMarkEditDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(com.yunzhuoyxgs.pet.R.id.dwm_btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(-1, editor.editView.indexOfChild(frame));
        View edited = editor.editView.getChildAt(editor.editView.getChildCount() - 1);
        assertTrue(edited instanceof MoveLayout && edited != frame);
    }

    @Test
    public void editingAShopInfoEntryTellsTheEditDialog() {
        // A CellWXBView built directly around an InfoListCell with one TextCell entry.
        InfoListCell info = new InfoListCell();
        info.setInfoCells(Arrays.asList(new TextCell()));
        CellWXBView panel = new CellWXBView(editor, info);
        List<BaseCell> told = new ArrayList<>();
        panel.setCellEditorCallBack(told::add);

        ((CellEditTextView) panel.container.getChildAt(0)).contentEdit.setText("小店");

        // Typing into the entry's field must report the whole InfoListCell once, not the inner
        // TextCell; list equality also proves there was exactly one callback.
        assertEquals(Arrays.asList(info), told);
    }

    @Test
    public void aPaidWatermarkAsksANonVipUserToJoinAndAFreeOneIsAddedAndCounted() {
        // pagerAdapter stays null until the categories have loaded.
        Await.until("the categories", () -> editor.watermarkFragment.pagerAdapter != null);
        // 热门, 节日: 位置 and the jigsaw-only categories are left out
        assertEquals(2, editor.watermarkFragment.pagerAdapter.getCount());
        editor.watermarkFragment.viewPager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        Await.until("the second category's watermarks", () -> page(VipWatermarkFragment.class) != null
                && page(VipWatermarkFragment.class).adapter.getItemCount() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        VipWatermarkFragment festival = page(VipWatermarkFragment.class);

        // Position 1 is a paid watermark: a non-VIP user gets a MessageDialog in the page's parent
        // fragment manager and nothing is added.
        click(festival.recyclerView, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(festival.getParentFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MessageDialog));

        // Position 0 is free: it is added to the picture and one click report naming the category
        // goes to the server.
        click(festival.recyclerView, 0);
        Await.until("the watermark on the picture", () -> editor.photoEditor.views.size() == 1);
        Await.until("the click report", () -> WatermarkRoutes.CLICKS.size() == 1);
        assertEquals("festival", WatermarkRoutes.CLICKS.get(0).get("F_InfoId").getAsString());
        // CLICKS is a static list shared by all tests, so it is emptied to keep later counts
        // starting at zero.
        WatermarkRoutes.CLICKS.clear();
    }

    @Test
    public void aLongPressOnASlotSwapsItsPhoto() throws Exception {
        Gallery.show(photo("green.jpg", Color.GREEN));

        // The down event is stamped with the current uptime, and the picker must open while the
        // finger is still held. The up comes 1200 ms later and only ends the gesture.
        long now = SystemClock.uptimeMillis();
        editor.mixView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 150, 200, 0));
        Await.until("the picker after a second's hold", () -> shadowOf(editor).peekNextStartedActivityForResult() != null);
        editor.mixView.dispatchTouchEvent(MotionEvent.obtain(now, now + 1200, MotionEvent.ACTION_UP, 150, 200, 0));
        // The picked green photo replaces the one in the held slot.
        Gallery.pick(editor, 1);

        // Borders are hidden before saving so the sampled points show only the slot photos.
        editor.photoEditor.hideAllBorders();
        editor.titleBar.rightText.performClick();
        Bitmap saved = savedPicture(editor);
        // (270, 360) lies in the left slot, which was pressed and is now green; (810, 360) lies in
        // the right slot, which keeps its blue photo.
        assertColor("left slot", Color.GREEN, saved.getPixel(270, 360));
        assertColor("right slot", Color.BLUE, saved.getPixel(810, 360));
    }

    @Test
    public void anUnreadableTemplateClosesTheScreen() {
        // An empty photo list and a path with no file: the screen must already be finishing when
        // setup returns.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JigsawActivity.class)
                .putExtra("imageList", new ArrayList<Image>()).putExtra("svgPath", "/missing.svg");
        assertTrue(Robolectric.buildActivity(JigsawActivity.class, intent).setup().get().isFinishing());
    }

    @Test
    public void aScreenTheSystemRecreatesStillAddsWatermarks() {
        // The word tab is opened before recreation, so the restored activity starts from a state
        // other than the default tab.
        Await.until("the categories", () -> page(VipWatermarkFragment.class) != null);
        editor.wordTab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        controller.recreate();
        // The old instance is dead after recreate, and page() and addHelloWatermark both read this
        // field, so it must point at the new one.
        editor = controller.get();
        addHelloWatermark();
    }
}
