/*
 * Exercises CatDogVoiceFragment for both sound types inside a FragmentActivity. Playback is read
 * through the Clips rule, and touches are sent by the HoldToRecord helpers. show builds a fresh
 * host, commits the tab and settles it. Tests then reach either the child VoiceListFragment's grid
 * or the two record areas. setUp resets ClickUtil's static click time and grants the microphone
 * permission, which one test denies again. Membership comes from LoginStore, and the dog test sets
 * VIP before showing the tab.
 */
package apache.rio.pets.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.HoldToRecord.record;
import static testing.HoldToRecord.settle;
import static testing.HoldToRecord.touch;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import apache.rio.kluas_base.bean.LoginBean;
import apache.rio.pets.bean.SoundType;
import apache.rio.pets.ui.VipActivity;

import app.common.LoginStore;
import app.mine.VoiceListFragment;

import com.blankj.utilcode.util.UtilsTransActivity;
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

import java.time.Duration;

import testing.Clips;
import testing.Toasts;

/** The cat and dog voice tabs: the clip grid, the two hold-to-record areas and the VIP gate. */
@RunWith(RobolectricTestRunner.class)
public class CatDogVoiceFragmentTest {

    /**
     * Surrounds each test; tests identify the played clip with Clips.assetOf on
     * AudioPlayer.mediaPlayer.
     */
    @Rule
    public final ExternalResource clips = Clips.rule();
    /**
     * Set by show, so it always refers to the activity of the most recently shown tab. The VIP
     * test reads the next activity started from it.
     */
    private FragmentActivity host;

    @Before
    public void setUp() {
        // lastClickTime is a static field, so it is zeroed here rather than carrying a value over
        // from an earlier test in the same JVM.
        ClickUtil.lastClickTime = 0;
        // Granted by default so a long press starts recording.
        // longPressWithoutTheMicrophonePermissionAsksForIt revokes it before showing its tab.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    @Test
    public void catTabListsCatClipsAndOnlyThePlayingRowShowsPause() throws Exception {
        CatDogVoiceFragment tab = show(SoundType.SOUND_CAT);
        RecyclerView grid = grid(tab);
        // The cat tab lists 15 clips, positions 0 to 14.
        assertEquals(15, grid.getAdapter().getItemCount());

        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle();
        assertEquals(R.mipmap.lmzq_ic_zanting, playIconOf(grid, 0));
        // Tapping row 3 after row 0 checks that playback moves. Position 3 plays cat_4, its icon
        // turns to pause, and row 0 goes back to the play icon.
        grid.findViewHolderForAdapterPosition(3).itemView.performClick();
        settle();

        assertEquals("catSound/cat_4.mp3", Clips.assetOf(AudioPlayer.mediaPlayer, "catSound/cat_4.mp3"));
        assertEquals(R.mipmap.lmzq_ic_zanting, playIconOf(grid, 3));
        assertEquals(R.mipmap.lmzq_ic_bofang, playIconOf(grid, 0));
    }

    /**
     * Returns the mipmap resource that the row's iv_play drawable was created from, so pause and
     * play icons can be compared as ids.
     */
    private static int playIconOf(RecyclerView grid, int position) {
        ImageView icon = grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_play);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void petRecordingIsAnsweredWithAHumanClip() throws Exception {
        CatDogVoiceFragment tab = show(SoundType.SOUND_CAT);

        // The hold lasts until recordTime exceeds 1 second, which is long enough to avoid the
        // too-short path tested below.
        record(tab.llRecordPet, () -> tab.llRecordPet.recordTime > 1f);

        // Any of the 13 numbered sound/ clips is accepted, so the test does not depend on which
        // reply is chosen.
        assertNotNull(Clips.assetOf(AudioPlayer.mediaPlayer, Clips.numbered("sound/", 13, ".mp3")));
        // Once the reply plays, the button label is back to its idle text.
        assertEquals("长按录猫语", tab.btnPetRecord.getText().toString());
    }

    @Test
    public void tooShortRecordingGetsNoReply() {
        CatDogVoiceFragment tab = show(SoundType.SOUND_CAT);

        touch(tab.llRecordPet, MotionEvent.ACTION_DOWN);
        // After 600 ms the press has started recording, as the label shows, but the release comes
        // before the recording is long enough.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals("正在录音...", tab.btnPetRecord.getText().toString());
        touch(tab.llRecordPet, MotionEvent.ACTION_UP);
        // Idling 1.5 s lets the too-short toast and the label reset run before the assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));

        assertEquals("录音时间太短", Toasts.latestText());
        assertEquals("长按录猫语", tab.btnPetRecord.getText().toString());
        // No clip is played, so the player was never created.
        assertNull(AudioPlayer.mediaPlayer);
    }

    @Test
    public void longPressWithoutTheMicrophonePermissionAsksForIt() {
        // Denied after the setUp grant, so only this test runs without the microphone permission.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        CatDogVoiceFragment tab = show(SoundType.SOUND_CAT);

        touch(tab.llRecordPet, MotionEvent.ACTION_DOWN);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        // The permission request is started through UtilsTransActivity from the application
        // context, so the application's shadow is read rather than host's.
        Intent asked = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UtilsTransActivity.class.getName(), asked.getComponent().getClassName());
        assertEquals("长按录猫语", tab.btnPetRecord.getText().toString());
    }

    @Test
    public void humanRecordingOfANonMemberShowsTheVipDialog() {
        CatDogVoiceFragment tab = show(SoundType.SOUND_CAT);

        // Only a press is sent, because a non-member is stopped by the VIP dialog before any
        // recording.
        touch(tab.llRecordMan, MotionEvent.ACTION_DOWN);
        settle();

        assertTrue(tab.vipDialog.getDialog().isShowing());
        // Confirming the dialog must start VipActivity from host.
        tab.vipDialog.getDialog().findViewById(R.id.dialog_positive).performClick();
        assertEquals(VipActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void dogTabListsDogClipsAndAnswersAMemberWithADogClip() throws Exception {
        LoginBean bean = LoginStore.getLoginBean();
        // Saves the logged-in bean as VIP before show, so the human recorder is open on this tab.
        bean.setIsVip(true);
        LoginStore.saveLoginBean(bean);
        CatDogVoiceFragment tab = show(SoundType.SOUND_DOG);
        VoiceListFragment list = (VoiceListFragment) tab.getChildFragmentManager().findFragmentById(R.id.container);
        // Item 14 is the 15th and last dog clip, named dog_15.
        assertEquals("dog_15", list.adapter.getItem(14).getSoundResource());

        record(tab.llRecordMan, () -> tab.llRecordMan.recordTime > 1f);

        // A member's human recording is answered with one of the 15 numbered dog clips.
        assertNotNull(Clips.assetOf(AudioPlayer.mediaPlayer, Clips.numbered("dogSound/dog_", 15, ".mp3")));
    }

    /**
     * Builds a new host for each call and stores it in host, then settles so the child list and
     * record areas exist before the test touches them.
     */
    private CatDogVoiceFragment show(SoundType type) {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CatDogVoiceFragment tab = CatDogVoiceFragment.newInstance(type);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        settle();
        return tab;
    }

    private RecyclerView grid(CatDogVoiceFragment tab) {
        // The grid belongs to the VoiceListFragment that the tab's child fragment manager holds in
        // R.id.container.
        return ((VoiceListFragment) tab.getChildFragmentManager().findFragmentById(R.id.container)).recyclerView;
    }
}
