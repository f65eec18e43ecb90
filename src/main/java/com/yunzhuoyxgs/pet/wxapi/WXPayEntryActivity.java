package com.yunzhuoyxgs.pet.wxapi;

/**
 * WeChat's pay answer comes here and, as in WXEntryActivity, is posted as a WxAuthResult.
 */
public class WXPayEntryActivity extends WXEntryActivity {
}
