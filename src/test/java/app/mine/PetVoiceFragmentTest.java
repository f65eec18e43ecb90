/*
 * Shows PetVoiceFragment in an AppCompatActivity and checks the banner's single image and the tab
 * labels. It also checks that a tab click turns the pager and moves the selection from one tab to
 * the other.
 */
package app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.yunzhuoyxgs.pet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** The cat/dog clip tabs under a banner: tapping a tab turns the page. */
@RunWith(RobolectricTestRunner.class)
public class PetVoiceFragmentTest {

    @Test
    public void bannerAndTabsTurnToTheDogPage() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PetVoiceFragment page = PetVoiceFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        // The banner holds exactly one image, the nav_top_banner mipmap.
        assertEquals(Collections.singletonList(R.mipmap.nav_top_banner), page.banner.images);
        TextView cat = page.indicatorView.getItemView(0).findViewById(R.id.tv);
        TextView dog = page.indicatorView.getItemView(1).findViewById(R.id.tv);
        assertEquals("猫咪", cat.getText().toString());
        // The cat tab is selected when the page opens.
        assertTrue(cat.isSelected());

        // Clicking tab 1 must move the pager to page 1 and move the selection from cat to dog.
        page.indicatorView.getItemView(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, page.viewPager.getCurrentItem());
        assertTrue(dog.isSelected());
        assertFalse(cat.isSelected());
    }
}
