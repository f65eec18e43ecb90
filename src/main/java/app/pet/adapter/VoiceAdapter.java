/*
 * Shows voice items and plays each one's asset sound through AudioPlayer when it is tapped.
 * playingStates holds at most one entry, the position now playing. The click handler and
 * stopPlaying read it to reset the previous row, and PlaybackCompletionListener empties it when a
 * sound ends. Each VoiceBean also keeps its own playing flag, which onBindViewHolder reads to
 * choose between the playing and paused icons. Ad-flagged items are never played: their taps go to
 * the OnVoiceClickListener, and their rows show a tinted background and a fixed icon.
 */
package app.pet.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import apache.rio.pets.bean.VoiceBean;

import com.yunzhuoyxgs.pet.R;

import lib.media.audio.player.AudioPlayer;

import java.io.IOException;
import java.util.List;

public class VoiceAdapter extends RecyclerView.Adapter<VoiceAdapter.VoiceViewHolder> {
    public static String dogSoundDir = "dogSound/";
    public static String catSoundDir = "catSound/";
    public final Context context;
    /**
     * getItemViewType always returns this value, so all rows share one holder type.
     */
    public int viewType = 1;
    public List<VoiceBean> voices;
    public SparseBooleanArray playingStates;
    public OnVoiceClickListener itemClickListener;

    public VoiceAdapter(Context context, List<VoiceBean> voices, OnVoiceClickListener itemClickListener) {
        this.context = context;
        this.voices = voices;
        this.itemClickListener = itemClickListener;
        playingStates = new SparseBooleanArray(0);
    }

    @NonNull
    @Override
    public VoiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_bean, parent, false);
        VoiceViewHolder voiceViewHolder = new VoiceViewHolder(view);
        // The listener is attached once per holder and reads the adapter position at click time,
        // so a recycled holder acts on the item it currently shows.
        voiceViewHolder.container.setOnClickListener((v -> {
            int adapterPosition = voiceViewHolder.getAdapterPosition();
            VoiceBean voiceBean = voices.get(adapterPosition);
            // Any sound is stopped first, so tapping the playing row silences it and tapping
            // another row switches the sound.
            AudioPlayer.stop();
            if (voiceBean.isPlaying()) {
                voiceBean.setPlaying(false);
                playingStates.put(adapterPosition, false);
                notifyItemChanged(adapterPosition);
                return;
            }
            if (voiceBean.isAdFlag()) {
                if (null != itemClickListener)
                    itemClickListener.onVoiceClick(adapterPosition, voiceBean);
                return;
            }
            voiceBean.setPlaying(true);
            // Only index 0 is checked because the map is cleared before every put. For example, if
            // row 2 is playing and row 5 is tapped, row 2 is reset and redrawn and the map becomes
            // {5: true}.
            if (playingStates.size() > 0 && playingStates.valueAt(0)) {
                int key = playingStates.keyAt(0);
                VoiceBean bean = voices.get(key);
                bean.setPlaying(false);
                notifyItemChanged(key);
            }
            playingStates.clear();
            playingStates.put(adapterPosition, true);
            notifyItemChanged(adapterPosition);
            try {
                // The asset path is classType + soundResource + "." + soundType. For example,
                // "dogSound/", "bark" and "mp3" give "dogSound/bark.mp3". The completion listener
                // resets this row when the sound ends.
                AudioPlayer.play(context.getResources().getAssets().openFd(voiceBean.getClassType() + voiceBean.getSoundResource() + "." + voiceBean.getSoundType()), new PlaybackCompletionListener(this, voiceBean, adapterPosition));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }));
        return voiceViewHolder;

    }

    @Override
    public void onBindViewHolder(@NonNull VoiceViewHolder holder, int position) {
        VoiceBean voiceBean = voices.get(position);
        if (voiceBean.isAdFlag()) {
            // mutate() gives this drawable its own state, so the color filter does not tint other
            // users of the same resource.
            Drawable tinted = context.getResources().getDrawable(voiceBean.getSoundRes()).mutate();
            tinted.setColorFilter(context.getResources().getColor(R.color.testAccent), PorterDuff.Mode.SRC_ATOP);
            holder.background.setBackground(tinted);
        } else {
            Drawable drawableRes = context.getResources().getDrawable(voiceBean.getSoundRes());
            holder.background.setBackground(drawableRes);
        }
        String soundName = voiceBean.getSoundName();
        // An empty or null name hides the text view instead of leaving a blank line.
        holder.nameText.setVisibility(TextUtils.isEmpty(soundName) ? View.GONE : View.VISIBLE);
        holder.nameText.setText(soundName);
        if (voiceBean.isAdFlag()) {
            holder.stateIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.zhuye_img_suo));
        } else
            holder.stateIcon.setImageDrawable(context.getResources().getDrawable(voiceBean.isPlaying() ? R.mipmap.zhuye_img_bofang : R.mipmap.zhuye_img_zanting));
    }

    @Override
    public int getItemCount() {
        return voices.size();
    }

    @Override
    public int getItemViewType(int position) {
        return this.viewType;
    }

    public void setOnItemClickListener(OnVoiceClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Only swaps the list. The caller must notify the adapter for the rows to redraw.
     */
    public void setVoices(List<VoiceBean> voices) {
        this.voices = voices;
    }

    public class VoiceViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public ImageView background;
        public TextView nameText;
        public ImageView stateIcon;


        public VoiceViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        public final void bindViews(View view) {
            container = view.findViewById(R.id.mainLinearLayout);
            stateIcon = view.findViewById(R.id.item_img);
            background = view.findViewById(R.id.item_img_bg);
            nameText = view.findViewById(R.id.item_txt);
        }
    }

    /**
     * Resets the flag and redraws the row at the recorded playing position. The map entry and the
     * audio player are left as they are.
     */
    public void stopPlaying() {
        if (playingStates.size() > 0 && playingStates.valueAt(0)) {
            int key = playingStates.keyAt(0);
            VoiceBean bean = voices.get(key);
            bean.setPlaying(false);
            notifyItemChanged(key);
        }
    }
}
