package app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.yunzhuoyxgs.pet.R;

import lib.media.audio.player.AudioPlayer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import testing.Clips;

/** The cat/dog clip tabs under a banner: tapping a tab turns the page, tapping a clip plays it. */
@RunWith(RobolectricTestRunner.class)
public class PetVoiceFragmentTest {

    @Rule
    public final ExternalResource clips = Clips.rule();

    @Test
    public void dogTabShowsTheDogClipsAndPlaysATappedOne() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PetVoiceFragment page = PetVoiceFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Collections.singletonList(R.mipmap.nav_top_banner), page.banner.images);
        TextView cat = page.indicatorView.getItemView(0).findViewById(R.id.tv);
        TextView dog = page.indicatorView.getItemView(1).findViewById(R.id.tv);
        assertEquals("猫咪", cat.getText().toString());
        assertTrue(cat.isSelected());

        page.indicatorView.getItemView(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, page.viewPager.getCurrentItem());
        assertTrue(dog.isSelected());
        assertFalse(cat.isSelected());

        VoiceListFragment dogs = (VoiceListFragment) page.getChildFragmentManager().getFragments().get(1);
        RecyclerView grid = dogs.recyclerView;
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("dogSound/dog_1.mp3", Clips.assetOf(AudioPlayer.mediaPlayer, "dogSound/dog_1.mp3"));
    }
}
