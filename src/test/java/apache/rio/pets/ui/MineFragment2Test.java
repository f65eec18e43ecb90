/*
 * Tests the account tab fragment inside a minimal AppCompat host. It covers the login header for a
 * fresh device, a VIP account's header, logout, the update check, the menu entries and the share
 * sheet. setUp() adds a new fragment to the host's content view synchronously before every test.
 * Encrypted requests are expected to fail, and the tests count "BaseObserver" log entries to know
 * when each failure has been handled. Account state goes in through LoginStore, after which
 * refreshLoginState() or the fragment's own requests update the header views.
 */
package apache.rio.pets.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import apache.rio.kluas_base.bean.LoginBean;
import apache.rio.kluas_third.qq.ui.TencentShareActivity;
import apache.rio.kluas_update.ui.DownloadActivity;

import app.common.LoginStore;
import app.mine.MineFragment2;

import com.yunzhuoyxgs.pet.R;

import lib.common.dialog.MessageDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import standin.BaikeRoutes;

import testing.Await;
import testing.StandIn;
import testing.Toasts;

/** Tab 5 hosted in a plain activity, as MainActivity hosts it. */
@RunWith(RobolectricTestRunner.class)
public class MineFragment2Test {

    public static class Host extends AppCompatActivity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate so the AppCompat widgets inflated by the
            // fragment have an AppCompat theme to resolve.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }
    }

    @Rule
    public final StandIn standIn = new StandIn();
    private AppCompatActivity host;
    private MineFragment2 mine;

    @Before
    public void setUp() throws Exception {
        host = Robolectric.buildActivity(Host.class).setup().get();
        mine = new MineFragment2();
        // commitNow runs the transaction at once, so the fragment's views exist when each test
        // begins.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
    }

    @Test
    public void freshDeviceUserSeesTheLoginHeaderAfterTheEncryptedUserInfoCallFails() {
        // The header is checked only after the user-info failure has been logged, so a later
        // request callback cannot change it after the asserts.
        Await.until("the user info request to fail", () -> ShadowLog.getLogsForTag("BaseObserver").size() > 0);

        assertEquals("点击登录", mine.tvName.getText().toString());
        assertEquals(View.GONE, mine.ivHeaderVip.getVisibility());
        assertEquals(View.GONE, mine.tvUserType.getVisibility());
        assertEquals(View.GONE, mine.vipLinear.getVisibility());
    }

    @Test
    public void aVipAccountShowsItsMaskedPhoneBadgeAndExpiry() {
        LoginBean bean = new LoginBean();
        // The saved bean holds an 11-digit mobile number. The header shows it with the middle four
        // digits masked: 13812345678 becomes 138****5678.
        bean.setUid(9);
        bean.setMobile("13812345678");
        bean.setIsVip(true);
        bean.setVipExpireDate("2030-01-01");
        bean.setLogin_type("mobile");
        LoginStore.saveLoginBean(bean);
        mine.refreshLoginState();

        assertEquals("138****5678", mine.tvName.getText().toString());
        assertEquals(View.VISIBLE, mine.ivHeaderVip.getVisibility());
        assertEquals("2030-01-01", mine.tvDate.getText().toString());
        assertEquals("VIP会员", mine.tvUserType.getText().toString());
    }

    @Test
    public void logoutClearsTheAccountAndTriesTheDeviceLoginTwice() {
        LoginBean bean = new LoginBean();
        bean.setUid(9);
        bean.setLogin_type("wx");
        LoginStore.saveLoginBean(bean);
        // Log counts are cumulative across the test. Two failures (share info and user info) are
        // waited for here, so that the later count of 4 stands for exactly the two requests made
        // after logout.
        Await.until("the share and user info requests to fail", () -> ShadowLog.getLogsForTag("BaseObserver").size() == 2);

        mine.logout();
        assertEquals("已退出登录", Toasts.latestText());
        assertFalse(LoginStore.hasUid());
        // Goes from 2 to 4: the device login after logout and its one retry both end in the error
        // path, leaving the header in its logged-out text.
        Await.until("login and its retry to fail", () -> ShadowLog.getLogsForTag("BaseObserver").size() == 4);
        assertEquals("点击登录", mine.tvName.getText().toString());
    }

    @Test
    public void updateCheckOffersTheNewVersion() {
        mine.getView().findViewById(R.id.menu_update).performClick();
        // The update dialog is added as the fragment's only child fragment, so a child count of 1
        // means it is up.
        Await.until("the update dialog", () -> mine.getChildFragmentManager().getFragments().size() == 1);
        MessageDialog dialog = (MessageDialog) mine.getChildFragmentManager().getFragments().get(0);
        assertEquals("发现新版本", dialog.message);
        assertEquals("1", BaikeRoutes.checkedVersionCode);
        // Here the positive button starts the download screen, unlike the main activity's offer,
        // where dialog_negative does.
        dialog.getView().findViewById(R.id.dialog_positive).performClick();
        assertEquals(DownloadActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void everyMenuEntryOpensItsScreen() {
        int[] ids = {R.id.menu_about_me, R.id.menu_feedback, R.id.menu_kefu, R.id.iv_customer, R.id.menu_agreement,
                R.id.menu_private, R.id.menu_setting, R.id.menu_album, R.id.menu_diary, R.id.btn_go_vip};
        Class<?>[] screens = {AboutUsActivity.class, SuggestionActivity2.class, ServerContactActivity.class,
                ServerContactActivity.class, UserPrivacyActivity.class, PrivacyActivity.class, SettingActivity.class,
                PetAlbumActivity.class, AddNotesActivity.class, VipActivity.class};
        // ids and screens are parallel arrays: tapping ids[i] must start screens[i]. menu_kefu and
        // iv_customer both lead to ServerContactActivity. getNextStartedActivity removes the
        // intent it returns, so each pass reads only the start caused by its own tap.
        for (int i = 0; i < ids.length; i++) {
            mine.getView().findViewById(ids[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void shareNeedsTheServersShareConfig() {
        // With no share_info preference saved, tapping share shows a toast instead of the sheet.
        mine.getView().findViewById(R.id.menu_share).performClick();
        assertEquals("后台没有配置分享信息！", Toasts.latestText());
    }

    @Test
    public void shareSheetSendsToWechatAndQq() {
        LoginStore.putPrefValue(host, "share_info",
                "{\"is_switch\":1,\"title\":\"萌宠翻译\",\"description\":\"d\",\"url\":\"https://x.example/s\",\"icon\":\"\"}");
        // The share_info JSON saved above has is_switch set to 1, so tapping share now opens the
        // sheet as an AlertDialog.
        mine.getView().findViewById(R.id.menu_share).performClick();
        AlertDialog sheet = (AlertDialog) ShadowDialog.getLatestDialog();

        // The test environment has no WeChat installed, so the WeChat option only shows the
        // not-installed toast.
        sheet.findViewById(R.id.share_wechat).performClick();
        assertEquals("您还没有安装微信", Toasts.latestText());

        // The share entry is tapped again and a fresh sheet is fetched for the QQ option.
        mine.getView().findViewById(R.id.menu_share).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.share_qq).performClick();
        android.content.Intent qq = shadowOf(host).getNextStartedActivity();
        assertEquals(TencentShareActivity.class.getName(), qq.getComponent().getClassName());
        Bundle params = qq.getBundleExtra("key_share_params");
        assertNotNull(params);
        assertEquals("https://x.example/s", params.getString("targetUrl"));
        // The share parameters travel as a Bundle under key_share_params. targetUrl comes from the
        // url in the saved JSON, and cflag is expected to be 2.
        assertEquals(2, params.getInt("cflag"));
    }
}
