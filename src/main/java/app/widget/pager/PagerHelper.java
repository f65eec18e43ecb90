package app.widget.pager;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

/**
 * Sets up a pager of lists inside a sheet that drags with the first nested-scrolling list it
 * finds: on each page change only the current page's lists keep nested scrolling.
 */
public class PagerHelper {

    public static void setup(final ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                int width = viewPager.getWidth();
                for (int i = 0; i < viewPager.getChildCount(); i++) {
                    View page = viewPager.getChildAt(i);
                    setNestedScrolling(page, width > 0 && Math.abs(page.getLeft() - position * width) < width / 2);
                }
                viewPager.requestLayout();
            }
        });
    }

    public static void setNestedScrolling(View view, boolean enabled) {
        if (view instanceof NestedScrollingChild) {
            ViewCompat.setNestedScrollingEnabled(view, enabled);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                setNestedScrolling(((ViewGroup) view).getChildAt(i), enabled);
            }
        }
    }
}
