/*
 * ListView adapter that shows saved recordings as voice bars sized by duration, with a red dot on
 * clips not yet played. Tapping a bar marks the record played, saves it through the hosting
 * activity's DAO, restarts the row's animated background, and starts or stops AudioPlayer.
 * playingPosition records the row that last started playback, so a second tap on that row stops it
 * instead of restarting it. trackDrawable keeps every animation it has seen, so each tap can
 * rewind all the others first.
 */
package lib.recorder.core.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.custom.record.R;
import com.custom.record.example.ExampleActivity;

import lib.media.audio.player.AudioPlayer;
import lib.recorder.core.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 录音列表Adapter
 *
 */
public class RecordListAdapter extends BaseAdapter {
    public Context context;
    public List<Record> records;
    /**
     * 记录所有动画播放
     */
    public List<AnimationDrawable> drawables;
    /**
     * -1 means no row is playing; it is set when playback starts and reset when playback
     * completes.
     */
    public int playingPosition = -1;

    public RecordListAdapter(Context context, List<Record> records
    ) {
        this.context = context;
        this.records = records;
        this.drawables = new ArrayList<>();
    }

    /**
     * Adds the drawable once, then rewinds and stops every tracked animation, including the new
     * one; the caller starts the one it wants afterwards.
     */
    public final void trackDrawable(AnimationDrawable drawable) {
        if (!drawables.contains(drawable)) {
            drawables.add(drawable);
        }

        for (AnimationDrawable tracked : drawables) {
            tracked.selectDrawable(0);
            tracked.stop();
        }
    }


    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public Object getItem(int i) {
        return records.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Positions serve as ids.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        RecordViewHolder holder = null;
        if (view == null) {
            // The row is inflated without a parent, and the holder is stored as the view tag so
            // recycled rows skip findViewById.
            view = LayoutInflater.from(context).inflate(R.layout.item_example_activity, null);
            holder = new RecordViewHolder();

            holder.voiceLine = view.findViewById(R.id.iea_iv_voiceLine);
            holder.singerLayout = view.findViewById(R.id.iea_ll_singer);
            holder.durationText = view.findViewById(R.id.iea_tv_voicetime1);
            holder.redDot = view.findViewById(R.id.iea_iv_red);

            view.setTag(holder);
        } else {
            holder = (RecordViewHolder) view.getTag();
        }

        // Durations of zero or less display as 1''; for example, 0 gives 1'' and 7 gives 7''.
        final Record record = records.get(i);
        //显示时长
        holder.durationText.setText(record.getDuration() <= 0 ? "1''" : record.getDuration() + "''");

        //是否播放过
        if (!record.isPlayed()) {
            holder.redDot.setVisibility(View.VISIBLE);
        } else {
            holder.redDot.setVisibility(View.GONE);
        }

        //根据时长设置语音条宽度
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.voiceLine.getLayoutParams();
        // DisplayUtil supplies the width for this duration; the params are cast to
        // RelativeLayout's, so the bar must sit inside a RelativeLayout.
        layoutParams.width = DisplayUtil.getVoiceLineWidth(context, record.getDuration());
        holder.voiceLine.setLayoutParams(layoutParams);

        final LinearLayout singerLayout = holder.singerLayout;
        // A new listener is set on each bind and captures this row's position and record, so a
        // recycled view acts for the row it now shows.
        holder.voiceLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选中播放
                record.setPlayed(true);
                // Refreshes all rows so this row's red dot is hidden.
                RecordListAdapter.this.notifyDataSetChanged();

                ((ExampleActivity) context).getRecordDao().update(record);

                // The row background must be an AnimationDrawable for this cast to work.
                final AnimationDrawable background = (AnimationDrawable) singerLayout.getBackground();
                trackDrawable(background);
                background.start();
                // Same row as the last play: if it is playing, playback stops and the method
                // returns; otherwise it falls through and plays again.
                if (playingPosition == i) {
                    if (record.isPlaying()) {
                        //转换状态为停止
                        record.setPlaying(false);

                        //停止播放
                        AudioPlayer.stop();

                        //动画
                        background.stop();
                        background.selectDrawable(0);
                        return;
                    } else {
                        //转换状态为开始播放
                        record.setPlaying(true);
                    }
                }

                // This row becomes current, and any earlier audio is stopped before the new clip
                // starts.
                playingPosition = i;
                record.setPlaying(true);
                //位置改变了,停止上一个音频,开始播放这个item的音频文件
                AudioPlayer.stop();

                //播放
                AudioPlayer.play(record.getFilePath(), new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        //更换背景为静音
                        background.selectDrawable(0);
                        background.stop();
                        // Completion clears the current row, so the next tap on it starts playback
                        // afresh.
                        playingPosition = -1;
                    }
                });
            }
        });

        return view;
    }


    public class RecordViewHolder {
        public ImageView voiceLine;
        public LinearLayout singerLayout;
        public TextView durationText;
        public ImageView redDot;
    }
}
