package kit.app.base.manager;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The open screens in the order they were created. Each base activity adds its reference in
 * onCreate and removes the same reference in onDestroy.
 */
public class ActivityStack {
    public static final List<WeakReference<Activity>> activities = new ArrayList<>();

    public static void add(WeakReference<Activity> activityRef) {
        activities.add(activityRef);
    }

    public static void remove(WeakReference<Activity> activityRef) {
        activities.remove(activityRef);
    }
}
