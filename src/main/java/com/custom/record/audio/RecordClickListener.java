package com.custom.record.audio;

/**
 * What RecordLinearlayout reports on a long press when it was set up to check the permission
 * (init): no permission and no free uses left, a free use taken, or no check wanted.
 */
public interface RecordClickListener {
    void onFreeCountUsedUp();

    void onFreeUse();

    void onCheckSkipped();
}
