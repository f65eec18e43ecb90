/*
 * A RelativeLayout whose own touch handling can be switched off.
 */
package com.syvilor.library.photoEdit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * 编辑界面view
 *
 */
public class PhotoEditorView extends RelativeLayout {
    /**
     * When false, onTouchEvent consumes every event that reaches it, and the gesture stops here.
     * When true, it returns false, so the event passes up to the parent. The flag is read on each
     * event.
     */
    public boolean interceptor = false;

    public PhotoEditorView(Context context) {
        super(context);
    }


    public PhotoEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public PhotoEditorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 未设置 interceptor 时消费触摸事件
        if (interceptor) {
            return false;
        } else {
            return true;
        }
    }

    public void setInterceptor(boolean interceptor) {
        this.interceptor = interceptor;
    }
}
