/*
 * When a voice finishes playing, shows a toast, empties the adapter's record of the playing
 * position, clears the voice's playing flag and redraws its row, so the row returns to the
 * not-playing icon.
 */
package app.pet.adapter;

import android.media.MediaPlayer;

import apache.rio.pets.bean.VoiceBean;

import com.blankj.utilcode.util.ToastUtils;

public class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final VoiceAdapter adapter;
    public final VoiceBean mVoice;
    public final int mPosition;

    public PlaybackCompletionListener(VoiceAdapter adapter, VoiceBean voice, int position) {
        this.adapter = adapter;
        mVoice = voice;
        mPosition = position;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        ToastUtils.showShort("播放完成");
        adapter.playingStates.clear();
        mVoice.setPlaying(false);
        adapter.notifyItemChanged(mPosition);
    }
}
