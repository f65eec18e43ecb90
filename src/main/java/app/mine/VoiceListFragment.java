/*
 * Shows a two-column grid of cat or dog voices chosen by the fragment arguments, and plays a
 * tapped voice unless it is an ad-flagged entry and the user is not VIP, in which case a
 * membership dialog opens. bindListeners reads the arguments, loads the voices and builds the
 * adapter. initViews then registers with EventBus and sets the click listener on that adapter, so
 * bindListeners must run first. A UserChangeEvent refreshes the adapter's unlocked state, and
 * onDestroyView unregisters.
 */
package app.mine;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import apache.rio.pets.adapter.VoiceListAdapter;
import apache.rio.pets.bean.SoundType;
import apache.rio.pets.bean.VoiceEntity;
import apache.rio.pets.ui.VipActivity;

import app.common.LoginStore;
import app.ui.base.BaseFragment;
import app.event.user.UserChangeEvent;
import app.core.pets.util.RecyclerUtils;
import app.core.pets.util.VoiceLoader;
import app.ui.decor.GridDividerDecoration;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hardlove.library.view.CToolBar;
import com.yunzhuoyxgs.pet.R;

import lib.common.dialog.DialogBuilder;
import lib.common.dialog.DialogClickListener;
import lib.common.dialog.MessageDialog;
import lib.media.audio.player.AudioPlayer;

import java.io.IOException;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VoiceListFragment extends BaseFragment {

    public RecyclerView recyclerView;
    public SoundType soundType;
    public VoiceListAdapter adapter;
    public boolean showTitleBar;
    public CToolBar toolBar;

    public static VoiceListFragment newInstance(SoundType type, boolean showTitle) {
        Bundle bundle = new Bundle();
        // These keys, data and showTitleBar, are read back in bindListeners.
        bundle.putSerializable("data", type);
        bundle.putBoolean("showTitleBar", showTitle);
        VoiceListFragment fragment = new VoiceListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews(View view) {
        // Paired with the unregister call in onDestroyView, so events arrive only while the view
        // exists.
        EventBus.getDefault().register(this);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View v, int position) {
                VoiceEntity entity = (VoiceEntity) adapter.getItem(position);
                Objects.requireNonNull(entity);

                // VIP users can play every entry; other users get the dialog only for ad-flagged
                // entries and can play the rest.
                if (isVip()) {
                    playVoice(position, entity);
                    return;
                }
                // 广告音
                if (entity.isAdFlag()) {
                    buildVipDialog();
                    return;
                }
                playVoice(position, entity);
            }
        });
    }

    @Override
    public void bindListeners(View view) {
        toolBar = view.findViewById(R.id.cToolBar);
        recyclerView = view.findViewById(R.id.recyclerView);
        // A missing type argument throws here, so instances should come from newInstance.
        soundType = (SoundType) Objects.requireNonNull(requireArguments().getSerializable("data"));
        showTitleBar = requireArguments().getBoolean("showTitleBar", false);
        toolBar.setVisibility(showTitleBar ? View.VISIBLE : View.GONE);
        toolBar.setCenterText(soundType == SoundType.SOUND_CAT ? "逗喵星人" : "逗汪星人");

        adapter = new VoiceListAdapter(soundType, VoiceLoader.loadVoices(soundType));
        // This is only the state at creation time; onReceiveVipEvent updates it later.
        adapter.setUnlocked(isVip());
        RecyclerUtils.setupGrid(recyclerView, adapter, 2);
        RecyclerUtils.setFixedSize(recyclerView, true);
        RecyclerUtils.addItemDecoration(recyclerView, new GridDividerDecoration(1, ConvertUtils.dp2px(5.0F), 0));
    }

    @Override
    public int getLayoutId() {
        return R.layout.voice_list_fragment;
    }

    @Override
    public void initData(Bundle bundle) {
    }

    public final void openVipPage() {
        // When not logged in, only a toast is shown and nothing opens.
        if (isLoggedIn()) {
            startActivity(new Intent(getActivity(), VipActivity.class));
        } else {
            ToastUtils.showShort("请登录后再体验");
        }
    }

    public boolean isVip() {
        return LoginStore.isVip();
    }

    public boolean isLoggedIn() {
        return LoginStore.hasUid();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveVipEvent(UserChangeEvent event) {
        // The adapter is still null if an event arrives before bindListeners has run.
        if (adapter != null) {
            adapter.setUnlocked(isVip());
            adapter.notifyDataSetChanged();
        }
    }

    public final DialogBuilder buildVipDialog() {
        DialogBuilder builder = MessageDialog.newInstance(R.mipmap.vip_img_cat, "开通会员即可解锁该功能");
        // The x660 dimension is turned from pixels into dp before it is used as the width.
        builder.setWidth(SizeUtils.px2dp(getResources().getDimension(R.dimen.x660)));
        builder.setOutCancel(true);
        builder.setNegativeButton("暂不了解", null);
        builder.setPositiveButton("去看看", new DialogClickListener() {
            @Override
            public void onClick(View v) {
                openVipPage();
            }
        });
        builder.show(getChildFragmentManager());
        return builder;
    }

    public final void playVoice(final int position, final VoiceEntity v) {
        // The entry is marked as playing and its cell is redrawn before playback starts.
        v.setPlaying(true);
        adapter.notifyItemChanged(position);
        try {
            // When playback completes, the entry's flag is cleared, its cell is redrawn and the
            // adapter is told the position has stopped.
            AudioPlayer.play(v.getAssetFileDescriptor(), new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    v.setPlaying(false);
                    adapter.notifyItemChanged(position);
                    adapter.setItemPlaying(position, false);
                }
            });
        } catch (IOException e) {
            // On an IOException the same reset as on completion runs, so the cell does not stay
            // marked as playing.
            e.printStackTrace();
            v.setPlaying(false);
            adapter.notifyItemChanged(position);
            adapter.setItemPlaying(position, false);
        }
    }
}
