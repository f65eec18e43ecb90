/*
 * Sets up the main screen as five bottom tabs on top of BaseMainActivity: cat sounds, dog sounds,
 * a pet list, a picture shop and a profile page, each with selected and normal icons and a title.
 * getPageItems supplies the pages, initData puts the bottom bar into fixed mode without titles
 * before initialising it, and initView switches the status bar to dark text.
 */
package apache.rio.pets.ui;

import android.os.Bundle;
import android.view.View;

import apache.rio.pets.bean.SoundType;
import apache.rio.pets.ui.fragment.CatDogBaikeListFrag;
import apache.rio.pets.ui.fragment.CatDogVoiceFragment;
import apache.rio.pets.ui.fragment.JigsawShopFragment;

import com.syberel.advert_helper.adv.BaseMainActivity;
import com.syberel.advert_helper.adv.PageItem;
import com.yunzhuoyxgs.pet.R;

import app.mine.MineFragment2;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部tab+fragment
 */
public class MainActivity extends BaseMainActivity {


    /**
     * Items are appended, never replaced: one call of getPageItems leaves 5 entries, a second call
     * would leave 10.
     */
    public List<PageItem> pageItems = new ArrayList<>();


    @Override
    public List<PageItem> getPageItems() {

        pageItems.add(new PageItem(CatDogVoiceFragment.newInstance(SoundType.SOUND_CAT), R.mipmap.tab_ic_maoyu_selected, R.mipmap.tab_ic_maoyu_normal, "猫语"));
        pageItems.add(new PageItem(CatDogVoiceFragment.newInstance(SoundType.SOUND_DOG), R.mipmap.tab_ic_gouyu_selected, R.mipmap.tab_ic_gouyu_normal, "狗语"));
        pageItems.add(new PageItem(CatDogBaikeListFrag.newInstance(""), R.mipmap.tab_ic_douchong_selected, R.mipmap.tab_ic_douchong_normal, "逗宠"));
        pageItems.add(new PageItem(new JigsawShopFragment(), R.mipmap.tab_ic_qvtu_selected, R.mipmap.tab_ic_qvtu_normal, "趣图"));
        pageItems.add(new PageItem(new MineFragment2(), R.mipmap.tab_ic_my_selected, R.mipmap.tab_ic_my_normal, "我的"));

        return pageItems;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The mode is set before initialise so the bar is built in the fixed, title-free layout.
        mBottomNavigationBar.setMode(BottomNavigationBar.MODE_FIXED_NO_TITLE);
        mBottomNavigationBar.initialise();

    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();

    }
}
