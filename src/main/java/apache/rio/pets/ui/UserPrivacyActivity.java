/*
 * Shows a title and a WebView that loads a page. getPageTitle and getPageUrl are the two hooks a
 * subclass overrides, and initData reads both.
 */
package apache.rio.pets.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import apache.rio.kluas_base.base.BaseActivity;

import app.settings.Urls;

import com.yunzhuoyxgs.pet.R;

/**
 * The user agreement page (Urls.userAgreementUrl).
 */
public class UserPrivacyActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_privacy;
    }

    public int getPageTitle() {
        return R.string.user_agreement;
    }

    public String getPageUrl() {
        return Urls.userAgreementUrl;
    }

    @Override
    public void initListener() {
        // The back arrow only closes this screen.
        findViewById(R.id.as_iv_bask).setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.tv_title)).setText(getPageTitle());
        WebView webView = findViewById(R.id.privacy_web);
        // A plain WebViewClient keeps links that are followed inside this WebView instead of
        // handing them to an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getPageUrl());
    }
}
