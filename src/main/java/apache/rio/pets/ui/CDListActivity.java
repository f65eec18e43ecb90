/*
 * Shows a list of cat or dog sounds parsed from a bundled JSON asset, and gates taps on login and
 * VIP status. initData uses the intent's "key" extra to pick a list and tags each entry with that
 * list's sound directory. From the fifth entry on, it also sets an ad flag based on VIP status,
 * then passes the entries to a VoiceAdapter. The activity registers with EventBus in initView and
 * unregisters in onDestroy. A user-change event reruns initData, and pausing stops playback.
 */
package apache.rio.pets.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import apache.rio.kluas_base.base.BaseActivity;
import apache.rio.pets.bean.LocalBean;
import apache.rio.pets.bean.LocalVoicesBean;
import apache.rio.pets.bean.VoiceBean;

import app.common.LoginStore;
import app.pet.adapter.OnVoiceClickListener;
import app.pet.adapter.VoiceAdapter;
import app.event.user.UserChangeEvent;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.yunzhuoyxgs.pet.R;

import lib.common.dialog.DialogBuilder;
import lib.common.dialog.DialogClickListener;
import lib.common.dialog.MessageDialog;
import com.google.gson.Gson;
import lib.media.audio.player.AudioPlayer;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CDListActivity
    extends BaseActivity {

  @BindView(R.id.mid_title)
  public TextView midTitle;
  @BindView(R.id.as_iv_bask)
  public ImageView asIvBask;

  @BindView(R.id.cdRecyclerView)
  public RecyclerView cdRecyclerView;
  public VoiceAdapter adapter;

  @Override
  public int getLayoutId2() {
    return R.layout.activity_cd_list;
  }

  public List<VoiceBean> voices;

  @Override
  public void initData() {
    setupStatusBar();

    Bundle bd = getIntent().getExtras();
    // This stays empty when there are no extras. If extras lack "key", getString gives null, and
    // equalsIgnoreCase treats null as not dog too, so both cases fall to the cat list.
    String pet = "";
    if (bd != null) {
      pet = bd.getString("key");
    }
    String s = ResourceUtils.readAssets2String("local.json");
    Gson parser = new Gson();
    LocalBean localBean = parser.fromJson(s,
        LocalBean.class);
    LocalVoicesBean animalSound = localBean.getAnimalSound();
    // Cat is the default. Any casing of "dog", such as "Dog" or "DOG", switches to the dog list,
    // directory and title.
    String classType = VoiceAdapter.catSoundDir;
    if ("dog".equalsIgnoreCase(pet)) {
      voices = new ArrayList<>(animalSound.getDog());
      classType = VoiceAdapter.dogSoundDir;
      midTitle.setText("狗狗专区");
    } else {
      voices = new ArrayList<>(animalSound.getCat());
    }
    // position is incremented before the test, so it counts from 1. With six voices, entries 5 and
    // 6 get the flag, and entries 1 to 4 keep what the parsed data gave them.
    int position = 0;
    for (VoiceBean voiceBean : voices) {
      position = position + 1;
      voiceBean.setSoundRes(R.mipmap.image_gou_bg);
      voiceBean.setClassType(classType);
      // Voices after the fourth are flagged for users without VIP
      if (position > 4) {
        voiceBean.setAdFlag(!LoginStore.isVip());
      }
    }
    // A new adapter is built on every call. When a user-change event reruns initData, the list is
    // re-read from the asset and the ad flags are recomputed for the current VIP status.
    adapter = new VoiceAdapter(this, voices,
        new OnVoiceClickListener() {
          @Override
          public void onVoiceClick(int position, VoiceBean bean) {
            // Login is checked before VIP, so a logged-out user sees only the login toast and
            // never the dialog. For a logged-in VIP both checks pass, and this callback does
            // nothing more.
            if (!LoginStore.hasUid()) {
              ToastUtils.showShort("请先登录后再体验");
              return;
            }
            if (!LoginStore.isVip()) {
              openVipDialog(CDListActivity.this);
            }
          }
        });
    setupLinearRecyclerView(this, cdRecyclerView, adapter, 3);

  }

  @Override
  public void onPause() {

    super.onPause();
    // Stops the static AudioPlayer and the adapter's playback each time the activity pauses. The
    // null check covers a pause before initData has built the adapter.
    releaseAdapter();
  }

  public static void openVipDialog(CDListActivity act) {
    act.showVipDialog();
  }

  public static void goToVipIfLoggedIn(CDListActivity act) {
    act.checkLoginAndOpenVip();
  }

  public final void closeActivity() {
    finish();
  }

  /**
   * The VIP dialog's positive button reaches this method, so login is checked again here. Without
   * a uid the user gets a toast, and VipActivity is not opened.
   */
  public final void checkLoginAndOpenVip() {
    if (!LoginStore.hasUid()) {
      ToastUtils.showShort("请登录后再体验");
      return;
    }
    openActivity(VipActivity.class);
  }

  public final void releaseAdapter() {
    AudioPlayer.stop();
    VoiceAdapter playerAdapter = adapter;
    if (playerAdapter != null) {
      playerAdapter.stopPlaying();
    }
  }

  public final void showVipDialog() {
    DialogBuilder buildDialog =
        MessageDialog.newInstance(R.mipmap.image_pop_kaitonghuiyuan, "");
    // The dimension is read in pixels and converted to dp before being passed as the width.
    buildDialog.setWidth(SizeUtils.px2dp(getResources().getDimension(R.dimen.x660)));
    buildDialog.setCancelable(false);
    buildDialog.setPositiveButton("立即体验", new DialogClickListener() {
      @Override
      public void onClick(View v) {
        goToVipIfLoggedIn(CDListActivity.this);
      }
    });
    buildDialog.setNegativeButton("放弃体验", null);
    buildDialog.show(getSupportFragmentManager());
  }

  @Override
  public void initView(Bundle savedInstanceState) {
    super.initView(savedInstanceState);
    // This must stay paired with the unregister in onDestroy, because EventBus holds a reference
    // to registered subscribers and would keep delivering events to a destroyed activity.
    EventBus.getDefault().register(this);
  }

  @Override
  public void onDestroy() {
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onReceiveVipEvent(UserChangeEvent event) {
    initData();
  }

  @Override
  public void initListener() {
  }

  @OnClick({R.id.as_iv_bask})
  public void onViewClicked(View view) {
    // Only the back button is handled. Any other id falls through the switch and does nothing.
    switch (view.getId()) {
      case R.id.as_iv_bask:
        closeActivity();
        break;
    }
  }

}
