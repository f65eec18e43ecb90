package lib.record.core.helper;

/**
 * What a VIP-gated recorder tells its screen on a long press by a non-VIP user: a free use was
 * taken, the user must log in first, or the user must become VIP.
 */
public interface VipCheckListener {
    void onFreeTrial();

    void onNotLogin();

    void onNeedVip();
}
