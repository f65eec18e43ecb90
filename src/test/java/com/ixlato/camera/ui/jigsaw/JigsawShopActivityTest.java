/*
 * Opens JigsawShopActivity with the StandIn rule answering the template request and waits until
 * two templates are listed. A click on the first must start RxImagePickerActivity for a result.
 * PickerManager's shared config must then ask for exactly two photos.
 */
package com.ixlato.camera.ui.jigsaw;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.app.common.network.http.CustomRetrofit;
import com.rx.img.activity.RxImagePickerActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.rximage.imagepicker.config.PickerManager;
import testing.Await;
import testing.StandIn;

/** The template screen lists the stand-in's templates; a free one is fetched and asks for its photos. */
@RunWith(RobolectricTestRunner.class)
public class JigsawShopActivityTest {

    @Rule
    public final StandIn standIn = new StandIn();

    @Before
    public void setUp() throws Exception {
        // Cleared so that a client left in this static field by an earlier test is not reused
        // here.
        CustomRetrofit.instance = null;
    }

    @Test
    public void aFreeTemplateAsksTheGalleryForItsTwoPhotos() {
        JigsawShopActivity shop = Robolectric.buildActivity(JigsawShopActivity.class).setup().get();
        Await.until("the templates", () -> shop.adapter.getItemCount() == 2);
        // The rows are laid out only after the main looper runs, and the click needs a view holder
        // for position 0.
        shadowOf(Looper.getMainLooper()).idle();

        shop.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Await.until("the picker", () -> shadowOf(shop).peekNextStartedActivityForResult() != null);

        Intent pick = shadowOf(shop).getNextStartedActivityForResult().intent;
        assertEquals(RxImagePickerActivity.class.getName(), pick.getComponent().getClassName());
        // Minimum and maximum are both 2, so the picker accepts exactly the two photos the
        // template has slots for.
        assertEquals(2, PickerManager.getInstance().getConfig().minSize);
        assertEquals(2, PickerManager.getInstance().getConfig().maxSize);
    }
}
