package app.common;

import android.content.Context;
import android.view.View;

/**
 * Slides a bar in from, or out to, the given distance below its place.
 */
public class ViewAnimator {

    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static void slideInAndShow(View view, float distance) {
        view.setVisibility(View.VISIBLE);
        view.setTranslationY(distance);
        view.animate().translationY(0).setDuration(200).start();
    }

    public static void slideOutAndHide(View view, float distance) {
        view.animate().translationY(distance).setDuration(200)
                .withEndAction(() -> view.setVisibility(View.GONE)).start();
    }
}
