/*
 * Builds a horizontal title bar in code from four children added left to right: a back icon, a
 * title that takes all leftover width, a right text and a right icon. Every size derives from a
 * 48dp square, so on an xhdpi screen (density 2) size is 96px and padding is 24px. Once the views
 * exist, the styled attributes override the defaults and decide whether the right parts are
 * visible. Click handling is attached afterwards through the three setters.
 */
package tino.library.customeview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yunzhuoyxgs.pet.R;

/**
 * Title bar of the camera and jigsaw screens: a back icon on the left, the title in the middle,
 * and on the right an optional text action and an optional icon. Attributes ctbTitle, ctbLeftIcon
 * (the back arrow when unset), ctbRightText and ctbRightIcon fill them; a right part with nothing
 * set stays hidden.
 */
public class CustomTitleBar extends LinearLayout {
    public final ImageView leftIcon;
    public final TextView titleView;
    public final TextView rightText;
    public final ImageView rightIcon;

    public CustomTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 48dp converted to pixels. The icons are size×size squares, and the right text is size
        // pixels tall.
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        // A quarter of the side. A 48dp icon with 12dp padding on each side leaves its drawable a
        // 24dp area.
        int padding = size / 4;

        leftIcon = new ImageView(context);
        leftIcon.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        leftIcon.setPadding(padding, padding, padding, padding);
        addView(leftIcon, new LayoutParams(size, size));

        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(18);
        titleView.setTextColor(0xFF333333);
        // A zero width with weight 1 lets the title fill whatever the icons and the right text
        // leave.
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        rightText = new TextView(context);
        rightText.setGravity(Gravity.CENTER);
        rightText.setTextSize(15);
        rightText.setTextColor(0xFF333333);
        rightText.setPadding(padding, 0, padding, 0);
        addView(rightText, new LayoutParams(LayoutParams.WRAP_CONTENT, size));

        rightIcon = new ImageView(context);
        rightIcon.setPadding(padding, padding, padding, padding);
        addView(rightIcon, new LayoutParams(size, size));

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomTitleBar);
        // 0 means ctbLeftIcon is unset, and then the appcompat back arrow set above stays.
        int left = a.getResourceId(R.styleable.CustomTitleBar_ctbLeftIcon, 0);
        if (left != 0) {
            leftIcon.setImageResource(left);
        }
        titleView.setText(a.getString(R.styleable.CustomTitleBar_ctbTitle));
        String text = a.getString(R.styleable.CustomTitleBar_ctbRightText);
        rightText.setText(text);
        // Absent or empty text makes the slot GONE, so the title's weight takes back its width.
        rightText.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        int icon = a.getResourceId(R.styleable.CustomTitleBar_ctbRightIcon, 0);
        if (icon != 0) {
            rightIcon.setImageResource(icon);
        }
        // Visibility depends on the attribute alone. An image given to rightIcon later stays
        // hidden unless the caller also makes the view visible.
        rightIcon.setVisibility(icon != 0 ? VISIBLE : GONE);
        // The TypedArray is recycled only after every attribute has been read from it.
        a.recycle();
    }

    public void setLeftIconOnClickListener(View.OnClickListener listener) {
        leftIcon.setOnClickListener(listener);
    }

    public void setRightIconOnClickListener(View.OnClickListener listener) {
        rightIcon.setOnClickListener(listener);
    }

    public void setRightTextOnClickListener(View.OnClickListener listener) {
        rightText.setOnClickListener(listener);
    }
}
