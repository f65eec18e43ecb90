/*
 * Opens the account screens in Robolectric with the StandIn rule answering the app's requests. It
 * checks what each screen shows and which page or chat each screen opens. Dialogs and Toasts read
 * back the dialog or toast a screen has shown. Await polls for results that arrive from background
 * requests. The customer-service tests expect the fallback number that QqHelper uses.
 */
package apache.rio.pets.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import apache.rio.kluas_base.bean.LoginBean;

import app.common.LoginStore;
import app.settings.Urls;

import com.syberel.advert_helper.adv.ClickUtil;
import com.yunzhuoyxgs.pet.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import testing.Await;
import testing.Dialogs;
import testing.StandIn;
import testing.Toasts;

/** About, settings, customer service, order details and the two agreement pages. */
@RunWith(RobolectricTestRunner.class)
public class AccountPagesTest {

    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void aboutShowsTheVersionAndItsCustomerServiceDialogOpensAQqChat() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals("当前版本：1.0", about.versionText.getText().toString());

        about.kefuText.performClick();
        // The chat opens only after the customer-service dialog is confirmed with its positive
        // button.
        Dialogs.shown(about).getView().findViewById(R.id.dialog_positive).performClick();
        // Robolectric records the started intent without resolving it, so the QQ chat URI can be
        // read back even with no QQ app installed.
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=12345678", shadowOf(about).getNextStartedActivity().getDataString());
    }

    @Test
    public void settingsHideLogoutForADeviceUserAndLinkTheAgreementPages() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // With no saved login, the logout and delete-account rows are both GONE.
        assertEquals(View.GONE, setting.logoutItem.getVisibility());
        assertEquals(View.GONE, setting.deleteAccountItem.getVisibility());

        // ClickUtil throttles clicks by the time of the last one. Zeroing that time lets this
        // click through right after setup.
        ClickUtil.lastClickTime = 0;
        setting.findViewById(R.id.item_user_agreement).performClick();
        Intent page = shadowOf(setting).getNextStartedActivity();
        assertEquals(UserPrivacyActivity.class.getName(), page.getComponent().getClassName());

        UserPrivacyActivity agreement = Robolectric.buildActivity(UserPrivacyActivity.class, page).setup().get();
        WebView web = agreement.findViewById(R.id.privacy_web);
        // The agreement page loads the URL held in Urls.userAgreementUrl.
        assertEquals(Urls.userAgreementUrl, shadowOf(web).getLastLoadedUrl());
        PrivacyActivity policy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        assertEquals(Urls.privacyPolicyUrl, shadowOf((WebView) policy.findViewById(R.id.privacy_web)).getLastLoadedUrl());
        assertEquals("隐私政策", ((TextView) policy.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void logoutOfAnAccountClearsItAndTriesTheDeviceLogin() {
        LoginBean bean = new LoginBean();
        bean.setUid(9);
        bean.setLogin_type("qq");
        // Saved before the screen is created, because the screen sets the visibility of its rows
        // when it starts.
        LoginStore.saveLoginBean(bean);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(View.VISIBLE, setting.logoutItem.getVisibility());

        ClickUtil.lastClickTime = 0;
        setting.logoutItem.performClick();
        Dialogs.shown(setting).getView().findViewById(R.id.dialog_positive).performClick();

        // Confirming the dialog clears the uid and hides the logout row straight away.
        assertFalse(LoginStore.hasUid());
        assertEquals(View.GONE, setting.logoutItem.getVisibility());
        // The device login then runs in the background and fails, and the test waits until
        // BaseObserver has logged exactly once.
        Await.until("the device login to fail", () -> ShadowLog.getLogsForTag("BaseObserver").size() == 1);
    }

    @Test
    public void customerServiceShowsTheFallbackQqAndOpensTheChat() {
        ServerContactActivity contact = Robolectric.buildActivity(ServerContactActivity.class).setup().get();
        assertEquals("客服QQ:12345678", ((TextView) contact.findViewById(R.id.tv_qq)).getText().toString());
        contact.layoutKefu.performClick();
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=12345678", shadowOf(contact).getNextStartedActivity().getDataString());
    }

    @Test
    public void orderDetailsEndInTheRetryDialogWhenTheEncryptedRequestFails() {
        // order_id 7 triggers the details request. When that request fails, the screen shows the
        // network-error dialog.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class).putExtra("order_id", 7);
        OrderDetailsActivity order = Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup().get();
        Await.until("the network error dialog", () -> Dialogs.shown(order) != null);
        assertEquals("网络错误", ((TextView) Dialogs.shown(order).getView().findViewById(R.id.dialog_title)).getText().toString());
    }

    @Test
    public void orderDetailsWithoutAnIdClose() {
        // Started without an order_id, the screen shows a toast and finishes.
        OrderDetailsActivity order = Robolectric.buildActivity(OrderDetailsActivity.class).setup().get();
        assertEquals("订单详情错误，请重新启动应用", Toasts.latestText());
        assertTrue(order.isFinishing());
    }
}
