package com.syberel.advert_helper.adv;

import android.app.Application;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 功能描述： 广告接口
 */
public interface AdvertInterface extends Application.ActivityLifecycleCallbacks {


    /*******************************************************广告**********************************************************************************************************/

    /**
     * 是否需要展示用户协议
     */
    boolean isNeedShowAgreement();

    /**
     * 加载广告前的回调
     */
    void onStartLoadAdvert();

    /**
     * 展开用户协议时的回调
     */
    void onShowUserAgreement();

    /**
     * 用户同意使用协议的回调
     */
    void onUserAcceptAgreement();

    /**
     * 用户拒绝使用协议的回调
     */
    void onUserRejectAgreement();

    /**
     * 广告跳过的回调
     */
    void onSkip();

    /**
     * @return 显示广告的ViewGroup
     */
    ViewGroup getContainer();

    /**
     * 获取跳过按钮的View
     */
    TextView getSkipView();

    /**
     * 获取用户协议的风格
     */
    AgreementStyle getAgreementStyle();

    /**
     * 对SpannableStringBuilder初始化
     */
    void initSpannableString(TextView tv, String url);


}
