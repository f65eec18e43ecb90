// Stands in for XBanner (com.xhb:xbanner / JitPack, not on Maven Central): a view that shows
// banner images one page at a time, swiped sideways.
package com.stx.xhb.xbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages never turn by themselves here and the last page does not wrap round to the first, while
 * XBanner itself can auto-play its pages and loop them.
 */
public class XBanner extends FrameLayout {
    public final ViewPager pager;
    public final List<Integer> images = new ArrayList<>();

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setImageResource(images.get(position));
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    /**
     * Shows these drawable resources as the banner pages, the first one in front.
     */
    public void setBannerData(List<Integer> imageResIds) {
        images.clear();
        images.addAll(imageResIds);
        pager.getAdapter().notifyDataSetChanged();
        pager.setCurrentItem(0);
    }
}
