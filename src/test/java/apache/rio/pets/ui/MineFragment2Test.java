package apache.rio.pets.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import apache.rio.kluas_third.qq.ui.TencentShareActivity;

import app.common.LoginStore;
import app.mine.MineFragment2;

import com.yunzhuoyxgs.pet.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import standin.StandInServer;
import testing.Await;

/** Tab 5 hosted in a plain activity, as MainActivity hosts it. */
@RunWith(RobolectricTestRunner.class)
public class MineFragment2Test {

    public static class Host extends AppCompatActivity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }
    }

    private StandInServer server;
    private AppCompatActivity host;
    private MineFragment2 mine;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start().pointAppHere();
        host = Robolectric.buildActivity(Host.class).setup().get();
        mine = new MineFragment2();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void freshDeviceUserSeesTheLoginHeaderAfterTheEncryptedUserInfoCallFails() {
        Await.until("the user info request to fail", () -> ShadowLog.getLogsForTag("BaseObserver").size() > 0);

        assertEquals("点击登录", mine.tvName.getText().toString());
        assertEquals(View.GONE, mine.ivHeaderVip.getVisibility());
        assertEquals(View.GONE, mine.tvUserType.getVisibility());
        assertEquals(View.GONE, mine.vipLinear.getVisibility());
    }

    @Test
    public void everyMenuEntryOpensItsScreen() {
        int[] ids = {R.id.menu_about_me, R.id.menu_feedback, R.id.menu_kefu, R.id.iv_customer, R.id.menu_agreement,
                R.id.menu_private, R.id.menu_setting, R.id.menu_album, R.id.menu_diary, R.id.btn_go_vip};
        Class<?>[] screens = {AboutUsActivity.class, SuggestionActivity2.class, ServerContactActivity.class,
                ServerContactActivity.class, UserPrivacyActivity.class, PrivacyActivity.class, SettingActivity.class,
                PetAlbumActivity.class, AddNotesActivity.class, VipActivity.class};
        for (int i = 0; i < ids.length; i++) {
            mine.getView().findViewById(ids[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void shareNeedsTheServersShareConfig() {
        mine.getView().findViewById(R.id.menu_share).performClick();
        assertEquals("后台没有配置分享信息！", RecordScreens.toast());
    }

    @Test
    public void shareSheetSendsToWechatAndQq() {
        LoginStore.putPrefValue(host, "share_info",
                "{\"is_switch\":1,\"title\":\"萌宠翻译\",\"description\":\"d\",\"url\":\"https://x.example/s\",\"icon\":\"\"}");
        mine.getView().findViewById(R.id.menu_share).performClick();
        AlertDialog sheet = (AlertDialog) ShadowDialog.getLatestDialog();

        sheet.findViewById(R.id.share_wechat).performClick();
        assertEquals("您还没有安装微信", RecordScreens.toast());

        mine.getView().findViewById(R.id.menu_share).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.share_qq).performClick();
        android.content.Intent qq = shadowOf(host).getNextStartedActivity();
        assertEquals(TencentShareActivity.class.getName(), qq.getComponent().getClassName());
        Bundle params = qq.getBundleExtra("key_share_params");
        assertNotNull(params);
        assertEquals("https://x.example/s", params.getString("targetUrl"));
        assertEquals(2, params.getInt("cflag"));
    }
}
