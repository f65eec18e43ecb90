/*
 * Drives FirstFragment in a FragmentActivity: the dog page's pet recorder, the switch to the cat
 * page, and the human recorder whose VIP gate depends on LoginStore. As in the voice tab tests,
 * setUp zeroes ClickUtil.lastClickTime and grants the microphone permission, and the Clips rule
 * lets played assets be checked. show builds a fresh host each time and settles it so the pager
 * and indicator are laid out.
 */
package apache.rio.pets.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.HoldToRecord.record;
import static testing.HoldToRecord.settle;
import static testing.HoldToRecord.touch;

import android.Manifest;
import android.view.MotionEvent;

import androidx.fragment.app.FragmentActivity;

import apache.rio.kluas_base.bean.LoginBean;

import app.common.LoginStore;

import com.syberel.advert_helper.adv.ClickUtil;
import com.yunzhuoyxgs.pet.R;

import lib.media.audio.player.AudioPlayer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.Clips;
import testing.Toasts;

/** The older translator tab: a dog page and a cat page, each with a pet and a (VIP) human recorder. */
@RunWith(RobolectricTestRunner.class)
public class FirstFragmentTest {

    @Rule
    public final ExternalResource clips = Clips.rule();

    @Before
    public void setUp() {
        ClickUtil.lastClickTime = 0;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    @Test
    public void dogRecordingIsAnsweredWithAHumanClipAndTheCatTabOpensTheCatPage() throws Exception {
        FirstFragment tab = show();
        // The first indicator item's label confirms that the dog page comes first.
        assertEquals("汪星狗语", tab.indicatorPager.indicator.getItemView(0).<android.widget.TextView>findViewById(R.id.tab_text).getText().toString());

        // The hold lasts past one second of recordTime so the recording gets a reply rather than
        // the too-short path.
        record(tab.dogRecordLayout, () -> tab.dogRecordLayout.recordTime > 1f);
        // While the reply plays, the dog tip shows the playing text.
        assertEquals("正在播放", tab.dogRecordTip.getText().toString());
        assertNotNull(Clips.assetOf(AudioPlayer.mediaPlayer, Clips.numbered("sound/", 13, ".mp3")));

        // Clicking indicator item 1 must turn the pager to page 1, where the cat recorder becomes
        // visible.
        tab.moretabIndicator.getItemView(1).performClick();
        settle();
        assertEquals(1, tab.moretabViewPager.getCurrentItem());
        assertTrue(tab.catRecordLayout.isShown());
    }

    @Test
    public void humanRecorderAsksNonMembersToBecomeVipAndAnswersMembersWithADogClip() throws Exception {
        FirstFragment tab = show();
        touch(tab.manRecordLayout, MotionEvent.ACTION_DOWN);
        settle();
        assertTrue(tab.vipDialog.getDialog().isShowing());
        tab.vipDialog.getDialog().findViewById(R.id.dialog_positive).performClick();
        // The bean has no login yet, so confirming the dialog only shows the login toast.
        assertEquals("请登录后再体验", Toasts.latestText());
        // Closes the dialog left open by the login toast before the member case runs.
        tab.vipDialog.dismiss();

        LoginBean bean = LoginStore.getLoginBean();
        // Only the VIP flag is set. The human recorder then answers with one of the 15 dog clips.
        bean.setIsVip(true);
        LoginStore.saveLoginBean(bean);
        record(tab.manRecordLayout, () -> tab.manRecordLayout.recordTime > 1f);
        assertNotNull(Clips.assetOf(AudioPlayer.mediaPlayer, Clips.numbered("dogSound/dog_", 15, ".mp3")));
    }

    private FirstFragment show() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FirstFragment tab = new FirstFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        settle();
        return tab;
    }
}
