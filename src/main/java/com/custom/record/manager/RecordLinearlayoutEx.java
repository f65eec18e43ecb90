/*
 * A LinearLayout that records a voice clip while the user holds it down. A long press asks for the
 * microphone permission, and when onPrepared is called the handler starts a worker thread that
 * counts time in 50 ms ticks and posts each tick back for the countdown and level icon. Finger
 * moves switch between recording and cancel visuals, and the release either stops, discards, or
 * rejects the clip as too short. A kept clip is reported through OnRecordFinishListener. The
 * recording and recordTime fields are shared with the worker thread, and resetRecording returns
 * everything to idle after each outcome.
 */
package com.custom.record.manager;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.custom.record.R;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import app.record.audio.recorder.RecordManager;
import app.record.audio.recorder.RecordPermissionCallback;
import app.record.audio.storage.RecordFileUtils;

/**
 * 长按 录制语音
 * 通过 {@link RecordLinearlayoutEx.OnRecordFinishListener} 回调监听，录制完成
 */
public class RecordLinearlayoutEx extends LinearLayout implements RecordManager.Callback {
    
    //默认 状态
    private static final int STATE_NORMAL = 1;
    //正在录音
    private static final int STATE_RECORDING = 2;
    //取消录音
    private static final int STATE_CANCEL = 3;

    /**
     * The time is in seconds, counted by the worker's ticks rather than read from a clock, and the
     * path is what recorder.getPath() returns right after stop.
     */
    public interface OnRecordFinishListener {
       void onRecordFinished(float recordTime,String recordFilePath);
    }
    
    public Context context;
    /**
     * The worker loop reads this while the handler's thread writes it, hence volatile; setting it
     * false ends the loop at its next check.
     */
    public volatile boolean recording;
    /**
     * Grows by 0.05 per tick on the worker thread and is read on the UI side for the countdown,
     * the short-clip check and the listener.
     */
    public volatile float recordTime;
    /**
     * Set only by message 4, and cleared again by the resetRecording that follows it there.
     */
    public boolean maxReached;
    public int state = STATE_NORMAL;
    /**
     * Gate for ACTION_UP: while false, a release only resets and touches neither the recorder nor
     * the listener.
     */
    public boolean ready;
    public RecordManager recorder;

    public final ImageView voiceImage;
    public TextView mainText;
    public final RelativeLayout cancelLayout;
    public final TextView subText;
    public final ImageView topImage;
    public final ImageView image;
    public String text;
    /**
     * May be null; both reporting paths check before calling it.
     */
    public OnRecordFinishListener finishListener;

    /**
     * The loop's strict '>' test with 0.05 s ticks ends a recording after about 400 ticks, the
     * exact count depending on float rounding.
     */
    public int maxSeconds = 20;
    //倒计时开始秒
    public int warnSeconds = 10;

    public Vibrator vibrator;
    /**
     * Limits the warning vibration to once per recording; resetRecording clears it.
     */
    public boolean hasVibrated;

    public RecordLinearlayoutEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        recorder = RecordManager.getInstance(RecordFileUtils.getRecordDir(context).toString());
        // attachToRoot is true so the children join this layout, which the findViewById calls
        // below rely on.
        LayoutInflater.from(context).inflate(R.layout.widget_record_linearlayout_ex, this, true);
        setClickable(true);
        voiceImage = findViewById(R.id.record_rl_img);
        mainText = findViewById(R.id.record_tv_txt);
        cancelLayout = findViewById(R.id.record_rl_bg2);
        subText = findViewById(R.id.record_tv_txt2);
        topImage = findViewById(R.id.record_top_img);
        image = findViewById(R.id.record_img);

        // Must follow the lookups, because it writes to mainText, subText, topImage and image.
        applyAttributes(context, attrs);

        //长按 检查录音权限
        setOnLongClickListener(v -> {
            PermissionUtils requester = PermissionUtils.permission(Manifest.permission.RECORD_AUDIO);
            requester.callback(new RecordPermissionCallback(RecordLinearlayoutEx.this));
            requester.request();
            // Returning false leaves the long click unconsumed.
            return false;
        });
    }

    //切换 录音状态
    public final void changeState(int targetState) {
        // Repeated ACTION_MOVE events ask for the same state again; this check makes those calls
        // do nothing, so views are rewritten only on a real change.
        if (state != targetState) {
            state = targetState;
            switch (targetState) {
                case STATE_NORMAL:
                    // Takes down the cancel layout a cancelled recording leaves shown.
                    showRecordingState();
                    setText(text);
                    break;
                case STATE_RECORDING:
                    setText(context.getString(R.string.hang_up_finsh));
                    if (recording) {
                        showRecordingState();
                    }
                    break;
                case STATE_CANCEL:
                    setText(context.getString(R.string.release_cancel));
                    showCancelState();
                    break;
                default:
            }
        }
    }
    //重置录音状态
    public synchronized void resetRecording() {
        //初始化状态
        recording = false;
        // Runs on every release and from messages 0x112 and 4, so one gesture can reset twice (a
        // too-short release resets at once and again 1300 ms later); each step gives the same
        // result when repeated.
        changeState(STATE_NORMAL);
        ready = false;
        recordTime = 0;
        maxReached = false;
        hasVibrated = false;
    }

    //显示 取消状态
    public final void showCancelState() {
        voiceImage.setVisibility(View.GONE);
        mainText.setVisibility(View.GONE);
        cancelLayout.setVisibility(View.VISIBLE);
        subText.setVisibility(View.VISIBLE);

        // Hides the mic icon and main label and shows the red cancel panel; showRecordingState
        // reverses these four visibility changes.
        cancelLayout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.yuyin_cancel));
        subText.setText(R.string.want_to_cancle);
        subText.setBackgroundColor(context.getResources().getColor(R.color.colorRedBg));
    }

    //显示 录制状态
    public final void showRecordingState() {
        voiceImage.setVisibility(View.VISIBLE);
        mainText.setVisibility(View.VISIBLE);
        cancelLayout.setVisibility(View.GONE);
        subText.setVisibility(View.GONE);

        // Resets the level icon to its first frame; updateVoiceImage replaces it on each tick.
        voiceImage.setImageResource(R.drawable.yuyin_voice_1);
        mainText.setText(text);
    }

    //手指移出控件范围，判断是否取消录制
    public final boolean shouldCancel(int x, int y) {
        LogUtils.d("drl wantToCancel");
        // Coordinates are relative to this view. There is no horizontal margin, but there is a
        // 150-pixel vertical one: with height 100, y = -100 keeps recording while y = -160 or y =
        // 251 cancels.
        return x < 0 || x > getWidth() || y < -150 || y > getHeight() + 150;
    }

    /**
     *  录音准备完成
     *  1. 开启 录音线程
     */
    @Override
    public void onPrepared() {
        LogUtils.d("drl wellPrepared");
        // Posts rather than acting here, so recording is set and the thread is started on the
        // handler's thread.
        handler.sendEmptyMessage(0x110);
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that builds this view. Messages:
     * 0x110 starts the worker, 0x111 is one tick, 0x112 is the delayed stop after a too-short
     * release, 4 is the length cap.
     */
    @SuppressLint("HandlerLeak")
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0x110:
                    recording = true;
                    // A too-short release's pending 0x112 would stop this new recording.
                    removeMessages(0x112);
                    new Thread(recordRunnable).start();
                    break;
                case 0x111:
                    showCountdown();
                    // The level requested with 8 is mapped onto six images by updateVoiceImage.
                    updateVoiceImage(recorder.getVoiceLevel(8));
                    break;
                case 0x112:
                    //延迟显示太短提示后，才stop
                    recorder.stop();
                    resetRecording();
                    break;
                case 4:
                    maxReached = true;
                    // The clip is reported here while the finger may still be down; the later
                    // ACTION_UP finds ready cleared by resetRecording and only resets again.
                    recorder.stop();
                    if (finishListener != null) {
                        //通知录制完成
                        finishListener.onRecordFinished(recordTime, recorder.getPath());
                    }
                    resetRecording();
                    break;
            }
        }
    };

    public Runnable recordRunnable = new Runnable() {
        @Override
        public void run() {
            // Ends when recording turns false, when the cap is passed (message 4), or when the
            // locked check sees a stop made during the sleep. An interrupt is printed and the loop
            // carries on.
            while (recording) {
                try {
                    if (recordTime > maxSeconds) { //声音时长 超过 最长时长
                        // 释放资源
                        handler.sendEmptyMessage(4);
                        return;
                    } else {
                        //两次声音采样，间隔, 0.05s
                        Thread.sleep(50);
                        // This counts ticks rather than reading a clock. Any time the sleep
                        // overruns is not counted, so recordTime can trail real time.
                        // resetRecording holds the same lock, so a recording stopped during the
                        // sleep is not counted on.
                        synchronized (RecordLinearlayoutEx.this) {
                            if (!recording) {
                                return;
                            }
                            recordTime += 0.05f;
                        }
                        // No view work happens on this thread; each tick is handed to the handler
                        // as 0x111.
                        handler.sendEmptyMessage(0x111);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    //显示倒计时
    public final void showCountdown() {
        // The cast truncates. With maxSeconds 20 and recordTime 10.5, remainTime is 9, which is
        // below warnSeconds 10, so the phone vibrates once and the label shows 9 seconds. At
        // recordTime 10.0, remainTime is 10 and nothing shows yet.
        int remainTime = (int) (maxSeconds - recordTime);
        if (remainTime < warnSeconds) {
            if (!hasVibrated) {
                hasVibrated = true;
                vibrate3();
            }
            // Overwrites the main label on every tick once the warning has begun.
            setText("还可以说" + remainTime + "秒  ");
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        //手指当前坐标
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                //语音中 手指移动 ，切换 STATE_RECORDING、STATE_CANCEL 状态绘制
                if (recording) {
                    // Cancel is chosen even after the cap; once maxReached is set, moving back
                    // inside no longer restores the recording visuals.
                    if (shouldCancel(x, y)) {
                        changeState(STATE_CANCEL);
                    } else if (!maxReached) {
                        //最长时间未到达，，，才跟着手指移动绘制，
                        changeState(STATE_RECORDING);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                //录音未准备完成
                if (!ready) {
                    // The release came before readiness, so there is nothing to stop or report and
                    // only the idle state is restored.
                    resetRecording();
                    return super.onTouchEvent(event);
                }
                // 未在录音或录音时长不足0.8s，判断为太短
                if (!recording || recordTime < 0.8f) {
                    // 显示 提示声音太短
                    showTooShortToast();
                    // Example: a release at recordTime 0.5 lands here. The clip is discarded now
                    // and the resetRecording below still runs at once. 0x112 repeats stop and
                    // reset 1300 ms later unless a new 0x110 removes it.
                    recorder.cancel();

                    //延迟发送 结束 message
                    handler.sendEmptyMessageDelayed(0x112, 1300);
                } else if (state == STATE_RECORDING) {
                    //录音已达到时长限制并已处理，此处直接退出
                    LogUtils.d("drl STATE_RECORDING");
                    // break leaves the switch and skips the resetRecording below.
                    if (maxReached) {
                        break;
                    }
                    // 正常录制，，，全程在手指按住屏幕时生效
                    recorder.stop();
                    if (finishListener != null) {
                        //通知录制完成
                        finishListener.onRecordFinished(recordTime, recorder.getPath());
                    }
                } else if (state == STATE_CANCEL) {
                    recorder.cancel();
                    onCancel();
                }
                // No break follows, so control falls into the empty default, with the same result.
                resetRecording();
            default:
        }
        // Passing every event to the superclass keeps click and long-click detection working, and
        // the long click is what starts the permission request.
        return super.onTouchEvent(event);
    }

    //更新音量
    public void updateVoiceImage(int level) {
        int index = level;
        // Levels 1 to 6 pick yuyin_voice_1 to yuyin_voice_6, while zero, negative values and 7 or
        // more all show yuyin_voice_6; for example, level 8 gives yuyin_voice_6.
        if (level <= 0 || level >= 7) {
            index = 6;
        }
        // Looked up by name at runtime, so the drawables must keep these exact names.
        int res = context.getResources().getIdentifier("yuyin_voice_" + index, "drawable", context.getPackageName());
        voiceImage.setImageResource(res);
    }

    public final void vibrate3() {
        // The pattern below waits 100 ms, buzzes 400 ms, then does that pair once more, about one
        // second in all.
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        //停顿、震动 交替，-1 表示不重复
        vibrator.vibrate(new long[]{100, 400, 100, 400}, -1);
    }

    public void showTooShortToast() {
        ToastUtils.showShort(R.string.time_too_short);
    }

    //获取颜色值，如 @color/black_66
    public final int getColorValue(Context context, int colorId) {
        return context.getResources().getColor(colorId);
    }
    
    //将标准尺寸转换为本地尺寸
    public final int spToPx(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before the cast rounds to nearest: 10 sp at scaledDensity 2.75 gives 27.5,
        // plus 0.5 is 28.0, so 28 px.
        return (int) (spValue * fontScale + 0.5f);
    }

    //滑出取消录制后调用
    public void onCancel() {
    }

    //设置 录制结束监听
    public void setAudioFinishRecorderListener(OnRecordFinishListener finishListener) {
        this.finishListener = finishListener;
    }

    //设置文字
    public void setText(String text) {
        mainText.setText(text);
    }

    public void setTextSize(float size) {
        // TextView reads this float as sp, unlike applyAttributes, which sets pixel sizes.
        mainText.setTextSize(size);
    }

    public void setImageResource(int resId) {
    }

    //自定义属性
    public void applyAttributes(Context context, AttributeSet attrs) {
        // Every value is read before the recycle below, and the TypedArray is not touched after
        // it.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.RecordLinearlayoutEx);

        // Kept in the field so showRecordingState and a return to STATE_NORMAL can restore it; it
        // stays null when the attribute is absent.
        text = attributes.getString(R.styleable.RecordLinearlayoutEx_ciba_text);
        int textColor = attributes.getColor(R.styleable.RecordLinearlayoutEx_ciba_text_color, getColorValue(context, R.color.black_66));
        // The fallback is 10 sp turned into pixels, matching the pixel value the attribute itself
        // would yield.
        int textSize = attributes.getDimensionPixelSize(R.styleable.RecordLinearlayoutEx_ciba_text_size, spToPx(context, 10));

        String subText = attributes.getString(R.styleable.RecordLinearlayoutEx_ciba_sub_text);
        int subTextColor = attributes.getColor(R.styleable.RecordLinearlayoutEx_ciba_sub_text_color, getColorValue(context, R.color.black_66));
        int subTextSize = attributes.getDimensionPixelSize(R.styleable.RecordLinearlayoutEx_ciba_sub_text_size, spToPx(context, 10));

        int topImage = attributes.getResourceId(R.styleable.RecordLinearlayoutEx_ciba_top_image, R.mipmap.ic_launcher);
        int image = attributes.getResourceId(R.styleable.RecordLinearlayoutEx_ciba_image, R.mipmap.ic_launcher);
        int imageWidth = attributes.getDimensionPixelSize(R.styleable.RecordLinearlayoutEx_ciba_image_width, 0);
        int imageHeight = attributes.getDimensionPixelSize(R.styleable.RecordLinearlayoutEx_ciba_image_height, 0);

        Drawable bg = attributes.getDrawable(R.styleable.RecordLinearlayoutEx_ciba_bg);

        //记得回收用处
        attributes.recycle();

        // Without the attribute the existing background is left unchanged.
        if (bg != null) {
            setBackground(bg);
        }

        // COMPLEX_UNIT_PX is used because getDimensionPixelSize has already converted the size;
        // the one-argument setTextSize would read it as sp and scale it again.
        this.mainText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        this.mainText.setTextColor(textColor);
        this.subText.setTextSize(TypedValue.COMPLEX_UNIT_PX, subTextSize);
        this.subText.setTextColor(subTextColor);
        this.topImage.setImageResource(topImage);
        this.image.setImageResource(image);

        //存在 就使用
        if (!TextUtils.isEmpty(text)) {
            mainText.setText(text);
        }
    }
}
