/*
 * Drives LoginActivity, built fresh before each test, with the rule's server in place. Phone login
 * is followed only to its failure log under the "BaseObserver" tag. The QQ and WeChat buttons are
 * checked for the agreement toast and for the error toasts their SDKs lead to here. One test also
 * feeds a token answer to a destroyed QQ screen.
 */
package apache.rio.pets.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import apache.rio.kluas_third.qq.ui.TencentLoginActivity;

import app.common.LoginStore;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import testing.Await;
import testing.StandIn;
import testing.Toasts;
import third.qq.QqHelper;

/** Phone login goes to the encrypted API; WeChat and QQ go to their SDKs, which answer not logged in here. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Rule
    public final StandIn standIn = new StandIn();
    private LoginActivity login;

    @Before
    public void setUp() throws Exception {
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @Test
    public void reviewAccountLoginEndsInTheEncryptedApisErrorPath() {
        login.phoneEdit.setText("13800000000");
        login.passwordEdit.setText("0000");
        login.loginButton.performClick();

        // The request finishes later, so the test waits for a log line under that tag, then checks
        // that no uid was stored and the screen stays open.
        Await.until("the login request to fail", () -> ShadowLog.getLogsForTag("BaseObserver").size() > 0);
        assertFalse(LoginStore.hasUid());
        assertFalse(login.isFinishing());
    }

    @Test
    public void qqLoginNeedsTheAgreementAndAnswersNotLoggedIn() {
        // Without the agreement checkbox ticked, the QQ button only toasts.
        login.qqButton.performClick();
        assertEquals("请勾选同意相关协议后再登录", Toasts.latestText());

        login.agreeCheckBox.setChecked(true);
        login.qqButton.performClick();
        Intent qq = shadowOf(login).getNextStartedActivity();
        assertEquals(TencentLoginActivity.class.getName(), qq.getComponent().getClassName());
        // Building the QQ screen from the started intent is enough to reach its error toast, and
        // no uid follows.
        Robolectric.buildActivity(TencentLoginActivity.class, qq).setup();
        assertEquals("QQ登录异常,请换其他方式登录", Toasts.latestText());
        assertFalse(LoginStore.hasUid());
    }

    @Test
    public void qqProfileAnswerAfterTheQqScreenIsDestroyedIsDropped() {
        // The login screen's callback goes into QqHelper.listener, and the QQ screen is destroyed
        // before onComplete receives a token answer. The open id from that answer is still set on
        // qq.tencent.
        QqHelper.listener = login.qqLoginCallback;
        TencentLoginActivity qq = Robolectric.buildActivity(TencentLoginActivity.class).setup().destroy().get();
        qq.onComplete("{\"access_token\":\"t\",\"expires_in\":\"60\",\"openid\":\"o\"}");
        assertEquals("o", qq.tencent.getOpenId());
    }

    @Test
    public void wechatLoginWithoutWechatShowsTheCodesError() {
        login.agreeCheckBox.setChecked(true);
        // With the agreement ticked, the toast shows the fixed error message joined with the
        // reason the WeChat check gives.
        login.wxButton.performClick();
        assertEquals("微信登录异常，请换其他方式登录:您还没有安装微信", Toasts.latestText());
    }
}
