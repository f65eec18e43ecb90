/*
 * Adds a minimal BaseFragment subclass to a bare activity and checks the order of its setup.
 * Page_ViewBinding follows ButterKnife's naming convention and fills title from the inflated
 * dialog_message layout before initViews runs; bindListeners runs after that. The test also checks
 * that the activity reference is set and that isViewDestroyed turns true once the fragment is
 * removed.
 */
package com.app.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yunzhuoyxgs.pet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The base page binds the page's _ViewBinding to its view, then runs the hooks the page overrides. */
@RunWith(RobolectricTestRunner.class)
public class BaseFragmentTest {

    public static class Page extends BaseFragment {
        public TextView title;
        /**
         * Records which hooks BaseFragment calls, and in what order, as a comma-separated string.
         */
        public String hooks = "";

        @Override
        public int getLayoutId() {
            return R.layout.dialog_message;
        }

        @Override
        public void initViews() {
            // Appends true only if the binding already set title, which shows that binding happens
            // before initViews.
            hooks += (title != null) + ",";
        }

        @Override
        public void bindListeners(View view) {
            hooks += "listeners";
        }
    }

    /**
     * ButterKnife finds the binding class by the target's class name plus _ViewBinding and calls
     * its (target, View) constructor reflectively. This class therefore needs exactly this name
     * and constructor to be picked up for Page.
     */
    public static class Page_ViewBinding implements Unbinder {
        public Page target;

        public Page_ViewBinding(Page target, View source) {
            this.target = target;
            // findRequiredViewAsType throws if dialog_title is missing from the inflated layout or
            // is not a TextView.
            target.title = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'title'", TextView.class);
        }

        @Override
        public void unbind() {
            // Clears the bound view and the target, so an unbound page holds no reference to its
            // old view.
            target.title = null;
            target = null;
        }
    }

    @Test
    public void bindsThenRunsHooksAndKnowsWhenItsViewIsGone() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Page page = new Page();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        // The exact string shows that initViews ran once with title already bound, and that
        // bindListeners ran once after it.
        assertEquals("true,listeners", page.hooks);
        assertNotNull(page.activity);
        assertFalse(page.isViewDestroyed());

        host.getSupportFragmentManager().beginTransaction().remove(page).commitNow();
        // Drains any work the removal posted, so the page's view lifecycle has ended before the
        // check.
        ShadowLooper.idleMainLooper();
        assertTrue(page.isViewDestroyed());
    }
}
