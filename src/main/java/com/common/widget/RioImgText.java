/*
 * Image-and-label view inflated from widget_rio_img_text and set up from the RioImgText XML
 * attributes. The constructor inflates the layout, finds the image and text views, then
 * applyAttributes sets the image, its square size, the label margins, text size and text. The
 * setters later change only the image or the text.
 */
package com.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.nicedialog.R;

import com.blankj.utilcode.util.SizeUtils;

public class RioImgText extends LinearLayout {

    public ImageView imageView = null;

    public TextView textView = null;


    public RioImgText(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Initialize the interface
        LayoutInflater.from(context).inflate(R.layout.widget_rio_img_text, this, true);

        imageView = this.findViewById(R.id.img);
        textView = this.findViewById(R.id.text);

        applyAttributes(context, attrs);
    }

    public void applyAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RioImgText);

        String text = a.getString(R.styleable.RioImgText_rit_text);
        // Default image
        int imgId = a.getResourceId(R.styleable.RioImgText_rit_image, R.mipmap.ic_launcher_img);
        int imgSize = a.getDimensionPixelSize(R.styleable.RioImgText_rit_image_size, SizeUtils.dp2px(43));
        // The text size default is 12 raw pixels, not dp, unlike the other size defaults.
        int textSize = a.getDimensionPixelSize(R.styleable.RioImgText_rit_text_size, 12);
        int textTop = a.getDimensionPixelSize(R.styleable.RioImgText_rit_text_top,  SizeUtils.dp2px(6));

        a.recycle();

        // Finding a View
        imageView = findViewById(R.id.img);
        textView = findViewById(R.id.text);

        // Set graphics
        imageView.setImageResource(imgId);


        // The image becomes a square of imgSize (43dp by default) with its vertical margins
        // cleared; the cast assumes the parent passes LinearLayout params.
        LinearLayout.LayoutParams imageParams = (LayoutParams)imageView.getLayoutParams();
        imageParams.height = imgSize;
        imageParams.width = imgSize;
        imageParams.topMargin = 0;
        imageParams.bottomMargin = 0;
        imageView.setLayoutParams(imageParams);

        LinearLayout.LayoutParams textParams = (LayoutParams)textView.getLayoutParams();
        // textTop (6dp by default) sets both the top and the bottom margin of the label.
        textParams.topMargin = textTop;
        textParams.bottomMargin = textTop;

        // Pixels, because getDimensionPixelSize already converted the attribute.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setText(text);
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
