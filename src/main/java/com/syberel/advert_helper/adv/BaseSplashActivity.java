/*
 * On create, the activity asks UserAgreementHelper whether the agreement was accepted. If not, it
 * sets firstStart and shows a dialog that can't be cancelled: accepting stores the acceptance and
 * goes on to the splash-ad step, and rejecting finishes the activity. The ad step wires the skip
 * view to onSkip and skips at once when AdvertUtils finds no advert for location "splash". onSkip
 * navigates at most once per instance: to the guide screen when the agreement was shown in this
 * launch, otherwise to the main screen. Subclasses supply the layout, ad container, skip view,
 * both policy URLs and both navigation targets.
 */
package com.syberel.advert_helper.adv;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.syberel.advert_helper.R;
import com.thl.thl_advertlibrary.utils.AdvertUtils;
import com.thl.thl_advertlibrary.utils.UserAgreementHelper;

/**
 * 启动页：先用户协议（未同意时），再开屏广告，最后进入主页
 */
public abstract class BaseSplashActivity extends AppCompatActivity implements AdvertInterface {

    public AlertDialog agreementDialog;
    /**
     * Set only when the agreement dialog is shown in this launch; onSkip reads it to choose the
     * guide screen over the main screen.
     */
    private boolean firstStart;
    /**
     * Guards onSkip so navigation runs once, even if the skip view is clicked again after the
     * no-advert path already skipped.
     */
    private boolean skipped;

    public abstract int getLayoutResID();

    public abstract ViewGroup getAdvContainer();

    public abstract TextView getAdvSkipView();

    public abstract String getUserAgreementUrl();

    public abstract String getPrivacyPolicyUrl();

    public abstract void goMainActivity();

    public abstract void goGuideActivity();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResID());
        if (isNeedShowAgreement()) {
            firstStart = true;
            onShowUserAgreement();
        } else {
            onStartLoadAdvert();
        }
    }

    @Override
    public boolean isNeedShowAgreement() {
        return !UserAgreementHelper.isAcceptedUserAgreement(this);
    }

    @Override
    public void onShowUserAgreement() {
        // Inflated without a parent because the dialog attaches the view through setView.
        View view = LayoutInflater.from(this).inflate(R.layout.advert_helper_dialog_agreement, null);
        TextView content = view.findViewById(R.id.tv_agreement_content);
        content.setText(getString(R.string.advert_helper_agreement_text));
        // The order builds one sentence in the same TextView: intro text, user-agreement link, the
        // joining text, then the privacy link.
        initSpannableString(content, getUserAgreementUrl());
        content.append(getString(R.string.advert_helper_agreement_and));
        initSpannableString(content, getPrivacyPolicyUrl());
        // Not cancellable, so back and outside touches don't close it and the user must press
        // accept or reject.
        agreementDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.advert_helper_agreement_title)
                .setView(view)
                .setCancelable(false)
                .setPositiveButton(R.string.advert_helper_agreement_accept, (dialog, which) -> onUserAcceptAgreement())
                .setNegativeButton(R.string.advert_helper_agreement_reject, (dialog, which) -> onUserRejectAgreement())
                .show();
    }

    @Override
    public void onUserAcceptAgreement() {
        UserAgreementHelper.acceptUserAgreement(this);
        onStartLoadAdvert();
    }

    @Override
    public void onUserRejectAgreement() {
        finish();
    }

    /**
     * 开屏广告：没有配置广告时直接跳过
     */
    @Override
    public void onStartLoadAdvert() {
        getSkipView().setOnClickListener(v -> onSkip());
        // With no splash advert configured, navigation happens right away; otherwise it waits for
        // onSkip, for example a click on the skip view.
        if (AdvertUtils.searchFirstAdvertByLocation("splash") == null) {
            onSkip();
        }
    }

    @Override
    public void onSkip() {
        if (skipped) {
            return;
        }
        skipped = true;
        if (firstStart) {
            goGuideActivity();
        } else {
            goMainActivity();
        }
    }

    @Override
    public ViewGroup getContainer() {
        return getAdvContainer();
    }

    @Override
    public TextView getSkipView() {
        return getAdvSkipView();
    }

    /**
     * 在tv后追加一个打开url的链接：《用户协议》或《隐私政策》
     */
    @Override
    public void initSpannableString(TextView tv, String url) {
        // The label is chosen by comparing url with getUserAgreementUrl(); any other URL gets the
        // privacy-policy label, so if both URLs were equal, both links would read as the user
        // agreement.
        String label = getString(url.equals(getUserAgreementUrl())
                ? R.string.advert_helper_user_agreement : R.string.advert_helper_privacy_policy);
        SpannableString link = new SpannableString(label);
        link.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        }, 0, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.append(link);
        // ClickableSpan.onClick is only reached when the TextView uses LinkMovementMethod; each
        // call sets the same shared instance.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Activity-lifecycle callbacks from the implemented interface; this class does nothing on any
     * of them.
     */
    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
