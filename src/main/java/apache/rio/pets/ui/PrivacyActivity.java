/*
 * Reuses UserPrivacyActivity's web page screen, overriding only the title resource and the URL it
 * loads.
 */
package apache.rio.pets.ui;

import app.settings.Urls;

import com.yunzhuoyxgs.pet.R;

/**
 * The privacy policy page (Urls.privacyPolicyUrl).
 */
public class PrivacyActivity extends UserPrivacyActivity {

    @Override
    public int getPageTitle() {
        return R.string.privacy_policy;
    }

    @Override
    public String getPageUrl() {
        return Urls.privacyPolicyUrl;
    }
}
