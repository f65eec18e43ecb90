// Stands in for CToolBar (com.hardlove.library, not on Maven Central): a title bar with a back
// arrow on the left, a centre title and a text action on the right. Attributes app:centerText
// and app:rightText1 set the two texts; the back arrow finishes the hosting activity.
package com.hardlove.library.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.yunzhuoyxgs.pet.R;

public class CToolBar extends FrameLayout {
    public final TextView centerTv;
    public final TextView right_tv1;
    public OnCToolBarClickListener listener;

    public CToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());

        ImageView leftIv = new ImageView(context);
        leftIv.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        leftIv.setPadding(padding, padding, padding, padding);
        leftIv.setOnClickListener(v -> {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        addView(leftIv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));

        centerTv = new TextView(context);
        centerTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        centerTv.setTextColor(0xFF333333);
        addView(centerTv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        right_tv1 = new TextView(context);
        right_tv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        right_tv1.setTextColor(0xFF333333);
        right_tv1.setGravity(Gravity.CENTER);
        right_tv1.setPadding(padding, 0, padding, 0);
        right_tv1.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRightTextClick();
            }
        });
        addView(right_tv1, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CToolBar);
        centerTv.setText(a.getString(R.styleable.CToolBar_centerText));
        right_tv1.setText(a.getString(R.styleable.CToolBar_rightText1));
        a.recycle();
    }

    public void setCenterText(String text) {
        centerTv.setText(text);
    }

    public TextView getRight_tv1() {
        return right_tv1;
    }

    public void setOnCToolBarClickListener(OnCToolBarClickListener listener) {
        this.listener = listener;
    }

    public interface OnCToolBarClickListener {
        void onRightTextClick();
    }
}
