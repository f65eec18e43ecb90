package apache.rio.pets.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.yunzhuoyxgs.pet.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

import testing.Await;
import testing.Dialogs;
import testing.StandIn;
import testing.Toasts;
import third.alipay.event.PayResultEvent;

/** The VIP screen asks the encrypted API for its plans and leaves paying to logged-in users. */
@RunWith(RobolectricTestRunner.class)
public class VipActivityTest {

    @Rule
    public final StandIn standIn = new StandIn();
    private VipActivity vip;

    @Before
    public void setUp() throws Exception {
        vip = Robolectric.buildActivity(VipActivity.class).setup().get();
    }

    @Test
    public void plansRequestEndsInTheErrorPathAndPayingAsksForLogin() {
        assertEquals("开通会员", vip.tvTitle.getText().toString());
        // Waits for the failure to be logged before checking brands, so the empty list is the
        // state after the request has ended.
        Await.until("the plans request to fail", () -> ShadowLog.getLogsForTag("BaseObserver").size() > 0);
        assertTrue(vip.brands.isEmpty());

        // With no login stored, the pay button shows the login hint toast and starts LoginActivity
        // instead of paying.
        vip.asBtnLogot.performClick();
        assertEquals("请登录后再体验", Toasts.latestText());
        assertEquals(LoginActivity.class.getName(), shadowOf(vip).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anUnpaidAlipayResultShowsThePayFailedDialog() {
        // The event carries only a resultStatus entry with a non-success code. Idling the main
        // looper lets the screen handle it and show the dialog with the pay-failed message.
        EventBus.getDefault().post(new PayResultEvent(Collections.singletonMap("resultStatus", "6001")));
        ShadowLooper.idleMainLooper();

        TextView message = Dialogs.shown(vip).getView().findViewById(R.id.dialog_ad_message);
        assertEquals("支付失败，请重新尝试", message.getText().toString());
    }
}
