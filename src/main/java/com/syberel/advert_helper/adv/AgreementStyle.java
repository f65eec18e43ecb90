/*
 * Enum with a single constant, STYLE_01, selecting the agreement dialog's style.
 */
package com.syberel.advert_helper.adv;

/**
 * 用户协议弹窗的风格
 */
public enum AgreementStyle {
    STYLE_01
}
