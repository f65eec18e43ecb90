package lib.recorder.core.util;

import android.content.Context;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Sizes of the recordings list.
 */
public class DisplayUtil {

    /**
     * Width in px of a recording's voice bar: 70dp plus 6dp a second, at most 60% of the screen.
     */
    public static int getVoiceLineWidth(Context context, int seconds) {
        int max = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.6f);
        return Math.min(max, SizeUtils.dp2px(70 + 6 * seconds));
    }
}
