/*
 * Hosts a two-tab pager of cat and dog voice lists, with a tab indicator and an advert banner.
 * bindListeners finds the views, sets the inflater, builds the pager adapter and attaches it
 * through IndicatorViewPager. Page changes call refreshTab, which marks the current tab's label as
 * selected. Tab views are inflated with the inflater field, so it must be set before the adapter
 * is attached. initData and initViews do nothing here.
 */
package app.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import apache.rio.pets.bean.SoundType;

import app.ui.base.BaseFragment;

import com.blankj.utilcode.util.SizeUtils;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.syberel.advert_helper.adv.CommonAdvertLoadHelper;
import com.stx.xhb.xbanner.XBanner;
import com.yunzhuoyxgs.pet.R;


public class PetVoiceFragment extends BaseFragment {

    public FixedIndicatorView indicatorView;
    public ViewPager viewPager;
    /**
     * Set in bindListeners and used by the adapter's getTabView; it is null before then.
     */
    public LayoutInflater inflater;
    public XBanner banner;

    public static PetVoiceFragment newInstance() {
        return new PetVoiceFragment();
    }

    @Override
    public void initData(Bundle bundle) {
    }

    @Override
    public void bindListeners(View view) {
        indicatorView = view.findViewById(R.id.tabLayout);
        viewPager = view.findViewById(R.id.viewPager);
        banner = view.findViewById(R.id.xbanner);

        inflater = LayoutInflater.from(getContext());

        // The child fragment manager keeps the two list fragments inside this fragment.
        VoicePagerAdapter adapter = new VoicePagerAdapter(getChildFragmentManager());
        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(indicatorView, viewPager);
        indicatorViewPager.setAdapter(adapter);

        indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int preItem, int currentItem) {
                refreshTab(currentItem);
            }
        });

        // A transparent, zero-height bar shows no underline, so the selected tab shows only
        // through its label's selected state.
        ColorBar scrollBar = new ColorBar(getContext(), Color.TRANSPARENT, SizeUtils.dp2px(0.0F));
        indicatorView.setScrollBar(scrollBar);
        // Sets the first selection to the cat tab, matching page 0.
        refreshTab(0);

        // The host must be an AppCompatActivity, or this cast throws.
        CommonAdvertLoadHelper.loadLoopBanner((AppCompatActivity) getActivity(), banner, R.mipmap.nav_top_banner);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pet_voice;
    }

    @Override
    public void initViews(View view) {
    }

    /**
     * Any position other than 0 selects the dog tab. Failures, for example when tab views do not
     * exist yet, are caught and only logged.
     */
    public final void refreshTab(int pos) {
        try {
            TextView cat = indicatorView.getItemView(0).findViewById(R.id.tv);
            TextView dog = indicatorView.getItemView(1).findViewById(R.id.tv);
            if (pos == 0) {
                cat.setSelected(true);
                dog.setSelected(false);
            } else {
                cat.setSelected(false);
                dog.setSelected(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class VoicePagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        public String[] titles = {"猫咪", "狗狗"};
        /**
         * Both list fragments are made along with the adapter, without title bars, and each page
         * always returns the same instance.
         */
        public Fragment[] fragments = {VoiceListFragment.newInstance(SoundType.SOUND_CAT, false),
                VoiceListFragment.newInstance(SoundType.SOUND_DOG, false)};

        public VoicePagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return fragments.length;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // The position must be 0 or 1 to index this array.
            return fragments[position];
        }

        @Override
        public View getTabView(int position, View convertView, ViewGroup container) {
            // A recycled tab view is reused; otherwise translate_top_bar is inflated, and
            // refreshTab later reads its tv label.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.translate_top_bar, container, false);
            }
            TextView tv = convertView.findViewById(R.id.tv);
            tv.setText(titles[position]);
            return convertView;
        }
    }
}
