/*
 * Supplies the splash base class with its layout, ad container, skip view, agreement style and the
 * two policy links, and decides where to go when it finishes. goGuideActivity and goMainActivity
 * both lead to MainActivity: RootApp.checkUserInfo runs, then startActivity, then the splash
 * closes.
 */
package apache.rio.pets.ui;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import apache.rio.pets.base.RootApp;

import app.common.LoginStore;

import com.syberel.advert_helper.adv.AgreementStyle;
import com.syberel.advert_helper.adv.BaseSplashActivity;
import com.yunzhuoyxgs.pet.R;

import app.settings.Urls;

//启动页
public class SplashActivity extends BaseSplashActivity {

    /**
     * When no uid is stored, the login cache is initialised before MainActivity starts. In either
     * branch, MainActivity is the only target.
     */
    private void startActivity() {
        if (!LoginStore.hasUid()) {
            LoginStore.initLoginCache();
            startActivity(new Intent(this, MainActivity.class));
        } else {
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
        }
    }

    @Override
    public void goGuideActivity() {
        // The guide step is skipped and the main flow starts directly.
        goMainActivity();
        finish();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_splash;
    }

    @Override
    public ViewGroup getAdvContainer() {
        return findViewById(R.id.rl_content);
    }

    @Override
    public TextView getAdvSkipView() {
        return findViewById(R.id.bt_confirm);
    }

    @Override
    public AgreementStyle getAgreementStyle() {
        return AgreementStyle.STYLE_01;
    }

    @Override
    public void goMainActivity() {
        RootApp.checkUserInfo();
        startActivity();
        finish();
    }

    @Override
    public String getUserAgreementUrl() {
        return Urls.userAgreementUrl;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return Urls.privacyPolicyUrl;
    }

}
