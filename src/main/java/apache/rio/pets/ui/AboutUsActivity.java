/*
 * Shows the about screen. initView looks up the back image, version text and three tappable texts
 * by id, and initListener and initData then use those fields, so both must run after it. The back
 * image closes the screen, the two privacy texts open their own activities, and the
 * customer-service text opens a dialog that can start a QQ chat. initData sets up the status bar
 * and fills in the installed version name.
 */
package apache.rio.pets.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import apache.rio.kluas_base.base.BaseActivity;

import third.qq.QqHelper;

import com.yunzhuoyxgs.pet.R;

import lib.common.dialog.DialogBuilder;
import lib.common.dialog.DialogClickListener;
import lib.common.dialog.MessageDialog;

public class AboutUsActivity extends BaseActivity {

    public TextView versionText;
    public TextView kefuText;
    public TextView privacyText;
    public ImageView baskImage;
    public View userPrivacyText;

    /**
     * Builds a cancelable message dialog from the service title and service-hours strings. Its
     * positive button hands this activity to QqHelper.openQqChat, and its negative button has no
     * listener, so it only closes the dialog.
     */
    public final void showKefuDialog() {

        DialogBuilder dialog = MessageDialog.newInstance(getResources().getString(R.string.me_setting_kefu),
                getResources().getString(R.string.customer_time));

        dialog.setWidth(314);
        dialog.setCancelable(true);
        dialog.setPositiveButton("立即联系", new DialogClickListener() {
            @Override
            public void onClick(View view) {
                QqHelper.openQqChat(AboutUsActivity.this);
            }
        });
        dialog.setNegativeButton("取消", null);
        dialog.show(getSupportFragmentManager());


    }

    /**
     * Asks PackageManager for this app's own package info and returns its versionName. If the
     * lookup throws NameNotFoundException, the trace is printed and null is returned.
     */
    public final String getVersionName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        String versionName = null;
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    @Override
    public void initListener() {
        baskImage.setOnClickListener(v -> {
            finish();
        });
        userPrivacyText.setOnClickListener(v -> {
            openActivity(UserPrivacyActivity.class);
        });
        privacyText.setOnClickListener(v -> {
            openActivity(PrivacyActivity.class);
        });
        kefuText.setOnClickListener(v -> {
            showKefuDialog();
        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        versionText = findViewById(R.id.ab_tv_version);
        kefuText = findViewById(R.id.abu_tv_kefu);
        userPrivacyText = findViewById(R.id.abu_tv_user_privacy);
        privacyText = findViewById(R.id.abu_tv_privacy);
        baskImage = findViewById(R.id.as_iv_bask);
    }

    @Override
    public void initData() {
        setupStatusBar();
        String clientVersion = getVersionName(getApplicationContext());
        // A null or empty name shows the "unknown" string. Any other name is placed into the
        // version format string.
        if (TextUtils.isEmpty(clientVersion)) {
            versionText.setText(R.string.about_text_version_unknown);
        } else {
            versionText.setText(String.format(getResources().getString(R.string.about_text_version), clientVersion));
        }
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_about_us;
    }
}
