package apache.rio.pets.widget.record;

import android.Manifest;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import app.record.audio.recorder.RecordPermissionCallback;

import com.blankj.utilcode.util.PermissionUtils;
import com.custom.record.manager.RecordLinearlayoutEx;

/**
 * Hold-to-record area of the voice screens: RecordLinearlayoutEx's recording (long press, slide
 * out to cancel, 20 s at most, under 0.8 s too short) told to one RecordListener. The listener's
 * onTouch sees every touch first and takes it by returning true; without the microphone
 * permission a long press calls onPermissionRequest instead of recording.
 */
public class RecordLayout extends RecordLinearlayoutEx {

    public RecordListener listener;

    public RecordLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAudioFinishRecorderListener((recordTime, path) -> {
            if (listener != null) {
                listener.onRecordFinished(path, (long) (recordTime * 1000));
            }
        });
        setOnLongClickListener(v -> {
            if (PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO)) {
                new RecordPermissionCallback(this).onGranted();
            } else if (listener != null) {
                listener.onPermissionRequest();
            }
            return false;
        });
    }

    public void setOnRecordListener(RecordListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (listener != null && listener.onTouch(event)) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        if (listener != null) {
            listener.onStart();
        }
    }

    @Override
    public void updateVoiceImage(int level) {
        super.updateVoiceImage(level);
        if (listener != null) {
            listener.onProgress(level);
        }
    }

    @Override
    public void showTooShortToast() {
        if (listener != null) {
            listener.onTooShort();
        } else {
            super.showTooShortToast();
        }
    }

    @Override
    public void onCancel() {
        if (listener != null) {
            listener.onCancel();
        }
    }

    @Override
    public void resetRecording() {
        super.resetRecording();
        if (listener != null) {
            listener.onReset();
        }
    }

    public interface RecordListener {
        /** Recording has started. */
        void onStart();

        /** Loudness while recording, about 20 times a second. */
        void onProgress(int level);

        /** Released normally or at the time limit: the file and its length in ms. */
        void onRecordFinished(String path, long duration);

        /** Released outside the area: the recording is thrown away. */
        void onCancel();

        /** Released before 0.8 s: the recording is thrown away. */
        void onTooShort();

        /** Back to the idle state after any release. */
        void onReset();

        /** A long press without the microphone permission. */
        void onPermissionRequest();

        /** Sees each touch first; true takes it, so nothing is recorded. */
        boolean onTouch(MotionEvent event);
    }
}
