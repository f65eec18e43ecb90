/*
 * Stands in for the SwitchButton widget (com.suke, not served): an on/off switch, here the
 * androidx SwitchCompat.
 */
package com.suke.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

public class SwitchButton extends SwitchCompat {

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
