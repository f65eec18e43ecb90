/*
 * Robolectric tests that show dialogs through a started activity's fragment manager, idle the main
 * looper so the posted work from show runs, then read the inflated views by id and click them.
 * They check the title, the icon and button visibility, the click listener, and that the dialog is
 * no longer added after a button or a converted view dismisses it.
 */
package lib.common.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.common.nicedialog.ViewConvertListener;
import com.yunzhuoyxgs.pet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DialogBuilderTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own freshly set-up
     * activity.
     */
    public final FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    @Test
    public void positiveButtonDismissesThenCallsListener() {
        // A one-element array lets the lambda, which may only capture effectively final locals,
        // record the click.
        final boolean[] confirmed = {false};
        DialogBuilder dialog = MessageDialog.newInstance("删除记录", "确定删除此条记录吗？");
        dialog.setNegativeButton("我再想想", null);
        dialog.setPositiveButton("确定", v -> confirmed[0] = true);
        dialog.show(host.getSupportFragmentManager());
        // The view is read only after the looper has run what show posted; before that getView()
        // can still be null.
        ShadowLooper.idleMainLooper();

        View view = dialog.getView();
        assertEquals("删除记录", ((TextView) view.findViewById(R.id.dialog_title)).getText().toString());
        assertEquals(View.GONE, view.findViewById(R.id.dialog_icon).getVisibility());
        assertEquals("我再想想", ((TextView) view.findViewById(R.id.dialog_negative)).getText().toString());
        view.findViewById(R.id.dialog_positive).performClick();
        // Idling again lets work posted by the click, such as removing the fragment, finish before
        // the checks.
        ShadowLooper.idleMainLooper();
        assertTrue(confirmed[0]);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void buttonWithoutTextIsHidden() {
        DialogBuilder dialog = MessageDialog.newInstance(R.mipmap.vip_img_cat, "开通会员即可解锁该功能");
        // A null button text is the case under test: that button should be GONE, while the icon
        // given to this overload should be VISIBLE.
        dialog.setNegativeButton(null, null);
        dialog.setPositiveButton("去看看", null);
        dialog.show(host.getSupportFragmentManager());
        ShadowLooper.idleMainLooper();

        assertEquals(View.GONE, dialog.getView().findViewById(R.id.dialog_negative).getVisibility());
        assertEquals(View.VISIBLE, dialog.getView().findViewById(R.id.dialog_icon).getVisibility());
    }

    @Test
    public void niceDialogFillsItsLayoutThroughTheConvertListener() {
        NiceDialog dialog = NiceDialog.init();
        dialog.setLayoutId(R.layout.dialog_message);
        dialog.setConvertListener(new ViewConvertListener() {
            @Override
            public void convertView(ViewHolder holder, DialogBuilder builder) {
                holder.setText(R.id.dialog_title, "提醒");
                holder.setOnClickListener(R.id.dialog_title, v -> builder.dismiss());
            }
        });
        dialog.show(host.getSupportFragmentManager());
        ShadowLooper.idleMainLooper();

        TextView title = dialog.getView().findViewById(R.id.dialog_title);
        assertEquals("提醒", title.getText().toString());
        title.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isAdded());
    }
}
