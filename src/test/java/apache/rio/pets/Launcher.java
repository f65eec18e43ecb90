/*
 * Drives the app the way a device launch would, inside a single JUnit test controlled by system
 * properties. launch builds the first intent, then for each hop starts that activity, optionally
 * accepts the latest dialog, and follows the next activity that the application recorded, for at
 * most six hops. The last started screen is reported. settle is the only waiting step: it idles
 * the main looper forty times with 50ms sleeps so background work can post back. StandInServer is
 * stopped in finally, even when a step throws.
 */
package apache.rio.pets;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;


import com.syberel.advert_helper.adv.BaseMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;

import standin.StandInServer;

/**
 * Starts the program the way Android would, with Robolectric as the host:
 *   mvn test -Dtest=Launcher [-Dlaunch.activity=<class>] [-Dlaunch.es="key=value;..."] [-Dlaunch.ei="key=1;..."]
 *                            [-Dlaunch.accept=true] [-Dlaunch.tab=N] [-Dlaunch.png=target/screenshots/x.png]
 * It starts the stand-in server, points the app's server settings at it, starts the manifest's launcher
 * activity (or the given one, as `am start` would), follows the activities each screen starts, idles the
 * main looper, prints the screen in front and writes a PNG of it. launch.accept presses "agree" in the
 * agreement dialog; launch.tab selects a tab of the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launcher {

    @Test
    public void launch() throws Exception {
        StandInServer server = StandInServer.start().pointAppHere();
        try {
            Intent intent = startIntent();
            Activity front = null;
            // The loop ends when no new activity was started or after six starts, whichever comes
            // first.
            for (int hop = 0; intent != null && hop < 6; hop++) {
                front = start(intent);
                // Boolean.getBoolean reads the system property and is true only when its value is
                // "true", ignoring case.
                if (Boolean.getBoolean("launch.accept") && ShadowDialog.getLatestDialog() != null
                        && ShadowDialog.getLatestDialog().isShowing()) {
                    // button1 is the positive button id of an AlertDialog. A dialog without that
                    // button is left as it is.
                    View accept = ShadowDialog.getLatestDialog().findViewById(android.R.id.button1);
                    if (accept != null) accept.performClick();
                    settle();
                }
                // Reading from the application's shadow catches starts made by any activity. A
                // null result ends the loop.
                intent = shadowOf(front.getApplication()).getNextStartedActivity();
            }
            // Only a BaseMainActivity has tabs to select, and launch.tab must parse as an int.
            if (front instanceof BaseMainActivity && !System.getProperty("launch.tab", "").isEmpty()) {
                ((BaseMainActivity) front).selectedTab(Integer.parseInt(System.getProperty("launch.tab")));
                settle();
            }
            report(front);
        } finally {
            server.stop();
        }
    }

    private static Intent startIntent() {
        String name = System.getProperty("launch.activity", "");
        Intent intent;
        if (name.isEmpty()) {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
            // Takes the first activity in this package that answers MAIN with the LAUNCHER
            // category.
            intent = main.setComponent(new ComponentName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name));
        } else {
            // The component takes the application's package and the class name as given.
            intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), name);
        }
        // Each pair splits at its first '=', so "url=a=b" gives the key url and the value "a=b". A
        // pair with no '=' is skipped, including the empty string from an unset property.
        for (String pair : System.getProperty("launch.es", "").split(";")) {
            if (pair.contains("=")) intent.putExtra(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
        }
        for (String pair : System.getProperty("launch.ei", "").split(";")) {
            // Values must be integers, otherwise parseInt throws and the launch fails.
            if (pair.contains("=")) intent.putExtra(pair.substring(0, pair.indexOf('=')), Integer.parseInt(pair.substring(pair.indexOf('=') + 1)));
        }
        return intent;
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws Exception {
        // The class is loaded by the name in the intent's component and cast to an Activity class.
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // visible() attaches the window, which gives the decor view a size to draw at.
        Activity activity = Robolectric.buildActivity(cls, intent).setup().visible().get();
        settle();
        return activity;
    }

    /** Lets the screen's background loads (server lists, images) come back, as a user would wait. */
    private static void settle() throws InterruptedException {
        // 40 rounds of 50ms come to about two seconds of sleep, plus the time the idles take.
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }

    private static void report(Activity front) throws Exception {
        String name = front.getClass().getName();
        System.out.println("[launcher] screen in front: " + name + (front.isFinishing() ? " (finishing)" : ""));
        View root = front.getWindow().getDecorView();
        // The bitmap matches the decor view's size, which is only set once the window is laid out.
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        root.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View d = dialog.getWindow().getDecorView();
            System.out.println("[launcher] dialog showing: " + textOf(d));
            // Dims the screen with half-opaque black (alpha 0x80) before the dialog is drawn over
            // it.
            canvas.drawARGB(0x80, 0, 0, 0);
            canvas.save();
            // Centres the dialog. On a 720px-wide window with a 600px-wide dialog, the horizontal
            // offset is (720 - 600) / 2 = 60px.
            canvas.translate((root.getWidth() - d.getWidth()) / 2f, (root.getHeight() - d.getHeight()) / 2f);
            d.draw(canvas);
            canvas.restore();
        }
        // Without launch.png, the file is named after the front activity and written under
        // target/screenshots.
        File out = new File(System.getProperty("launch.png", "target/screenshots/" + front.getClass().getSimpleName() + ".png"));
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("[launcher] wrote " + out.getAbsolutePath());
    }

    private static String textOf(View v) {
        // A TextView ends the recursion, and its text is followed by one space. A ViewGroup adds
        // its children's texts in child order.
        if (v instanceof TextView) return ((TextView) v).getText() + " ";
        StringBuilder sb = new StringBuilder();
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) sb.append(textOf(g.getChildAt(i)));
        }
        return sb.toString();
    }
}
