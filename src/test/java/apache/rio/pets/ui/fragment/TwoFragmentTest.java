/*
 * Checks TwoFragment's cat and dog grids, reached through tabAdapter, inside a FragmentActivity
 * that show keeps in host. The first test plays a cat clip and reads back both the asset and the
 * row's image. The second taps a locked dog row, first with no uid and then with one, and ends at
 * the VIP screen. Login state comes from LoginStore, and playback is checked through the Clips
 * rule.
 */
package apache.rio.pets.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apache.rio.kluas_base.bean.LoginBean;
import apache.rio.pets.ui.VipActivity;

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

import testing.Clips;
import testing.Dialogs;
import testing.Screens;
import testing.Toasts;

/** The cat/dog sound board: three columns of bundled clips, the ones after the 9th locked for non-members. */
@RunWith(RobolectricTestRunner.class)
public class TwoFragmentTest {

    @Rule
    public final ExternalResource clips = Clips.rule();
    private FragmentActivity host;

    @Test
    public void catBoardPlaysATappedClip() throws Exception {
        TwoFragment board = show();
        RecyclerView grid = board.tabAdapter.catRecycler;
        // Three columns of 15 clips make five rows.
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(15, grid.getAdapter().getItemCount());

        // Position 2 holds clip number 3, so cat_3 must play and its row must show the
        // zhuye_img_bofang image.
        tap(grid, 2);

        assertEquals("catSound/cat_3.mp3", Clips.assetOf(AudioPlayer.mediaPlayer, "catSound/cat_3.mp3"));
        ImageView state = grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.item_img);
        assertEquals(R.mipmap.zhuye_img_bofang, shadowOf(state.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void lockedDogClipAsksToLogInThenOffersVip() {
        TwoFragment board = show();
        // Clicking indicator item 1 switches to the dog page, and idling lets it lay out before
        // the dog grid is read.
        board.twotabIndicator.getItemView(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = board.tabAdapter.dogRecycler;

        // Position 9 is the 10th clip, the first one after the 9 free ones, so it is locked.
        tap(grid, 9);
        assertEquals("您还没有登录，登录后再体验", Toasts.latestText());

        LoginBean bean = LoginStore.getLoginBean();
        // With uid 12 saved but no VIP, the same tap now shows the dialog instead of the login
        // toast.
        bean.setUid(12);
        LoginStore.saveLoginBean(bean);
        tap(grid, 9);
        // Dialogs.shown looks the dialog up from host, which is why show keeps the activity in a
        // field.
        MessageDialog dialog = Dialogs.shown(host);
        assertTrue(dialog.getDialog().isShowing());
        // The locked clip must not start playback.
        assertEquals(null, AudioPlayer.mediaPlayer);
        dialog.getDialog().findViewById(R.id.dialog_positive).performClick();
        assertEquals(VipActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    private TwoFragment show() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TwoFragment board = new TwoFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, board).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return board;
    }

    /**
     * Taps the row's mainLinearLayout through Screens.tap, finding the row with Screens.row.
     */
    private static void tap(RecyclerView grid, int position) {
        Screens.tap(Screens.row(grid, position).findViewById(R.id.mainLinearLayout));
    }
}
