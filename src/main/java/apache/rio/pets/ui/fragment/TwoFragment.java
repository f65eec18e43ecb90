/*
 * Shows two tabs of pet sounds, cat and dog, each a three-column grid of VoiceBean items read from
 * the local.json asset. initData builds catVoices and dogVoices and sets an ad flag on later
 * entries for non-VIP users. TabAdapter creates each page's VoiceAdapter only when the ViewPager
 * asks for that page, so catAdapter and dogAdapter are null until then. A UserChangeEvent
 * re-applies the flags and refreshes both adapters, while pausing or hiding the fragment stops any
 * playing audio. Taps from logged-out users show a toast and taps from non-VIP users open a dialog
 * leading to VipActivity.
 */
package apache.rio.pets.ui.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import apache.rio.pets.bean.LocalBean;
import apache.rio.pets.bean.LocalVoicesBean;
import apache.rio.pets.bean.VoiceBean;
import apache.rio.pets.ui.VipActivity;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.common.view.viewpager.SViewPager;
import com.yunzhuoyxgs.pet.R;

import com.app.common.base.BaseFragment;

import app.pet.adapter.OnVoiceClickListener;
import app.pet.adapter.VoiceAdapter;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.gson.Gson;
import lib.common.dialog.DialogBuilder;
import lib.common.dialog.DialogClickListener;
import lib.common.dialog.MessageDialog;
import lib.media.audio.player.AudioPlayer;

import app.event.user.UserChangeEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TwoFragment extends BaseFragment {


    @BindView(R.id.two_img)
    public ImageView twoImg;

    @BindView(R.id.twotab_indicator)
    public ScrollIndicatorView twotabIndicator;

    @BindView(R.id.twotab_viewPager)
    public SViewPager twotabViewPager;

    /**
     * Parallel arrays: tab i shows tabTitles[i] and inflates tabLayouts[i], so both need the same
     * length because getCount uses tabTitles.
     */
    public String[] tabTitles;
    public int[] tabLayouts;
    public int textUnselectColor;
    public int textSelectColor;
    public IndicatorViewPager indicatorPager;
    public TabAdapter tabAdapter;
    public LayoutInflater inflater;
    /**
     * Replaced each time TabAdapter builds the matching page, and null before that.
     */
    public VoiceAdapter catAdapter;
    public VoiceAdapter dogAdapter;
    public List<VoiceBean> catVoices;
    public List<VoiceBean> dogVoices;

    public TwoFragment() {
        tabTitles = new String[]{"喵咪翻译", "狗狗翻译"};
        tabLayouts = new int[]{R.layout.two_tab_one, R.layout.two_tab_two};
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_two;
    }

    @Override
    public void initData() {
        String jsonString = ResourceUtils.readAssets2String("local.json");

        // Both lists are new ArrayLists, but their VoiceBean objects are the ones Gson created, so
        // later flag changes act on those objects directly.
        LocalBean localBean = new Gson().fromJson(jsonString, LocalBean.class);
        LocalVoicesBean animalSound = localBean.getAnimalSound();

        // Voices after the ninth one are flagged for non-VIP users
        int idx = 0;
        // Example: with twelve cat voices and a non-VIP user, entries 10 to 12 get adFlag true
        // while entries 1 to 9 keep their existing flag.
        catVoices = new ArrayList<>(animalSound.getCat());
        for (VoiceBean v : catVoices) {
            idx++;
            v.setSoundRes(R.mipmap.image_mao_bg);
            v.setClassType("catSound/");
            if (idx > 9) {
                boolean vipFlag = isVip();
                v.setAdFlag(!vipFlag);
            }

        }

        int idx2 = 0;
        dogVoices = new ArrayList<>(animalSound.getDog());
        for (VoiceBean v : dogVoices) {
            idx2++;
            v.setSoundRes(R.mipmap.zhuye_btn_bj2);
            v.setClassType("dogSound/");
            if (idx2 > 9) {
                boolean vipFlag = isVip();
                v.setAdFlag(!vipFlag);
            }
        }
        onDataLoaded();
    }

    public final void onDataLoaded() {

    }


    @Override
    public void initListener() {

    }

    @Override
    public void initView(View view) {
        // Colours are read once here and handed to the transition listener, which applies them to
        // selected and unselected tab text.
        textSelectColor = getResources().getColor(R.color.indicator_text_color);
        textUnselectColor = getResources().getColor(R.color.indicator_text_unselect_color);
        OnTransitionTextListener transitionListener = new OnTransitionTextListener();
        transitionListener.setColor(textSelectColor, textUnselectColor);
        transitionListener.setSize(16.800001F, 14.0F);
        twotabIndicator.setOnTransitionListener(transitionListener);
        twotabIndicator.setSplitAuto(true);
        // With only two tabs, an offscreen limit of 2 keeps both pages, and so both VoiceAdapters,
        // alive once built.
        twotabViewPager.setOffscreenPageLimit(2);
        indicatorPager = new IndicatorViewPager(twotabIndicator,
                twotabViewPager);
        tabAdapter = new TabAdapter();
        // inflater has to be set before setAdapter below, since the pager then asks getPageView
        // and getTabView, which both use it.
        inflater = LayoutInflater.from(getContext());
        indicatorPager.setAdapter(tabAdapter);

        twotabViewPager.setCanScroll(true);
        // Registered here and unregistered in onDestroyView; EventBus throws if the same
        // subscriber registers twice, so the pair has to stay balanced.
        EventBus.getDefault().register(this);


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops playback whenever the fragment leaves the foreground.
        releaseAdapters();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveVipEvent(UserChangeEvent event) {
        boolean vipFlag = isVip();
        refreshAdFlags(vipFlag);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only hiding matters here; becoming visible restarts nothing.
        if (!isVisibleToUser) {
            releaseAdapters();
        }
    }


    /**
     * Every entry from the sixth onward gets the negated VIP state, so a VIP user gets false and a
     * non-VIP user true, while entries 1 to 5 are left as they are; each list is then set again on
     * its adapter before notifyDataSetChanged.
     */
    public final void refreshAdFlags(boolean vipFlag) {
        int idx = 0;
        for (VoiceBean v : catVoices) {
            idx++;
            if (idx > 5) {
                v.setAdFlag(!vipFlag);
            }
        }
        catAdapter.setVoices(catVoices);
        catAdapter.notifyDataSetChanged();

        int idx2 = 0;
        for (VoiceBean v : dogVoices) {
            idx2++;
            if (idx2 > 5) {
                v.setAdFlag(!vipFlag);
            }
        }
        dogAdapter.setVoices(dogVoices);
        dogAdapter.notifyDataSetChanged();
    }

    public final void openVipPage() {
        // Login is checked first; a logged-out user gets a toast and stays on this screen.
        boolean loginFlag = isLogin();
        if (!loginFlag) {
            ToastUtils.showShort("请登录后再体验");
            return;
        }

        openActivity(VipActivity.class);
    }


    public final void releaseAdapters() {
        // Stops the shared AudioPlayer first, then lets each built adapter reset its own playing
        // state; the null checks cover pages not created yet.
        AudioPlayer.stop();

        if (catAdapter != null) {
            catAdapter.stopPlaying();
        }

        if (dogAdapter != null) {
            dogAdapter.stopPlaying();
        }
    }

    /**
     * Picks a layout manager from spanCount: 1 a vertical list, 2 a horizontal list, 3 a
     * three-column grid, anything else LinearLayoutManager's default vertical list. Both tab pages
     * pass 3.
     */
    public void setupRecyclerView(Context context, RecyclerView view, RecyclerView.Adapter adapter, int spanCount) {
        RecyclerView.LayoutManager layoutManager;
        switch (spanCount) {
            case 1:
                layoutManager = new LinearLayoutManager(context);
                ((LinearLayoutManager) layoutManager).setOrientation(LinearLayoutManager.VERTICAL);
                break;
            case 2:
                layoutManager = new LinearLayoutManager(context);
                ((LinearLayoutManager) layoutManager).setOrientation(LinearLayoutManager.HORIZONTAL);
                break;
            case 3:
                layoutManager = new GridLayoutManager(context, 3);
                break;
            default:
                layoutManager = new LinearLayoutManager(context);
                break;
        }
        configureRecyclerView(view, adapter, layoutManager);
    }

    public void configureRecyclerView(RecyclerView view, RecyclerView.Adapter adapter, RecyclerView.LayoutManager layoutManager) {
        // With no item animator, the notifyDataSetChanged calls in refreshAdFlags redraw items
        // without change animations; nested scrolling is turned off for the grid.
        view.setFocusableInTouchMode(false);
        view.requestFocus();
        view.setAdapter(adapter);
        view.setHasFixedSize(true);
        view.setItemAnimator(null);
        view.setNestedScrollingEnabled(false);
        view.setLayoutManager(layoutManager);


    }

    public class TabAdapter extends IndicatorViewPager.IndicatorAdapter {
        public RecyclerView dogRecycler;
        public RecyclerView catRecycler;

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public View getPageView(int position, View convertView, ViewGroup container) {
            // A reused convertView skips inflation, but every call still creates a fresh
            // VoiceAdapter for the page and stores it in catAdapter or dogAdapter.
            if (convertView == null) {
                convertView = inflater.inflate(tabLayouts[position], container, false);
            }
            if (position == 0) {
                catRecycler = convertView.findViewById(R.id.two_tab_child_viewpager);

                catAdapter = new VoiceAdapter(getActivity(), catVoices, new OnVoiceClickListener() {
                    @Override
                    public void onVoiceClick(int position, VoiceBean voice) {
                        // Logged-in VIP users get no action from this listener; only non-VIP users
                        // see the dialog.
                        boolean userLoggedIn = isLogin();
                        if (userLoggedIn) {
                            boolean vipStatus = isVip();
                            if (!vipStatus) {
                                showVipDialog();
                            }
                        } else {
                            ToastUtils.showShort("您还没有登录，登录后再体验");
                        }
                    }
                });
                setupRecyclerView(getActivity(), catRecycler, catAdapter, 3);
            } else if (position == 1) {
                dogRecycler = convertView.findViewById(R.id.two_tab_child_viewpager);

                dogAdapter = new VoiceAdapter(getActivity(), dogVoices, new OnVoiceClickListener() {
                    @Override
                    public void onVoiceClick(int position, VoiceBean voice) {
                        boolean userLoggedIn = isLogin();
                        if (userLoggedIn) {
                            boolean vipStatus = isVip();
                            if (!vipStatus) {
                                showVipDialog();
                            }
                        } else {
                            ToastUtils.showShort("您还没有登录，登录后再体验");
                        }
                    }
                });
                setupRecyclerView(getActivity(), dogRecycler, dogAdapter, 3);
            }
            return convertView;
        }

        @Override
        public int getItemPosition(Object object) {
            //这是ViewPager适配器的特点,有两个值 POSITION_NONE，POSITION_UNCHANGED，默认就是POSITION_UNCHANGED,
            // 表示数据没变化不用更新.notifyDataChange的时候重新调用getViewForPage
            return PagerAdapter.POSITION_NONE;
        }

        @Override
        public View getTabView(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.tab_two_text_top, container, false);
            }

            TextView textView = (TextView) convertView;
            // The modulo keeps the index inside the two titles, e.g. position 3 maps to title 1.
            textView.setText(tabTitles[position % tabTitles.length]);

            int padding = SizeUtils.dp2px(10.0F);
            textView.setPadding(padding, 0, padding, 0);
            return convertView;
        }
    }

    public final void showVipDialog() {
        DialogBuilder a1 = MessageDialog.newInstance("超级会员开通", "该功能是vip功能，您可以成为我们的vip用户，和宠物开心互动吧！");
        a1.setWidth(SizeUtils.px2dp(getResources().getDimension(R.dimen.x660)));
        // Not cancelable, so the user has to press one of the two buttons; the positive one goes
        // through openVipPage and its login check.
        a1.setCancelable(false);
        a1.setPositiveButton("立即体验", new DialogClickListener() {
            @Override
            public void onClick(View view) {
               openVipPage();
            }
        });
        a1.setNegativeButton("放弃体验", null);
        a1.show(getFragmentManager());
    }

}
