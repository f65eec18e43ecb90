/*
 * Sets up a screen for translating between a pet and a person, for either cats or dogs, chosen by
 * a SoundType passed through the fragment arguments. newInstance stores the type, and initViews
 * reads it back. initViews then restyles the screen through applySoundType and places a
 * VoiceListFragment in the container. applySoundType attaches two RecordLayout listeners. A
 * finished pet recording plays a random human clip from assets, and a finished human recording
 * plays a random cat or dog clip. The human recorder is gated: when isManRecordLocked is false,
 * its touches are taken and a membership dialog is shown instead.
 */
package apache.rio.pets.ui.fragment;

import android.Manifest;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.FragmentTransaction;

import apache.rio.pets.bean.SoundType;
import apache.rio.pets.ui.VipActivity;
import apache.rio.pets.widget.record.RecordLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.carlos.permissionhelper.PermissionHelper;
import com.syberel.advert_helper.adv.ClickUtil;
import com.yunzhuoyxgs.pet.R;

import com.app.common.base.BaseFragment;
import app.mine.VoiceListFragment;

import com.blankj.utilcode.util.SizeUtils;
import lib.common.dialog.DialogBuilder;
import lib.common.dialog.DialogClickListener;
import lib.common.dialog.MessageDialog;
import lib.media.audio.player.AudioPlayer;

import java.io.IOException;
import java.util.Random;

public class CatDogVoiceFragment extends BaseFragment {

    @BindView(R.id.iv_title)
    public ImageView ivTitle;
    @BindView(R.id.iv_record_flag)
    public ImageView ivRecordFlag;
    @BindView(R.id.iv_pet_header)
    public ImageView icPetHeader;
    @BindView(R.id.iv_man_header)
    public ImageView icManHeader;
    @BindView(R.id.btn_pet_record)
    public Button btnPetRecord;
    @BindView(R.id.btn_man_record)
    public Button btnManRecord;
    @BindView(R.id.ll_record_man)
    public RecordLayout llRecordMan;
    @BindView(R.id.ll_record_pet)
    public RecordLayout llRecordPet;
    @BindView(R.id.iv_voice_tag)
    public ImageView ivVoiceFlag;

    /**
     * The type is stored under the key "soundType", which initViews reads back. Build the fragment
     * through this method rather than the constructor, or requireArguments there will throw.
     */
    public static CatDogVoiceFragment newInstance(SoundType soundType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("soundType",soundType);
        CatDogVoiceFragment fragment = new CatDogVoiceFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Picks one of cat_1.mp3 to cat_15.mp3 from the catSound asset folder. The shared AudioPlayer
     * is stopped before the next clip is opened. If openFd fails, the IOException is only printed
     * and play is never reached.
     */
    private void playCatSound(MediaPlayer.OnCompletionListener listener) {
        AudioPlayer.stop();
        try {
            AudioPlayer.play(activity.getResources().getAssets().openFd("catSound" + "/" + "cat_" + randomInRange(1, 15) + ".mp3"), listener);
        } catch (IOException e) {
           e.printStackTrace();
        }

    }


    /**
     * Does the same as playCatSound, but draws from dog_1.mp3 to dog_15.mp3 in the dogSound
     * folder.
     */
    private void playDogSound(MediaPlayer.OnCompletionListener listener) {
        AudioPlayer.stop();
        try {
            AudioPlayer.play(activity.getResources().getAssets().openFd("dogSound" + "/" + "dog_" + randomInRange(1, 15) + ".mp3"), listener);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Clips in the sound folder are named only by number, 1.mp3 to 13.mp3, so the range here is 1
     * to 13 rather than 15.
     */
    private void playManSound(MediaPlayer.OnCompletionListener listener) {
        AudioPlayer.stop();
        try {
            AudioPlayer.play(activity.getResources().getAssets().openFd("sound" + "/" + randomInRange(1, 13) + ".mp3"), listener);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Both recorders call this from onPermissionRequest. Because setShowRationale is true, the
     * rationale text is shown to the user. The outcome arrives only through the callback below.
     */
    public final void requestRecordPermission() {
        PermissionHelper permissionHelper = PermissionHelper.with(Manifest.permission.RECORD_AUDIO);
        permissionHelper.setRationale("权限申请说明" + "<br>" + "录音翻译功能需要使用录音权限,请授予!");
        permissionHelper.setShowRationale(true);
        permissionHelper.setCallback(new PermissionHelper.PermissionCallback() {
            @Override
            public void onDenied() {
               }
            @Override
            public void onGranted() {

            }
        });
        permissionHelper.request();
    }

    /**
     * The dialog is created lazily on the first locked touch and then reused, so later touches
     * show the same builder again instead of building a new one.
     */
    public DialogBuilder vipDialog = null;
    /**
     * The dialog is shown right away on the child fragment manager, so the first caller needs no
     * separate show call. The builder is returned so it can be kept and shown again. The dimension
     * is read in pixels and converted with px2dp before it is passed as the width. The positive
     * button opens VipActivity, and the negative button has no listener.
     */
    public final DialogBuilder createVipDialog() {
        DialogBuilder builder = MessageDialog.newInstance(R.mipmap.vip_img_cat, "开通会员即可解锁该功能");
        builder.setWidth(SizeUtils.px2dp(getResources().getDimension(R.dimen.x660)));
        builder.setCancelable(true);
        builder.setNegativeButton("暂不了解", null);
        builder.setPositiveButton("去看看", new DialogClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(VipActivity.class);
            }
        });
        builder.show(getChildFragmentManager());
        return builder;
    }

    /**
     * Despite the name, true means the human recording may go ahead: members only.
     */
    public boolean isManRecordLocked() {
        return isVip();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_catdog_voice;
    }

    @Override
    public void initData() {


    }

    /**
     * By this point the bound views must already be set, because applySoundType writes to them
     * straight away.
     */
    @Override
    public void initViews() {
        SoundType soundType = (SoundType) requireArguments().getSerializable("soundType");
        applySoundType(soundType);

        //添加语音列表

        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        // replace, not add, so that running this again swaps out any list already in the container
        // rather than stacking a second one.
        fragmentTransaction.replace(R.id.container, VoiceListFragment.newInstance(soundType,false));
        fragmentTransaction.commit();

    }

    /**
     * nextInt(max) yields 0 to max-1. With min 1 the modulus equals max and changes nothing, so
     * adding min gives 1 to max. For example, randomInRange(1, 15) returns a value from 1 to 15.
     */
    public final int randomInRange(int min, int max) {
        return (new Random()).nextInt(max) % (max - min + 1) + min;
    }

    @Override
    public void bindListeners(View view) {

    }

    /**
     * Any type other than SOUND_CAT takes the dog branch. soundType is final because both
     * anonymous listeners capture it to pick their labels and clips later.
     */
    public final void applySoundType(final SoundType soundType) {
        if (soundType == SoundType.SOUND_CAT) {
            ivTitle.setImageResource(R.mipmap.maoyu_img_maoyu);
            ivRecordFlag.setImageResource(R.mipmap.rmjl_img_rmjl);
            icPetHeader.setImageResource(R.mipmap.rmjl_ic_cat);
            icManHeader.setImageResource(R.mipmap.rmjl_ic_man);
            btnPetRecord.setText("长按录猫语");
            btnManRecord.setText("长按录人语");
            ivVoiceFlag.setImageResource(R.mipmap.lmzq_img_lmzq);
        } else {
            ivTitle.setImageResource(R.mipmap.gouyu_img_gouyu);
            ivRecordFlag.setImageResource(R.mipmap.rgjl_img_rgjl);
            icPetHeader.setImageResource(R.mipmap.rgjl_img_dog);
            icManHeader.setImageResource(R.mipmap.rgjl_img_man);
            btnPetRecord.setText("长按录狗语");
            btnManRecord.setText("长按录人语");
            ivVoiceFlag.setImageResource(R.mipmap.dgzq_img_dgzq);
        }
        // The pet recorder's button text moves through one cycle: onStart sets the recording
        // label, and onCancel, onTooShort and onRecordFinished restore the cat or dog long-press
        // label.
        llRecordPet.setOnRecordListener(new RecordLayout.RecordListener() {
            @Override
            public void onCancel() {
                if (soundType==SoundType.SOUND_CAT)
                {
                    btnPetRecord.setText("长按录猫语");
                }else {
                    btnPetRecord.setText("长按录狗语");
                }

            }

            @Override
            public void onPermissionRequest() {
                requestRecordPermission();
            }

            @Override
            public void onProgress(int level) {

            }

            @Override
            public void onRecordFinished(String path, long duration) {
                if (soundType==SoundType.SOUND_CAT)
                {
                    btnPetRecord.setText("长按录猫语");
                }else {
                    btnPetRecord.setText("长按录狗语");
                }

                // The pet side answers with a human clip. The recorded path and duration are not
                // passed on.
                playManSound(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {

                    }
                });
            }

            @Override
            public void onReset() {

            }

            @Override
            public void onStart() {

                btnPetRecord.setText("正在录音...");
            }

            @Override
            public void onTooShort() {
                ToastUtils.showShort("录音时间太短");
                if (soundType==SoundType.SOUND_CAT)
                {
                    btnPetRecord.setText("长按录猫语");
                }else {
                    btnPetRecord.setText("长按录狗语");
                }
            }

            @Override
            public boolean onTouch(MotionEvent motionEvent) {
                return false;
            }
        });
        // The human recorder's button follows the same label cycle, but its text never depends on
        // the sound type.
        llRecordMan.setOnRecordListener(new RecordLayout.RecordListener() {
            @Override
            public void onCancel() {
                btnManRecord.setText("长按录人语");
            }

            @Override
            public void onPermissionRequest() {
                requestRecordPermission();
            }

            @Override
            public void onProgress(int level) {

            }

            @Override
            public void onRecordFinished(String path, long duration) {
                btnManRecord.setText("长按录人语");
                // The human side answers with a clip of the pet type shown on this screen.
                if (soundType == SoundType.SOUND_CAT) {
                    playCatSound(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {

                        }
                    });
                } else {
                    playDogSound(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {

                        }
                    });
                }
            }

            @Override
            public void onReset() {

            }

            @Override
            public void onStart() {
                btnManRecord.setText("正在录音...");
            }

            @Override
            public void onTooShort() {
                ToastUtils.showShort("录音时间太短");
                btnManRecord.setText("长按录人语");
            }

            @Override
            public boolean onTouch(MotionEvent motionEvent) {
                // A true result, meaning membership, returns false and leaves the touch to the
                // layout. Otherwise the touch is consumed by returning true.
                if (isManRecordLocked())
                {

                    return false;
                }else {

                    // Fast repeated touches are skipped, so they don't stack dialog show calls.
                    if(!ClickUtil.isFastClick()){
                        if(vipDialog == null){
                            vipDialog = createVipDialog();
                        }else {
                            vipDialog.show(getChildFragmentManager());
                        }
                    }

                    //拦截了
                    return true;
                }

            }
        });
    }
}
