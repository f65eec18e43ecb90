/*
 * A hold-to-record voice button. A long press passes a permission and free-use gate, then asks for
 * the microphone permission through RecordPermissionCallback. When the RecordManager reports it is
 * prepared, a background counter thread adds 0.1 s every 100 ms and posts to a Handler that
 * refreshes the countdown text and the level image. Sliding out of the view switches to the cancel
 * layout. Releasing then either stops the recorder and hands time and path to
 * OnAudioFinishListener, cancels it, or rejects a take under 0.8 s; reaching maxDuration stops and
 * reports the same way, and the synchronized reset() returns every flag to idle.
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
import android.speech.tts.TextToSpeech;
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
import com.custom.record.audio.RecordClickListener;
import lib.record.core.helper.VipCheckListener;
import app.record.audio.recorder.RecordManager;
import app.record.audio.recorder.RecordPermissionCallback;
import app.record.audio.storage.RecordFileUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;

public class RecordLinearlayout extends LinearLayout implements RecordManager.Callback, TextToSpeech.OnInitListener {
    /**
     * Message codes for the Handler; the timeout and delayed-release cases use the literal codes 4
     * and 274 instead.
     */
    private static final int MSG_THREAD_UPDATE_TIME = 0x111;    //线程 更新倒计时
    private static final int MSG_THREAD_READY = 0x110;          //线程 准备完成

    public String hintText;    //提示文字
    public boolean permissionCheck;//是否需要申请动态权限（false 表示不需要对应用进行权限的检查 删除权限列表中配置的录音权限）
    public boolean permissionGranted;//如果进行权限检查了 是否需要去申请
    public RecordClickListener listener;
    public int freeCount;      //免费次数
    public Vibrator vibrator; //振动器服务
    public Context context;
    public final ImageView recordImage;
    public TextView mainText;
    public final RelativeLayout cancelLayout;
    public final TextView subText;
    public final ImageView topImage;

    /**
     * Current display state, one of the STATE_ constants below; changeState only redraws when this
     * value changes.
     */
    public int state = 1;
    private static final int STATE_ENABLE = 1;//可触发状态，可录音，可显示计时器
    private static final int STATE_RECORDING = 2;//录音中，可取消录音，可显示计时器，可触发录音结束事件
    private static final int STATE_CANCEL_RECORDING = 3;//录音中，可取消录音，可显示取消图标和文字，可显示计时器
    /**
     * Written on the handler's thread and read by the counter thread's loop, hence volatile;
     * clearing it ends that loop at its next check.
     */
    public volatile boolean recording = false;//是否正在录制
    public boolean longPressed; //是否长按录音
    /**
     * Limit in seconds; the counter thread posts the timeout message once voiceTime exceeds it,
     * after roughly 200 ticks with the default 20.
     */
    public int maxDuration = 20;
    public int countdownThreshold = 10;//开始显示录音倒计时临界值(剩余时间)
    /**
     * Elapsed seconds, grown in 0.1 steps by the counter thread and read for the countdown text
     * and the finish callback.
     */
    public volatile float voiceTime = 0L;
    public boolean timeOut = false;
    public boolean hasVibrated;//录音倒计时是否已振动
    public OnAudioFinishListener audioFinishListener;
    public final ImageView iconImage;
    public RecordManager recorder;

    /**
     * 录音音量Runnable
     */
    public Runnable voiceLevelRunnable = new Runnable() {
        @Override
        public void run() {
            while (recording) {
                try {
                    // Checked before the sleep, so the timeout fires on the tick after voiceTime
                    // passes maxDuration, at roughly 20.1 s with the default limit.
                    if (voiceTime > maxDuration) {
                        handler.sendEmptyMessage(4);
                        break;
                    } else {
                        Thread.sleep(100);
                        // reset() holds the same lock, so a recording stopped during the sleep is
                        // not counted on.
                        synchronized (RecordLinearlayout.this) {
                            if (!recording) {
                                break;
                            }
                            voiceTime = voiceTime + 0.1f;
                        }
                        LogUtils.e("drl mGetVoiceLevelRunnable mTime=" + voiceTime);
                    }
                    handler.sendEmptyMessage(MSG_THREAD_UPDATE_TIME);//录音过程中 每100ms发msg
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    @SuppressLint("HandlerLeak")
    public final Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_THREAD_READY: //准备完成

                    recording = true;
                    // A too-short release's pending message 274 would stop this new recording.
                    removeMessages(274);
                    new Thread(voiceLevelRunnable).start();
                    break;

                case MSG_THREAD_UPDATE_TIME://更新倒计时

                    updateCountdownText();

                    // The level returned here is clamped to the range 1 to 5 by
                    // showVoiceLevelImage.
                    showVoiceLevelImage(recorder.getVoiceLevel(7));

                    break;

                case 4://录制超时

                    // Flags the timeout before stopping; reset() below clears it again together
                    // with recording and voiceTime.
                    timeOut = true;
                    recorder.stop();
                    if (audioFinishListener != null) {
                        // 将录音时间和路径返回
                        audioFinishListener.onFinish(voiceTime, recorder.getPath());
                    }
                    reset();

                    break;

                case 274://录音过短 延迟释放

                    // Delayed stop for a take released too early; ACTION_UP has already cancelled
                    // the recorder and reset the flags by the time this runs.
                    recorder.stop();
                    reset();

                    break;

            }

        }
    };

    public final void updateCountdownText() {
        // The cast truncates toward zero. With maxDuration 20 and voiceTime 10.3 the result is 9,
        // which is below the default threshold of 10, so 还可以说9秒 is shown and the phone vibrates.
        final int remainTime = (int) (maxDuration - voiceTime);
        if (remainTime < countdownThreshold) {
            String proTime = "还可以说" + remainTime + "秒  ";
            // hasVibrated limits the vibration to once per recording until reset() clears it.
            if (!hasVibrated) {
                hasVibrated = true;
                vibrate2();
            }

            setText(proTime);
        }
    }

    public static int getColor2(Context context, int color) {
        return context.getResources().getColor(color);
    }

    /**
     * Rounds to the nearest pixel: 10 sp at a scaledDensity of 2.0 gives 10*2+0.5 = 20.5, which is
     * cast to 20.
     */
    public static int spToPx(Context ctx, float sp) {
        return (int) (sp * ctx.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /**
     * 显示录音时间过短的toast
     */
    public final void showTooShortToast() {
        ToastUtils.showShort(R.string.time_too_short);
    }

    /**
     * 显示音量大小
     */
    public final void showVoiceLevelImage(int voicelevel) {
        int i = voicelevel;
        // Levels outside 1 to 5 fall back to 5, so the name looked up is always one of
        // yuyin_voice_1 to yuyin_voice_5.
        if (voicelevel <= 0 || voicelevel >= 6) {
            i = 5;
        }
        int resId = context.getResources().getIdentifier("yuyin_voice_" + i, "drawable", context.getPackageName());
        recordImage.setImageResource(resId);
    }

    /**
     * 显示取消状态的布局
     */
    public final void showCancelState() {
        recordImage.setVisibility(View.GONE);
        mainText.setVisibility(View.GONE);
        cancelLayout.setVisibility(View.VISIBLE);
        subText.setVisibility(View.VISIBLE);
        cancelLayout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.yuyin_cancel));
        subText.setText(R.string.want_to_cancle);
        subText.setBackgroundColor(context.getResources().getColor(R.color.colorRedBg));
    }

    /**
     * 判断触点是否在有效区域,定义一个可以滑动的区域，使手指滑动到区域之外的范围，文本框变为取消录音
     * 显示麦克风，或者取消录音的按钮
     */
    public final boolean isCancelArea(int x, int y) {
        LogUtils.e("drl wantToCancel");
        // Coordinates are relative to this view. Leaving past either side edge, or going more than
        // 250 px above the top or below the bottom, counts as cancel.
        return x < 0 || x > getWidth() || y < -250
                || y > getHeight() + 250;

    }

    /**
     * 录音准备完成
     */
    @Override
    public void onPrepared() {
        LogUtils.e("drl wellPrepared");
        // Forwarded to handler, so the recording flag is set and the counter thread is launched on
        // the handler's thread, whatever thread delivers this callback.
        handler.sendEmptyMessage(MSG_THREAD_READY);
    }

    /**
     * textToSpeech 创建初始化成功监听
     * @param status
     */
    @Override
    public void onInit(int status) {

        // Only a failed TextToSpeech initialization gives feedback, as a toast; success is silent.
        if (status == TextToSpeech.SUCCESS) {
            return;
        }
        ToastUtils.showShort("文字转语音失败！", 0);

    }

    /**
     * 处理滑动取消与松开结束录音
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        int x = (int) event.getX(); // 触摸的点是相对于按钮来说的 按钮的坐标是（0，0）
        int y = (int) event.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:// 触摸
                break;
            case MotionEvent.ACTION_MOVE:// 滑动
                // Moves only matter during a recording; back inside the area the state returns to
                // STATE_RECORDING unless a timeout is flagged.
                if (recording) {
                    if (isCancelArea(x, y)) {
                        changeState(STATE_CANCEL_RECORDING);
                    } else {
                        if (timeOut) {
                            break;
                        }
                        changeState(STATE_RECORDING);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:// 松开

                LogUtils.e("drl ACTION_UP");

                // A release without the long-press flag only resets the widget and reports
                // nothing.
                if (!longPressed) { // 如果当前没有处于长按状态
                    reset();
                    break;
                }

                // A take under 0.8 s, or one whose prepare message has not arrived yet, is
                // cancelled, and message 274 stops the recorder again 1.3 s later; the reset() at
                // the end of this case also runs at once.
                if (!recording || voiceTime < 0.8f) {
                    showTooShortToast();
                    recorder.cancel();
                    handler.sendEmptyMessageDelayed(274, 1300);
                } else if (state == STATE_RECORDING) { // 正常结束
                    LogUtils.e("drl STATE_RECORDING");
                    if (timeOut) {
                        break;
                    }
                    // 告知对话框结束
                    recorder.stop();

                    if (audioFinishListener != null) {
                        // 将录音时间和路径返回
                        audioFinishListener.onFinish(voiceTime, recorder.getPath());
                    }
                } else if (state == STATE_CANCEL_RECORDING) { // 取消录音
                    recorder.cancel();
                }
                reset();// 恢复标志位

                break;
        }
        // Delegating to View.onTouchEvent keeps the framework's long-press detection working; it
        // relies on the clickable flag set in the constructor.
        return super.onTouchEvent(event);
    }

    /**
     * 判断是否滑动出去了，出去了的化就显示手指抬起取消录音
     * 否则就显示普通文本
     *
     * @param state
     */
    public final void changeState(int state) {

        LogUtils.e("drl changeState state = " + state);

        // Repeated moves within the same area pass the same state, and this guard skips the
        // redundant redraws.
        if (this.state != state) {
            this.state = state;
            switch (state) {
                // showNormalState sets the up_for_cancel text, so hintText has to be applied after
                // it.
                case STATE_ENABLE:
                    // Takes down the cancel layout a cancelled recording leaves shown.
                    showNormalState();
                    setText(hintText);
                    break;
                case STATE_RECORDING:
                    setText(context.getString(R.string.hang_up_finsh));

                    if (recording) {
                        showNormalState();
                    }
                    break;
                case STATE_CANCEL_RECORDING:
                    setText(context.getString(R.string.release_cancel));

                    showCancelState();

                    break;
            }
        }
    }


    /**
     * 振动 方式2
     */
    public final void vibrate2() {
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(new long[]{100, 400, 100, 400}, -1);   // 停止 开启 停止 开启，-1 表示不重复：[0]停止100ms，[1]振动400ms，[2]停止100ms，[3]振动400ms
    }

    public RecordLinearlayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is inflated into this view first, because every findViewById call and
        // parseAttributes depend on it.
        LayoutInflater.from(context).inflate(R.layout.widget_record_linearlayout, this, true);
        this.context = context;
        this.setClickable(true);
        recordImage = findViewById(R.id.record_rl_img);

        mainText = findViewById(R.id.record_tv_txt);
        cancelLayout = findViewById(R.id.record_rl_bg2);
        subText = findViewById(R.id.record_tv_txt2);
        topImage = findViewById(R.id.record_top_img);
        iconImage = findViewById(R.id.record_img);

        // Recordings go to the directory from RecordFileUtils.getRecordDir, and the manager is
        // obtained through RecordManager.getInstance with that path.
        recorder = RecordManager.getInstance(RecordFileUtils.getRecordDir(context).toString());

        //属性设置
        parseAttributes(context, attrs);


        // Registered here with the default fields and no listener, so a long press requests the
        // permission directly until init supplies a listener.
        initLongClickListener();
    }

    public void parseAttributes(Context context, AttributeSet attrs) {
        // 获取自定义属性和默认值
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.RecordLinearlayout);

        hintText = mTypedArray.getString(R.styleable.RecordLinearlayout_cib_text);

        // Sizes that are not set default to 10 sp converted with spToPx, and colors that are not
        // set default to black_66.
        int textSize = mTypedArray.getDimensionPixelSize(
                R.styleable.RecordLinearlayout_cib_text_size,
                spToPx(context, 10));

        int textColor = mTypedArray.getColor(R.styleable.RecordLinearlayout_cib_text_color, getColor2(context, R.color.black_66));

        int subSize = mTypedArray.getDimensionPixelSize(R.styleable.RecordLinearlayout_cib_sub_text_size,
                spToPx(context, 10));
        int subColor = mTypedArray.getColor(R.styleable.RecordLinearlayout_cib_sub_text_color, getColor2(context, R.color.black_66));

        // Button的背景
        int bgResId = mTypedArray.getResourceId(R.styleable.RecordLinearlayout_cib_image, R.mipmap.ic_launcher);


        // Both image attributes fall back to the launcher icon when they are not set.
        int topImageResId = mTypedArray.getResourceId(R.styleable.RecordLinearlayout_cib_top_image, R.mipmap.ic_launcher);

        // Button总体的背景
        Drawable bgDrawable = mTypedArray.getDrawable(R.styleable.RecordLinearlayout_cib_bg);

        // 一定记住，销毁typeArray
        mTypedArray.recycle();
        // 给Button设置背景
        if (bgDrawable != null) {
            setBackground(bgDrawable);
        }


        mainText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        mainText.setTextColor(textColor);

        subText.setTextSize(TypedValue.COMPLEX_UNIT_PX, subSize);
        subText.setTextColor(subColor);
        topImage.setImageResource(topImageResId);
        iconImage.setImageResource(bgResId);


        // Without cib_text, the default string is stored in hintText, but mainText keeps the
        // layout's text until a later switch back to STATE_ENABLE shows it.
        if (TextUtils.isEmpty(hintText)) {
            hintText = context.getString(R.string.long_click_record);
        } else {
            mainText.setText(hintText);
        }
    }


    public final void initLongClickListener() {


        setOnLongClickListener(new OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {

                // Without a listener the permission is always requested. With permissionCheck
                // false, onCheckSkipped is called and no permission is requested. Otherwise a user
                // without permissionGranted needs freeCount above zero, which calls onFreeUse and
                // goes on, while zero or less calls onFreeCountUsedUp and stops.
                if (listener != null) {
                    if (permissionCheck) {//true 需要申请动态权限
                        if (!permissionGranted) {//有没有获取权限
                            // This method only reads freeCount; setFreeCount is what updates it.
                            if (freeCount <= 0) {
                                listener.onFreeCountUsedUp();
                                return true;
                            } else {
                                listener.onFreeUse();//还有免费使用次数
                            }
                        }
                    } else {
                        listener.onCheckSkipped();
                        return true;
                    }
                }
                PermissionUtils.permission(Manifest.permission.RECORD_AUDIO).callback(new RecordPermissionCallback(RecordLinearlayout.this)).request();
                // Returning false reports the long click to the View framework as unhandled.
                return false;
            }
        });
    }

    /**
     * 初始化权限参数
     *
     * @param permissionCheck   是否检查权限
     * @param freeCount         免费次数
     * @param permissionGranted 已有权限：true
     * @param listener          点击 上传声音 监听
     */
    public void init(boolean permissionCheck, int freeCount, boolean permissionGranted, RecordClickListener listener) {
        // All four values are read at long-press time, so calling this again replaces the gate for
        // the next press.
        this.permissionCheck = permissionCheck;
        this.permissionGranted = permissionGranted;
        this.freeCount = freeCount;
        this.listener = listener;

        initLongClickListener();
    }

    /**
     * Gates the long press by the user: a VIP records; anyone else takes a free use while freeCount
     * lasts, then is told to log in or to become VIP.
     */
    public void refreshUserState(final boolean login, int freeCount, boolean vip, final VipCheckListener vipListener) {
        // vip is passed as permissionGranted, so a VIP skips the free-count check; permissionCheck
        // is fixed to true, so onCheckSkipped below is not reached under these settings.
        init(true, freeCount, vip, new RecordClickListener() {
            @Override
            public void onFreeCountUsedUp() {
                if (login) {
                    vipListener.onNeedVip();
                } else {
                    vipListener.onNotLogin();
                }
            }

            @Override
            public void onFreeUse() {
                vipListener.onFreeTrial();
            }

            @Override
            public void onCheckSkipped() {
            }
        });
    }

    public void setAudioFinishRecorderListener(OnAudioFinishListener onAudioFinishRecorderListener) {
        this.audioFinishListener = onAudioFinishRecorderListener;
    }

    public void setFreeCount(int freeCount) {
        this.freeCount = freeCount;
    }

    public void setText(String text) {
        this.mainText.setText(text);
    }

    /**
     * The plain TextView.setTextSize(float) reads the size as sp, unlike parseAttributes, which
     * sets it in pixels.
     */
    public void setTextSize(float size) {
        this.mainText.setTextSize(size);
    }

    /**
     * 显示正常状态的布局
     */
    public final void showNormalState() {
        // Shared by the idle state and the in-area recording state; the level image restarts at
        // its first frame.
        recordImage.setVisibility(View.VISIBLE);
        mainText.setVisibility(View.VISIBLE);
        cancelLayout.setVisibility(View.GONE);
        subText.setVisibility(View.GONE);

        recordImage.setImageResource(R.drawable.yuyin_voice_1);

        mainText.setText(R.string.up_for_cancel);
    }

    /**
     * 重置
     */
    public final synchronized void reset() {
        recording = false;
        // changeState runs while recording is already false, so STATE_ENABLE restores the normal
        // layout and hintText. Clearing recording also ends the counter thread's loop at its next check.
        changeState(STATE_ENABLE);
        // longPressed, voiceTime and timeOut return to their idle values, so the next ACTION_UP
        // without a new long press only resets again.
        longPressed = false;
        voiceTime = 0.0f;
        timeOut = false;

        hasVibrated = false;//重置录音倒计时振动状态
    }

    public void setImageResource(int res) {
    }

    /**
     * Called from ACTION_UP in STATE_RECORDING or from the timeout message, with voiceTime in
     * seconds and the path from recorder.getPath().
     */
    public interface OnAudioFinishListener {
        /**
         * @param recordTime  录音时间
         * @param audioFilePath 音频文件的路径
         */
        void onFinish(float recordTime, String audioFilePath);
    }
}
