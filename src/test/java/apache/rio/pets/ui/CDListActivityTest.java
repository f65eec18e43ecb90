/*
 * Tests the clip grid of the cat/dog zone through CDListActivity, built from an intent whose "key"
 * extra names the animal, under the Clips rule. Each row's item_img icon shows the clip's state
 * and is read back as the resource id it was created from. One icon marks clips up to position 3,
 * another marks locked clips from position 4 on, and a third marks the clip that plays. A tap on a
 * free clip starts playback through AudioPlayer.mediaPlayer. A tap on a locked clip needs a stored
 * login uid and then shows a dialog leading to VipActivity.
 */
package apache.rio.pets.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import apache.rio.kluas_base.bean.LoginBean;

import app.common.LoginStore;

import com.yunzhuoyxgs.pet.R;

import lib.common.dialog.MessageDialog;
import lib.media.audio.player.AudioPlayer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.Clips;
import testing.Dialogs;
import testing.Toasts;

/** The cat/dog clip zone: a grid of the animal's clips, the ones after the 4th locked for non-members. */
@RunWith(RobolectricTestRunner.class)
public class CDListActivityTest {

    @Rule
    public final ExternalResource clips = Clips.rule();

    @Test
    public void dogZoneLocksClipsAfterTheFourthAndPlaysTheOthers() throws Exception {
        // "dog" gives the dog zone's title and its 15 clips.
        CDListActivity screen = start("dog");
        assertEquals("狗狗专区", screen.midTitle.getText().toString());
        assertEquals(15, screen.adapter.getItemCount());
        // Position 3 is the last unlocked clip and position 4 the first locked one.
        assertEquals(R.mipmap.zhuye_img_zanting, stateIconOf(screen, 3));
        assertEquals(R.mipmap.zhuye_img_suo, stateIconOf(screen, 4));

        screen.cdRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mainLinearLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The player is checked for the asset it opened, dogSound/dog_1.mp3 for the first clip,
        // and that row's icon changes to a third resource.
        assertEquals("dogSound/dog_1.mp3", Clips.assetOf(AudioPlayer.mediaPlayer, "dogSound/dog_1.mp3"));
        assertEquals(R.mipmap.zhuye_img_bofang, stateIconOf(screen, 0));
    }

    @Test
    public void lockedClipAsksToLogInThenOffersVip() {
        CDListActivity screen = start(null);
        // Position 5 is past the fourth clip, so with no uid stored the tap only toasts.
        tap(screen, 5);
        assertEquals("请先登录后再体验", Toasts.latestText());

        // A uid in the saved login bean is what lets the second tap get past the login toast to
        // the dialog.
        LoginBean bean = LoginStore.getLoginBean();
        bean.setUid(12);
        LoginStore.saveLoginBean(bean);
        tap(screen, 5);

        MessageDialog dialog = Dialogs.shown(screen);
        assertTrue(dialog.getDialog().isShowing());
        // The locked clip creates no player.
        assertNull(AudioPlayer.mediaPlayer);
        dialog.getDialog().findViewById(R.id.dialog_positive).performClick();
        assertEquals(VipActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Idling after setup lets the grid bind its rows before they are looked up by position.
     */
    private CDListActivity start(String key) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CDListActivity.class).putExtra("key", key);
        CDListActivity screen = Robolectric.buildActivity(CDListActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private void tap(CDListActivity screen, int position) {
        screen.cdRecyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.mainLinearLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * getCreatedFromResId returns the resource id the icon's drawable was loaded from, so states
     * are compared as resource ids.
     */
    private int stateIconOf(CDListActivity screen, int position) {
        ImageView icon = screen.cdRecyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.item_img);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }
}
