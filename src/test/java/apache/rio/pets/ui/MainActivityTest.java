/*
 * Exercises the current main activity's five-tab bottom bar and its double-back exit. The tab test
 * collects the bar's tab views by walking the view tree, checks which fragment type sits behind
 * each index, then clicks tabs 1 to 4 in turn. After each click it expects exactly the matching
 * fragment to be visible and all the others hidden.
 */
package apache.rio.pets.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;


import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;


import java.util.ArrayList;
import java.util.List;

import apache.rio.pets.ui.fragment.CatDogBaikeListFrag;
import apache.rio.pets.ui.fragment.CatDogVoiceFragment;
import apache.rio.pets.ui.fragment.JigsawShopFragment;
import app.mine.MineFragment2;
import testing.Clips;
import testing.StandIn;
import testing.Toasts;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public final StandIn standIn = new StandIn();
    @Rule
    public final ExternalResource clips = Clips.rule();

    /**
     * Depth-first walk that adds each view that is an instance of the tab class to out, in layout
     * order, which puts the tabs in their on-screen order. The class is looked up by name, so
     * Class.forName throws ClassNotFoundException if it is absent, and the test's throws clause
     * passes that on.
     */
    private static void tabs(View view, List<View> out) throws Exception {
        if (Class.forName("com.ashokvarma.bottomnavigation.BottomNavigationTab").isInstance(view)) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) tabs(((ViewGroup) view).getChildAt(i), out);
        }
    }

    @Test
    public void fiveTabsEachShowItsPage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        ShadowLooper.idleMainLooper();

        List<View> tabs = new ArrayList<>();
        tabs(main.mBottomNavigationBar, tabs);
        assertEquals(5, tabs.size());
        // Indices 0 and 1 both hold a CatDogVoiceFragment; they are two separate instances that
        // are shown and hidden independently below.
        assertTrue(main.fragments.get(0) instanceof CatDogVoiceFragment);
        assertTrue(main.fragments.get(1) instanceof CatDogVoiceFragment);
        assertTrue(main.fragments.get(2) instanceof CatDogBaikeListFrag);
        assertTrue(main.fragments.get(3) instanceof JigsawShopFragment);
        assertTrue(main.fragments.get(4) instanceof MineFragment2);
        assertFalse(main.fragments.get(0).isHidden());

        // Starts at 1 because page 0 is the one already visible. For each clicked position, hidden
        // must equal (i != position). For example, after tab 3 only fragments.get(3) reports
        // isHidden() == false.
        for (int position = 1; position < 5; position++) {
            tabs.get(position).performClick();
            ShadowLooper.idleMainLooper();
            for (int i = 0; i < 5; i++) {
                assertEquals("page " + i + " after tab " + position, i != position, main.fragments.get(i).isHidden());
            }
        }
    }

    @Test
    public void backTwiceToExit() {
        // Not made visible here; the looper is idled after the first press so the toast is posted
        // before Toasts.latestText() reads it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        main.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertFalse(main.isFinishing());
        assertEquals("再点一次退出", Toasts.latestText());

        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
