package com.ixlato.camera.custom.doodling;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Doodling layer over the picture; the jigsaw editor keeps it disabled, so touches pass to the
 * views below.
 */
public class MyDoodlingView extends View {
    public boolean doodlingEnabled;

    public MyDoodlingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDoodlingEnabled(boolean enabled) {
        doodlingEnabled = enabled;
    }
}
