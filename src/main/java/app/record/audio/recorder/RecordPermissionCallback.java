package app.record.audio.recorder;

import com.blankj.utilcode.util.PermissionUtils;
import com.custom.record.manager.RecordLinearlayout;
import com.custom.record.manager.RecordLinearlayoutEx;

/**
 * Answer to a hold-to-record layout's microphone request: once granted, the press counts as a
 * recording press and the layout's recorder starts, reporting back to the layout.
 */
public class RecordPermissionCallback implements PermissionUtils.SimpleCallback {
    public RecordLinearlayout layout;
    public RecordLinearlayoutEx layoutEx;

    public RecordPermissionCallback(RecordLinearlayout layout) {
        this.layout = layout;
    }

    public RecordPermissionCallback(RecordLinearlayoutEx layoutEx) {
        this.layoutEx = layoutEx;
    }

    @Override
    public void onGranted() {
        if (layout != null) {
            layout.longPressed = true;
            layout.recorder.setCallback(layout);
            layout.recorder.prepare();
        } else {
            layoutEx.ready = true;
            layoutEx.recorder.setCallback(layoutEx);
            layoutEx.recorder.prepare();
        }
    }

    @Override
    public void onDenied() {
    }
}
