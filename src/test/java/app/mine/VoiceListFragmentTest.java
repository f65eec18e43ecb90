/*
 * Hosts a VoiceListFragment for the cat sound type in a bare activity and checks that the clip at
 * position 10 shows the lock flag. Tapping that clip opens a MessageDialog rather than playing
 * anything, and the dialog's positive button ends in a toast. The test then stores the login as
 * VIP and posts a UserChangeEvent, after which the same row must show the transparent drawable.
 * The main looper is drained after each step, so queued layout, dialog and event work finishes
 * before each assertion.
 */
package app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import apache.rio.kluas_base.bean.LoginBean;
import apache.rio.pets.bean.SoundType;

import app.common.LoginStore;
import app.event.user.UserChangeEvent;

import com.yunzhuoyxgs.pet.R;

import lib.common.dialog.MessageDialog;
import lib.media.audio.player.AudioPlayer;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.Toasts;

/** Ad-flagged clips of the grid are locked for non-members, and open once the user turns VIP. */
@RunWith(RobolectricTestRunner.class)
public class VoiceListFragmentTest {

    @Test
    public void adClipIsLockedUntilTheUserTurnsVip() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VoiceListFragment list = VoiceListFragment.newInstance(SoundType.SOUND_CAT, true);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        // Lets the RecyclerView lay out and bind its rows; findViewHolderForAdapterPosition
        // returns null for a position that has not been laid out yet.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.mipmap.lmzq_ic_lock, flagOf(list, 10));

        list.recyclerView.findViewHolderForAdapterPosition(10).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MessageDialog dialog = (MessageDialog) list.getChildFragmentManager().getFragments().get(0);
        // The static player is still null, so tapping the locked clip opened the dialog without
        // starting playback.
        assertNull(AudioPlayer.mediaPlayer);
        // Accepting the dialog does not unlock the clip; it only produces the toast read on the
        // next line.
        dialog.getDialog().findViewById(R.id.dialog_positive).performClick();
        assertEquals("请登录后再体验", Toasts.latestText());

        // The VIP flag is written back through LoginStore before the event is posted, so anything
        // that reads the login when the event arrives already sees the change.
        LoginBean bean = LoginStore.getLoginBean();
        bean.setIsVip(true);
        LoginStore.saveLoginBean(bean);
        EventBus.getDefault().post(new UserChangeEvent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.ttdownloader_bg_transparent, flagOf(list, 10));
    }

    /**
     * Returns the resource id that the row's iv_flag drawable was created from, through
     * Robolectric's drawable shadow. It throws a NullPointerException if the row at that position
     * is not laid out.
     */
    private int flagOf(VoiceListFragment list, int position) {
        ImageView flag = list.recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_flag);
        return shadowOf(flag.getDrawable()).getCreatedFromResId();
    }
}
