/*
 * Uses Robolectric to check that BaseActivity binds a ButterKnife-style view binding and runs its
 * hooks, and that its loading dialog fragment is added and removed. BoundActivity supplies a
 * layout and records its hooks. BoundActivity_ViewBinding follows ButterKnife's naming convention
 * of the activity name plus _ViewBinding, so it is the class bound to BoundActivity. Each test
 * builds a fresh activity through setup().
 */
package apache.rio.kluas_base.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yunzhuoyxgs.pet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The base screen binds the screen's _ViewBinding after setContentView and runs its hooks. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /**
     * Uses the message dialog layout because it provides a title view and a positive button to
     * bind.
     */
    public static class BoundActivity extends BaseActivity {
        public TextView title;
        public boolean clicked;
        /**
         * Records the order of the hooks. The test expects "data,listener", meaning initData runs
         * before initListener.
         */
        public String hooks = "";

        @Override
        public int getLayoutId() {
            return R.layout.dialog_message;
        }

        @Override
        public void initData() {
            hooks += "data,";
        }

        @Override
        public void initListener() {
            hooks += "listener";
        }

        public void onPositiveClicked() {
            clicked = true;
        }
    }

    /** Written the way the tree's _ViewBinding classes are. */
    public static class BoundActivity_ViewBinding implements Unbinder {
        public BoundActivity target;

        /**
         * Takes a target and a source View, the constructor form of ButterKnife bindings. The
         * findRequired calls throw when the id is missing from the layout.
         */
        public BoundActivity_ViewBinding(final BoundActivity target, View source) {
            this.target = target;
            target.title = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'title'", TextView.class);
            // DebouncingOnClickListener drops a click that arrives while an earlier one is still
            // pending, so a single performClick runs onPositiveClicked once.
            Utils.findRequiredView(source, R.id.dialog_positive, "method 'onPositiveClicked'")
                    .setOnClickListener(new DebouncingOnClickListener() {
                        @Override
                        public void doClick(View v) {
                            target.onPositiveClicked();
                        }
                    });
        }

        @Override
        public void unbind() {
            // Clearing the bound field and the target releases the activity once the binding is
            // unbound.
            target.title = null;
            target = null;
        }
    }

    @Test
    public void bindsViewBindingAndItsClick() {
        // setup() runs create, start and resume, which is where the binding and the hooks take
        // effect.
        BoundActivity activity = Robolectric.buildActivity(BoundActivity.class).setup().get();
        assertNotNull(activity.title);
        assertEquals("data,listener", activity.hooks);
        activity.findViewById(R.id.dialog_positive).performClick();
        assertTrue(activity.clicked);
    }

    @Test
    public void loadingDialogShowsMessageUntilDismissed() {
        BoundActivity activity = Robolectric.buildActivity(BoundActivity.class).setup().get();
        activity.showLoadingDialog("正在提交中");
        // Fragment transactions are committed asynchronously. Idling the main looper runs the add
        // before isAdded is checked.
        ShadowLooper.idleMainLooper();
        Fragment dialog = activity.loadingDialog;
        assertTrue(dialog.isAdded());
        assertEquals("正在提交中", ((TextView) dialog.getView().findViewById(R.id.loading_text)).getText().toString());
        activity.dismissLoadingDialog();
        // Idling again runs the removal transaction, so isAdded reads false afterwards.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isAdded());
    }
}
