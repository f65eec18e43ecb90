/*
 * Covers the watermark category screen end to end against the StandIn rule's server. Categories
 * load into tabs and the 热门 page lists one watermark. Tapping it downloads wm_hello.svg into the
 * mark dir and shows a WatermarkDialog tagged "camera dialog", and confirming the dialog starts
 * CameraByOpenGlActivity with the file's path. Further tests check that the dialog and pages
 * survive recreation, and that refusing the permissions through UtilsTransActivity finishes the
 * dialog's host with a toast. page finds the 热门 page among the fragments; Await.until waits
 * wherever results come from network calls.
 */
package com.ixlato.camera.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.network.http.CustomRetrofit;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.yunzhuoyxgs.pet.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.dialog.watermark.WatermarkListFragment;
import app.imageutil.StoragePaths;
import app.watermark.dialog.WatermarkDialog;
import testing.Await;
import testing.StandIn;

/** The watermark category screen and the camera prompt it opens, with the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class NewWaterMarkActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Before
    public void setUp() throws Exception {
        // Clearing the static instance makes the next request build a new client, so no client
        // from an earlier test is reused.
        CustomRetrofit.instance = null;
    }

    @Test
    public void watermarkIsDownloadedThenTheCameraOpensWithIt() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        NewWaterMarkActivity activity = Robolectric.buildActivity(NewWaterMarkActivity.class).setup().get();
        // pagerAdapter stays null until the categories have arrived and the pager has been set up.
        Await.until("the categories", () -> activity.pagerAdapter != null);
        // 位置 dropped by the repository, 拼图水印 (isPintu) by the screen
        assertEquals(3, activity.tabLayout.getTabCount());
        // Tab titles are custom views, so the text is read from item_tabzone_textview rather than
        // from the Tab's own text.
        assertEquals("热门", ((TextView) activity.tabLayout.getTabAt(0).getCustomView().findViewById(R.id.item_tabzone_textview)).getText().toString());
        // page returns null until the pager creates the 热门 fragment, so both conditions are
        // checked before the adapter is read.
        Await.until("the first category's watermarks", () -> page(activity) != null && page(activity).adapter.getItemCount() == 1);
        // Lets the RecyclerView lay out row 0; its view holder is null until that happens.
        ShadowLooper.idleMainLooper();

        RecyclerView list = page(activity).recyclerView;
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The dialog appears only after the watermark file has been fetched, so the test waits for
        // the tag instead of asserting straight away.
        Await.until("the camera prompt", () -> activity.getSupportFragmentManager().findFragmentByTag("camera dialog") != null);

        File svg = new File(StoragePaths.getMarkDir(activity), "wm_hello.svg");
        assertTrue(svg.exists());
        WatermarkDialog prompt = (WatermarkDialog) activity.getSupportFragmentManager().findFragmentByTag("camera dialog");
        // The dialog holds the absolute path of the downloaded file, which is later passed on as
        // the camera's extra.
        assertEquals(svg.getAbsolutePath(), prompt.watermark);
        prompt.getView().findViewById(R.id.df_tv_confirm).performClick();
        ShadowLooper.idleMainLooper();

        Intent camera = shadowOf(activity).getNextStartedActivity();
        assertEquals(CameraByOpenGlActivity.class.getName(), camera.getComponent().getClassName());
        assertEquals(svg.getAbsolutePath(), camera.getStringExtra("watermark"));
    }

    @Test
    public void aScreenTheSystemRecreatesKeepsItsPagesAndTheCameraPrompt() {
        // No permissions are granted here, because this test stops at the dialog and never opens
        // the camera.
        ActivityController<NewWaterMarkActivity> controller = Robolectric.buildActivity(NewWaterMarkActivity.class).setup();
        Await.until("the first category's watermarks", () -> page(controller.get()) != null && page(controller.get()).adapter.getItemCount() == 1);
        ShadowLooper.idleMainLooper();
        page(controller.get()).recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Await.until("the camera prompt", () -> controller.get().getSupportFragmentManager().findFragmentByTag("camera dialog") != null);

        // recreate destroys the activity and builds a new one from its saved state, and the
        // fragment manager restores the dialog under its tag.
        controller.recreate();

        // After recreate, controller.get() returns the new instance, so the lookup runs on the
        // rebuilt fragment manager.
        WatermarkDialog prompt = (WatermarkDialog) controller.get().getSupportFragmentManager().findFragmentByTag("camera dialog");
        assertEquals(new File(StoragePaths.getMarkDir(controller.get()), "wm_hello.svg").getAbsolutePath(), prompt.watermark);
        // The 热门 page must load its single watermark again after recreation.
        Await.until("the first category's watermarks", () -> page(controller.get()) != null && page(controller.get()).adapter.getItemCount() == 1);
    }

    @Test
    public void refusedCameraPermissionClosesTheHost() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The path need not exist, since this test ends at the permission refusal.
        WatermarkDialog prompt = new WatermarkDialog("/any.svg");
        prompt.show(host.getSupportFragmentManager(), "camera dialog");
        ShadowLooper.idleMainLooper();

        prompt.getView().findViewById(R.id.ds_iv_camera).performClick();
        ShadowLooper.idleMainLooper();
        // The permission request runs through UtilsTransActivity, which is started from the
        // application context, so its intent is read from the application's shadow instead of the
        // host's.
        Intent ask = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        UtilsTransActivity asking = Robolectric.buildActivity(UtilsTransActivity.class, ask).setup().get();
        // the user refuses in the system's permission dialog
        asking.onRequestPermissionsResult(1,
                new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // Drains the callbacks the refusal posted, so the toast and the finish happen before the
        // checks.
        ShadowLooper.idleMainLooper();

        assertEquals("未授权权限，拍照功能无法实现", ShadowToast.getTextOfLatestToast());
        assertTrue(host.isFinishing());
    }

    /**
     * Returns the WatermarkListFragment whose category name is 热门, or null before the pager has
     * created it. Each such fragment needs classify set, since getName is called on it.
     */
    public static WatermarkListFragment page(NewWaterMarkActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof WatermarkListFragment && ((WatermarkListFragment) f).classify.getName().equals("热门")) {
                return (WatermarkListFragment) f;
            }
        }
        return null;
    }
}
