/*
 * Button that shows either a main text or an image, with a sub text below, styled from the
 * ImageTextButton XML attributes. The constructor inflates widget_image_text_btn and finds the
 * three child views before applyAttributes runs, since that method writes to them. The setters
 * change image or text later without switching which one is visible.
 */
package com.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.nicedialog.R;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;

public class ImageTextButton extends LinearLayout {

    public ImageView imageView;

    public TextView textView;

    public TextView subTextView;

    public ImageTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Initialize the interface
        LayoutInflater.from(context).inflate(R.layout.widget_image_text_btn, this, true);

        imageView = this.findViewById(R.id.img_main);
        textView = this.findViewById(R.id.text_main);
        subTextView = this.findViewById(R.id.text_sub);

        applyAttributes(context, attrs);
    }

    public void applyAttributes(Context context, AttributeSet attrs) {
        // Defaults when an attribute is absent: main text 14dp, sub text 10dp, both colors
        // black_66, image def_small.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ImageTextButton);

        String text = a.getString(R.styleable.ImageTextButton_cib_text);
        int textSize = a.getDimensionPixelSize(R.styleable.ImageTextButton_cib_text_size, SizeUtils.dp2px(14f));
        int textColor = a.getColor(R.styleable.ImageTextButton_cib_text_color,ColorUtils.getColor(R.color.black_66));
        String subText = a.getString(R.styleable.ImageTextButton_cib_sub_text);
        int subTextSize = a.getDimensionPixelSize(R.styleable.ImageTextButton_cib_sub_text_size, SizeUtils.dp2px(10f));
        int subTextColor = a.getColor(R.styleable.ImageTextButton_cib_sub_text_color,ColorUtils.getColor(R.color.black_66));
        int imgId = a.getResourceId(R.styleable.ImageTextButton_cib_image, R.mipmap.def_small);
        // A width or height of 0 means unset; the image is only resized when both are non-zero.
        int imgViewWidth = a.getDimensionPixelSize(R.styleable.ImageTextButton_cib_image_width, 0);
        int imgViewHeight = a.getDimensionPixelSize(R.styleable.ImageTextButton_cib_image_height, 0);

        Drawable bgDrawable = a.getDrawable(R.styleable.ImageTextButton_cib_bg);
        // Everything is read before recycle, since the TypedArray must not be used after it.
        a.recycle();

        if (bgDrawable != null) {
            setBackground(bgDrawable);
        }

        // COMPLEX_UNIT_PX because getDimensionPixelSize already returned pixels; passing them as
        // sp would scale them twice.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setTextColor(textColor);

        subTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, subTextSize);
        subTextView.setTextColor(subTextColor);

        // Text and image are exclusive: a null or empty cib_text shows the image and hides the
        // text, otherwise the reverse.
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(GONE);
            imageView.setVisibility(VISIBLE);
            imageView.setImageResource(imgId);
        } else {
            imageView.setVisibility(GONE);
            textView.setVisibility(VISIBLE);
            textView.setText(text);
        }

        if (imgViewWidth != 0 && imgViewHeight != 0){
            // The cast assumes the image's parent in the layout is a FrameLayout.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)imageView.getLayoutParams();
            layoutParams.width = imgViewWidth;
            layoutParams.height = imgViewHeight;
            imageView.setLayoutParams(layoutParams);
        }

        subTextView.setText(subText);
    }

    public void setImageResource(int resId) {
        imageView.setImageResource(resId);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public void setTextSize(float textSize){
        // Takes sp, unlike the pixel size applied from XML.
        textView.setTextSize(textSize);
    }


}
