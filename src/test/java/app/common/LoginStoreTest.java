/*
 * Checks LoginStore's getters against login_info as written through LoginBean and
 * BaseActivity.saveLoginInfo, with Gson parsing the server answers. Each test parses a Res_login
 * or Res_UserInfo, applies it to a bean and saves it. It then reads back the uid, token, nickname,
 * VIP and third-party flags.
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import apache.rio.kluas_base.base.BaseActivity;
import apache.rio.kluas_base.bean.LoginBean;
import apache.rio.kluas_base.bean.response.Res_UserInfo;
import apache.rio.kluas_base.bean.response.Res_login;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** login_info is written the way the app writes it: LoginBean JSON updated from server answers. */
@RunWith(RobolectricTestRunner.class)
public class LoginStoreTest {

    @Test
    public void freshCacheHasNoUserAndNoVip() {
        // After initLoginCache every getter answers empty: both flags false and both ids null.
        LoginStore.initLoginCache();
        assertFalse(LoginStore.hasUid());
        assertNull(LoginStore.getUserId());
        assertNull(LoginStore.getToken());
        assertFalse(LoginStore.isVip());
        assertFalse(LoginStore.isThirdPartyLogin());
    }

    @Test
    public void deviceLoginGivesUidButNoAccount() {
        LoginBean bean = new LoginBean();
        // user_id 12 is read back as the string "12", and status 2 is present only to show that it
        // does not grant VIP here.
        bean.updateLogin(new Gson().fromJson("{\"user_id\":12,\"token\":\"tk\",\"status\":\"2\"}", Res_login.class), null, null);
        LoginStore.saveLoginBean(bean);
        assertTrue(LoginStore.hasUid());
        assertEquals("12", LoginStore.getUserId());
        assertEquals("tk", LoginStore.getToken());
        assertFalse(LoginStore.isThirdPartyLogin());
        // updateLogin alone never grants VIP, whatever the status
        assertFalse(LoginStore.isVip());
    }

    @Test
    public void aNicknameWithQuotesAndABackslashSurvivesTheNextSave() {
        // The JSON decodes to the nickname Tom "Cat" \1. Saving it and reading it back must keep
        // both the quotes and the backslash.
        Res_login login = new Gson().fromJson("{\"user_id\":5,\"nickname\":\"Tom \\\"Cat\\\" \\\\1\"}", Res_login.class);
        BaseActivity.saveLoginInfo(RuntimeEnvironment.getApplication(), login, null);
        assertEquals("Tom \"Cat\" \\1", LoginStore.getLoginBean().getNickname());
    }

    @Test
    public void vipOnlyWhenServerStatusIsTwo() {
        LoginBean bean = LoginStore.getLoginBean();
        // A qq id makes the login count as third party, and status "2" makes the user VIP.
        bean.updateUserInfo(new Gson().fromJson("{\"qq\":\"q1\",\"status\":\"2\"}", Res_UserInfo.class));
        LoginStore.saveLoginBean(bean);
        assertTrue(LoginStore.isVip());
        assertTrue(LoginStore.isThirdPartyLogin());

        bean = LoginStore.getLoginBean();
        // Status "1" on the same stored bean turns VIP off again.
        bean.updateUserInfo(new Gson().fromJson("{\"qq\":\"q1\",\"status\":\"1\"}", Res_UserInfo.class));
        LoginStore.saveLoginBean(bean);
        assertFalse(LoginStore.isVip());
    }
}
