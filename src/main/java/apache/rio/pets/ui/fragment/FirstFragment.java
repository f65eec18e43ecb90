/*
 * Shows a two-tab screen, a dog page and a cat page, where each page holds two press-to-record
 * areas whose finished recordings are answered by a random bundled mp3 clip. initView links the
 * tab indicator to the pager and installs TabPagerAdapter. getPageView stores each page's recorder
 * views in the fragment's fields, then bindRecordListeners attaches listeners to whichever of
 * those fields are set. The man recorders check VIP status on touch and show a shared upgrade
 * dialog held in vipDialog. EventBus is registered in initView and unregistered in onDestroyView,
 * and playback stops on pause or when the fragment is reported hidden.
 */
package apache.rio.pets.ui.fragment;

import android.Manifest;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import apache.rio.pets.ui.VipActivity;
import apache.rio.pets.widget.record.RecordLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.carlos.permissionhelper.PermissionHelper;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.custom.record.manager.RecordLinearlayout;
import com.syberel.advert_helper.adv.ClickUtil;
import com.yunzhuoyxgs.pet.R;

import app.common.LoginStore;
import com.app.common.base.BaseFragment;
import app.event.user.UserChangeEvent;

import lib.media.audio.player.AudioPlayer;
import lib.record.core.helper.VipCheckListener;
import com.blankj.utilcode.util.SizeUtils;
import lib.common.dialog.DialogBuilder;
import lib.common.dialog.DialogClickListener;
import lib.common.dialog.MessageDialog;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.io.IOException;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * initView needs both bound views in place before it runs; the recorder fields further down stay
 * null until the adapter builds their page.
 */
public class FirstFragment extends BaseFragment {

    /**
     * Set by FirstFragment_ViewBinding, and initView looks it up again by the same id, so both
     * paths give the same view.
     */
    @BindView(R.id.moretab_indicator)
    public ScrollIndicatorView moretabIndicator;
    /**
     * initView never looks this up itself, so it must already be bound when initView hands it to
     * IndicatorViewPager.
     */
    @BindView(R.id.moretab_viewPager)
    public ViewPager moretabViewPager;

    /**
     * Joins indicator and pager, so tapping a tab and swiping a page select the same position.
     */
    public IndicatorViewPager indicatorPager;
    /**
     * Set in initView before the adapter is attached; getPageView and getTabView both inflate
     * through it.
     */
    public LayoutInflater inflater;
    // 选中项的文本颜色
    public int selectedTextColor;
    // 未选中项的文本颜色
    public int unselectedTextColor;
    /**
     * Read by freeTrialListener and onReceiveVipEvent; onReceiveVipEvent skips either one while it
     * is null.
     */
    public RecordLinearlayout firstRecordLinear;
    public RecordLinearlayout secondRecordLinear;

    /**
     * All three arrays are indexed by tab position and must stay the same length; getCount takes
     * the tab count from tabTitles.length.
     */
    public int[] tabIcons = {R.drawable.two_dog_selector,R.drawable.two_cat_selector};
    /**
     * Index 0 is the dog page and index 1 the cat page, matching the position branches in
     * getPageView.
     */
    public int[] tabLayouts = {R.layout.first_tab_one, R.layout.first_tab_two};
    public String[] tabTitles = {"汪星狗语","喵星喵语"};

    @Override
    public int getLayoutId() {
        return R.layout.fragment_first;
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {
        getActivity();
    }

    /**
     * Colours come from resources, and both text sizes are 14, so only the title colour changes
     * between the selected and unselected tab.
     */
    @Override
    public void initView(View view) {
        moretabIndicator = view.findViewById(R.id.moretab_indicator);//indicator
        selectedTextColor = getResources().getColor(R.color.indicator_text_color);
        unselectedTextColor = getResources().getColor(R.color.indicator_text_unselect_color);
        // Each tab's title is found by R.id.tab_text, so the tab_imgtxt_top layout that getTabView
        // inflates must contain that id.
        OnTransitionTextListener transitionListener = new OnTransitionTextListener() {
            @Override
            public android.widget.TextView getTextView(View itemView, int position) {
                return itemView.findViewById(R.id.tab_text);
            }
        };
        transitionListener.setColor(selectedTextColor, unselectedTextColor);//设置文字颜色
        transitionListener.setSize(14, 14);//设置文字大小
        moretabIndicator.setOnTransitionListener(transitionListener);
        moretabIndicator.setSplitAuto(false);// 设置tab尺寸是否自动配比
        indicatorPager = new IndicatorViewPager(moretabIndicator, moretabViewPager);
        inflater = LayoutInflater.from(getContext());
        // The adapter reads inflater, which is why inflater is assigned on the line before.
        indicatorPager.setAdapter(new TabPagerAdapter());

        // Balanced by the unregister in onDestroyView; EventBus throws if the same subscriber
        // registers twice.
        EventBus.getDefault().register(this);

    }

    /**
     * getTabView builds the headers and keeps their icons, and getPageView builds each page and
     * stores its recorder views in the outer fragment's fields, so those fields are filled per
     * page as the pager creates it.
     */
    public class TabPagerAdapter extends IndicatorViewPager.IndicatorAdapter {

        /**
         * Captured by getTabView so the page-change listener can show only the icon of the
         * selected tab.
         */
        public ImageView firstTabIcon;
        public ImageView secondTabIcon;

        @Override
        public int getCount() {
            // Gives 2 with the current titles.
            return tabTitles.length;
        }

        @Override
        public View getPageView(int position, View convertView, ViewGroup container) {
            // A page layout is inflated only when the pager offers no view to reuse.
            if (convertView == null) {
                convertView = inflater.inflate(tabLayouts[position], container, false);
            }
            View view = convertView;
            // Both page layouts reuse the ids man_record_layout, man_record_tip and
            // man_record_gif, so each lookup runs on its own page view and fills a separate set of
            // fields.
            if (position == 0) {
                //汪
                dogRecordLayout = view.findViewById(R.id.dog_record_layout);//语音长按布局
                dogRecordTip = view.findViewById(R.id.dog_record_tip);
                dogRecordGif = view.findViewById(R.id.dog_record_gif);
                manRecordLayout = view.findViewById(R.id.man_record_layout);//语音长按布局
                manRecordTip = view.findViewById(R.id.man_record_tip);
                manRecordGif = view.findViewById(R.id.man_record_gif);

            } else if (position == 1) {
                //猫
                catRecordLayout = view.findViewById(R.id.cat_record_layout);//语音长按布局
                catRecordTip = view.findViewById(R.id.cat_record_tip);
                catRecordGif = view.findViewById(R.id.cat_record_gif);
                catPageManRecordLayout = view.findViewById(R.id.man_record_layout);//语音长按布局
                catPageManRecordTip = view.findViewById(R.id.man_record_tip);
                catPageManRecordGif = view.findViewById(R.id.man_record_gif);
            }

            // Runs once per built page; when the second page is built the first page's fields are
            // already set and get their listeners again.
            bindRecordListeners();
            return convertView;

        }

        @Override
        public View getTabView(int position, View convertView, ViewGroup container) {
            // Tab views are inflated only when none is offered for reuse.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.tab_imgtxt_top, container, false);
            }
            ImageView tabImage = convertView.findViewById(R.id.tab_image);
            TextView tabText = convertView.findViewById(R.id.tab_text);
            tabImage.setImageResource(tabIcons[position]);
            // With two titles and positions 0 and 1 the modulo leaves the index unchanged, e.g. 1
            // % 2 = 1.
            tabText.setText(tabTitles[position % tabTitles.length]);

            // Any position other than 0 is stored as the second tab.
            if (position == 0) {
                firstTabIcon = tabImage;
            } else {
                secondTabIcon = tabImage;
            }
            return convertView;
        }

        /**
         * 绑定语音录音布局的点击事件
         */
        public final void bindRecordListeners() {
            // Starts in the state of page 0 being shown: first icon visible, second hidden; an
            // icon not yet created is skipped.
            if (firstTabIcon != null) {
                firstTabIcon.setVisibility(View.VISIBLE);
            }
            if (secondTabIcon != null) {
                secondTabIcon.setVisibility(View.INVISIBLE);
            }

            // Each call adds one more listener, and all of them apply the same rule: selecting
            // page 1 hides the first icon and shows the second, page 0 the reverse.
            moretabViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {

                    if (firstTabIcon != null) {
                        firstTabIcon.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
                    }
                    if (secondTabIcon != null) {
                        secondTabIcon.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            //汪
            if (null != dogRecordLayout) {
                // Dog recorder: starting shows the recording tip and animation, and a finished
                // recording plays a random human clip through playManSound, with the tip reset
                // once playback completes.
                dogRecordLayout.setOnRecordListener(new RecordLayout.RecordListener() {
                    @Override
                    public void onStart() {
                        dogRecordTip.setText("正在录制");
                        dogRecordGif.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onCancel() {
                        dogRecordTip.setText("还没有内容");
                        dogRecordGif.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onRecordFinished(String path, long duration) {
                        //显示播放效果
                        dogRecordTip.setText("正在播放");
                        dogRecordGif.setVisibility(View.VISIBLE);
                        // This callback reaches AudioPlayer.play only if the asset opens; on an
                        // IOException it is never handed over.
                        playManSound(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                dogRecordTip.setText("还没有内容");
                                ToastUtils.showShort("播放完成");
                                dogRecordGif.setVisibility(View.INVISIBLE);
                            }
                        });
                    }

                    @Override
                    public void onProgress(int level) {
                    }

                    @Override
                    public void onReset() {

                    }

                    @Override
                    public boolean onTouch(MotionEvent event) {
                        // No VIP check here, unlike the man recorders, whose onTouch returns true
                        // for non-VIP users.
                        return false;
                    }

                    @Override
                    public void onPermissionRequest() {
                        // When isFastClick flags the call it returns at once and no request is
                        // made.
                        if (ClickUtil.isFastClick()) {
                            return;
                        }
                        // Asks for RECORD_AUDIO with a rationale shown; both result callbacks are
                        // empty, so nothing here reacts to the outcome.
                        PermissionHelper permissionHelper = PermissionHelper.with(Manifest.permission.RECORD_AUDIO);
                        permissionHelper.setRationale("权限申请说明<br>录音翻译功能需要使用录音权限,请授予!");
                        permissionHelper.setShowRationale(true);
                        permissionHelper.setCallback(new PermissionHelper.PermissionCallback() {
                            @Override
                            public void onGranted() {

                            }

                            @Override
                            public void onDenied() {


                            }
                        });
                        permissionHelper.request();
                    }

                    @Override
                    public void onTooShort() {
                        dogRecordTip.setText("录音时间太短");
                        dogRecordGif.setVisibility(View.INVISIBLE);
                    }
                });
            }


            //-------人
            if (null != manRecordLayout) {
                // Man recorder on the dog page: same tip flow as the dog recorder, but a finished
                // recording plays a random dog clip and touches are checked against VIP status.
                manRecordLayout.setOnRecordListener(new RecordLayout.RecordListener() {
                    @Override
                    public void onStart() {
                        manRecordTip.setText("正在录制");
                        manRecordGif.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onCancel() {
                        manRecordTip.setText("还没有内容");
                        manRecordGif.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onRecordFinished(String path, long duration) {
                        //显示播放效果
                        manRecordTip.setText("正在播放");
                        manRecordGif.setVisibility(View.VISIBLE);
                        playDogSound(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                manRecordTip.setText("还没有内容");
                                ToastUtils.showShort("播放完成");
                                manRecordGif.setVisibility(View.INVISIBLE);
                            }
                        });
                    }

                    @Override
                    public void onProgress(int level) {
                    }

                    @Override
                    public void onReset() {

                    }

                    @Override
                    public boolean onTouch(MotionEvent event) {
                        // For a non-VIP user, the first tap that isFastClick lets through creates
                        // the dialog (createVipDialog also shows it) and later ones re-show the
                        // stored one; true is returned for every non-VIP touch, filtered or not.
                        if (!isVip()) {
                            if (!ClickUtil.isFastClick()) {
                                if (null == vipDialog) {
                                    vipDialog = createVipDialog();
                                } else {
                                    vipDialog.show(getChildFragmentManager());
                                }
                            }
                            return true;
                        }
                        return false;
                    }

                    @Override
                    public void onPermissionRequest() {
                        if (ClickUtil.isFastClick()) {
                            return;
                        }
                        PermissionHelper permissionHelper = PermissionHelper.with(Manifest.permission.RECORD_AUDIO);
                        permissionHelper.setRationale("权限申请说明<br>录音翻译功能需要使用录音权限,请授予!");
                        permissionHelper.setShowRationale(true);
                        permissionHelper.setCallback(new PermissionHelper.PermissionCallback() {
                            @Override
                            public void onGranted() {

                            }

                            @Override
                            public void onDenied() {


                            }
                        });
                        permissionHelper.request();
                    }

                    @Override
                    public void onTooShort() {
                        manRecordTip.setText("录音时间太短");
                        manRecordGif.setVisibility(View.INVISIBLE);
                    }
                });
            }


            //猫
            if (null != catRecordLayout) {
                // Cat recorder: same flow as the dog recorder, and a finished recording also plays
                // a random human clip.
                catRecordLayout.setOnRecordListener(new RecordLayout.RecordListener() {
                    @Override
                    public void onStart() {
                        catRecordTip.setText("正在录制");
                        catRecordGif.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onCancel() {
                        catRecordTip.setText("还没有内容");
                        catRecordGif.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onRecordFinished(String path, long duration) {
                        //显示播放效果
                        catRecordTip.setText("正在播放");
                        catRecordGif.setVisibility(View.VISIBLE);
                        playManSound(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                catRecordTip.setText("还没有内容");
                                ToastUtils.showShort("播放完成");
                                catRecordGif.setVisibility(View.INVISIBLE);
                            }
                        });
                    }

                    @Override
                    public void onProgress(int level) {
                    }

                    @Override
                    public void onReset() {

                    }

                    @Override
                    public boolean onTouch(MotionEvent event) {
                        return false;
                    }

                    @Override
                    public void onPermissionRequest() {
                        if (ClickUtil.isFastClick()) {
                            return;
                        }
                        PermissionHelper permissionHelper = PermissionHelper.with(Manifest.permission.RECORD_AUDIO);
                        permissionHelper.setRationale("权限申请说明<br>录音翻译功能需要使用录音权限,请授予!");
                        permissionHelper.setShowRationale(true);
                        permissionHelper.setCallback(new PermissionHelper.PermissionCallback() {
                            @Override
                            public void onGranted() {

                            }

                            @Override
                            public void onDenied() {


                            }
                        });
                        permissionHelper.request();
                    }

                    @Override
                    public void onTooShort() {
                        catRecordTip.setText("录音时间太短");
                        catRecordGif.setVisibility(View.INVISIBLE);
                    }
                });
            }
            //猫里面用到的人的模块
            if (null != catPageManRecordLayout) {
                // Man recorder on the cat page: touch check and permission flow match
                // manRecordLayout, but a finished recording plays a random cat clip.
                catPageManRecordLayout.setOnRecordListener(new RecordLayout.RecordListener() {
                    @Override
                    public void onStart() {
                        catPageManRecordTip.setText("正在录制");
                        catPageManRecordGif.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onCancel() {
                        catPageManRecordTip.setText("还没有内容");
                        catPageManRecordGif.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onRecordFinished(String path, long duration) {
                        //显示播放效果
                        catPageManRecordTip.setText("正在播放");
                        catPageManRecordGif.setVisibility(View.VISIBLE);
                        playCatSound(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                catPageManRecordTip.setText("还没有内容");
                                ToastUtils.showShort("播放完成");
                                catPageManRecordGif.setVisibility(View.INVISIBLE);
                            }
                        });
                    }

                    @Override
                    public void onProgress(int level) {
                    }

                    @Override
                    public void onReset() {

                    }

                    @Override
                    public boolean onTouch(MotionEvent event) {
                        if (!isVip()) {
                            if (!ClickUtil.isFastClick()) {
                                if (null == vipDialog) {
                                    vipDialog = createVipDialog();
                                } else {
                                    vipDialog.show(getChildFragmentManager());
                                }
                            }
                            return true;
                        }
                        return false;
                    }

                    @Override
                    public void onPermissionRequest() {
                        if (ClickUtil.isFastClick()) {
                            return;
                        }
                        PermissionHelper permissionHelper = PermissionHelper.with(Manifest.permission.RECORD_AUDIO);
                        permissionHelper.setRationale("权限申请说明<br>录音翻译功能需要使用录音权限,请授予!");
                        permissionHelper.setShowRationale(true);
                        permissionHelper.setCallback(new PermissionHelper.PermissionCallback() {
                            @Override
                            public void onGranted() {

                            }

                            @Override
                            public void onDenied() {


                            }
                        });
                        permissionHelper.request();
                    }

                    @Override
                    public void onTooShort() {
                        catPageManRecordTip.setText("录音时间太短");
                        catPageManRecordGif.setVisibility(View.INVISIBLE);
                    }
                });
            }
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged,
            // so pages are rebuilt and getPageView fills the fields again.
            return PagerAdapter.POSITION_NONE;
        }
    }

    /**
     * Filled by getPageView for page 0 and read by bindRecordListeners; null until that page is
     * built.
     */
    public RecordLayout dogRecordLayout;
    public TextView dogRecordTip;
    public ImageView dogRecordGif;

    /**
     * Page 0's man_record_layout views.
     */
    public RecordLayout manRecordLayout;
    public TextView manRecordTip;
    public ImageView manRecordGif;

    /**
     * Filled by getPageView for page 1; null until that page is built.
     */
    public RecordLayout catRecordLayout;
    public TextView catRecordTip;
    public ImageView catRecordGif;

    /**
     * The cat page's own man_record_layout views, kept apart from manRecordLayout because both
     * pages use the same ids.
     */
    public RecordLayout catPageManRecordLayout;
    public TextView catPageManRecordTip;
    public ImageView catPageManRecordGif;

    /**
     * Handed to both RecordLinearlayout fields in onReceiveVipEvent.
     */
    public VipCheckListener freeTrialListener = new VipCheckListener() {

        @Override
        public void onFreeTrial() {
            // getFreeTrialCount returns 0, so the post-decrement toast shows 0, the count drops to
            // -1, is clamped back to 0, and 0 is saved under once_free_tip and passed to both
            // recorders.
            int freeTrialCount = getFreeTrialCount();
            ToastUtils.showShort("免费体验" + (freeTrialCount--) + "次");
            if (freeTrialCount < 0) {
                freeTrialCount = 0;
            }
            LoginStore.putPrefValue(getActivity(), "once_free_tip", freeTrialCount);
            firstRecordLinear.setFreeCount(freeTrialCount);
            secondRecordLinear.setFreeCount(freeTrialCount);
        }

        @Override
        public void onNotLogin() {

            ToastUtils.showShort("请登录后再体验");

        }

        @Override
        public void onNeedVip() {
            // createVipDialog shows the dialog itself; the builder it returns is not stored in
            // vipDialog here.
            createVipDialog();
        }

    };

    /**
     * Returns 0 on every call; nothing here reads the stored once_free_tip value.
     */
    public final int getFreeTrialCount() {

        int once_free_tip_count = 0;
        return once_free_tip_count;
    }

    /**
     * 播放狗声音
     */
    private void playDogSound(MediaPlayer.OnCompletionListener listener) {
        // Any clip already playing is stopped first, so a new clip never overlaps an old one.
        AudioPlayer.stop();
        AssetFileDescriptor assetFileDescriptor;
        try {
            // Picks one of dog_1.mp3 to dog_15.mp3 under assets/dogSound; an asset that fails to
            // open lands in the catch and nothing plays.
            assetFileDescriptor = activity.getResources().getAssets().openFd("dogSound/dog_" + randomInRange(1, 15) + ".mp3");
            AudioPlayer.play(assetFileDescriptor, listener);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 播放猫声音
     */
    private void playCatSound(MediaPlayer.OnCompletionListener listener) {
        // Stops the current clip before starting a new one, as in playDogSound.
        AudioPlayer.stop();
        AssetFileDescriptor assetFileDescriptor;
        try {
            // Picks one of cat_1.mp3 to cat_15.mp3 under assets/catSound.
            assetFileDescriptor = activity.getResources().getAssets().openFd("catSound/cat_" + randomInRange(1, 15) + ".mp3");
            AudioPlayer.play(assetFileDescriptor, listener);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 播放人声音
     */
    private void playManSound(MediaPlayer.OnCompletionListener listener) {
        // Stops the current clip before starting a new one.
        AudioPlayer.stop();
        AssetFileDescriptor assetFileDescriptor;
        try {
            // Picks one of 1.mp3 to 13.mp3 under assets/sound.
            assetFileDescriptor = activity.getResources().getAssets().openFd("sound/" + randomInRange(1, 13) + ".mp3");
            AudioPlayer.play(assetFileDescriptor, listener);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Every call in this class passes min = 1, e.g. (1, 15): nextInt(15) yields 0..14, the modulo
     * by 15 leaves it unchanged, and adding 1 gives 1..15.
     */
    public final int randomInRange(int min, int max) {
        // A new Random is made on each call.
        Random rand = new Random();
        return rand.nextInt(max) % (max - min + 1) + min;
    }

    /**
     * 打开VIP页面
     */
    public final void openVipPage() {
        // Without a login only a toast is shown; with one, VipActivity opens.
        if (!isLogin()) {
            ToastUtils.showShort("请登录后再体验");
            return;
        } else {
            openActivity(VipActivity.class);
        }
    }

    /**
     * 停止播放
     */
    public final void stopSound() {
        // Shared by onPause and setUserVisibleHint so playback ends whenever the fragment leaves
        // view.
        AudioPlayer.stop();
    }

    /**
     * Kept by the man recorders' onTouch so later taps re-show the same dialog; stays null until
     * the first non-VIP tap gets through.
     */
    public DialogBuilder vipDialog = null;

    /**
     * 创建VIP升级Dialog
     */
    public final DialogBuilder createVipDialog() {
        // Builds, sizes and shows the dialog straight away, then returns it; callers that keep the
        // result re-show it with show instead of calling here again.
        DialogBuilder vipDialog = MessageDialog.newInstance(R.mipmap.bullet_layer_vip_imag, "该功能是VIP功能，你可以成为我们VIP用户，跟宠物畅聊！");
        // getDimension returns pixels, so x660 is converted to dp before setWidth.
        vipDialog.setWidth(SizeUtils.px2dp(getResources().getDimension(R.dimen.x660)));
        vipDialog.setCancelable(true);
        // The positive button leads to openVipPage, which still asks for login first.
        vipDialog.setPositiveButton("立即体验", new DialogClickListener() {
            @Override
            public void onClick(View btnView) {
                openVipPage();
            }
        });
        vipDialog.setNegativeButton(null, null);
        vipDialog.show(getChildFragmentManager());
        return vipDialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the EventBus register call in initView.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Stops any clip when the fragment pauses.
        stopSound();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveVipEvent(UserChangeEvent event) {
        // Runs on the main thread for each UserChangeEvent and passes login state, the trial count
        // (0 from getFreeTrialCount) and VIP state to each recorder that is set.
        int freeTrialbCount = getFreeTrialCount();
        // The pages' recorders are RecordLayouts that check VIP on each touch; these two older
        // recorder fields are never assigned.
        if (firstRecordLinear != null) {
            firstRecordLinear.refreshUserState(isLogin(), freeTrialbCount, isVip(), freeTrialListener);
        }
        if (secondRecordLinear != null) {
            secondRecordLinear.refreshUserState(isLogin(), freeTrialbCount, isVip(), freeTrialListener);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Being reported not visible stops any clip, as onPause does.
        if (!isVisibleToUser) {
            stopSound();
        }
    }
}
