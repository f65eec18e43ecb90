/*
 * A TextView that draws an optional bitmap scaled into a circleWidth by circleHeight rectangle
 * centered in the view. It then lays out its text, or its hint when the text is empty, character
 * by character on an arc around the view center. onDraw copies the TextView's current size,
 * typeface and color into its own Paint on each pass. circleWidth, circleHeight and radius start
 * at 0.
 */
package com.syvilor.library.photoEdit.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Objects;

@SuppressLint("AppCompatCustomView")
public class CustomCirclePathView extends TextView {
    public Paint paint;
    public Bitmap circleBitmap;
    public float circleWidth;
    public float circleHeight;
    public float radius;

    public CustomCirclePathView(Context context) {
        super(context);

        initPaint();
    }

    public CustomCirclePathView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initPaint();
    }

    public CustomCirclePathView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initPaint();
    }

    public final void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        // Dash intervals are 20 on and 10 off, with a phase of 1.
        paint.setPathEffect(new DashPathEffect(new float[]{20, 10}, 1));
    }


    @Override
    public void onDraw(Canvas canvas) {

        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(getTextSize());
        paint.setTypeface(getTypeface());
        paint.setColor(getCurrentTextColor());
        paint.setStyle(Paint.Style.FILL);

        // Example: a 300×300 view with a 200×200 circle gives the rectangle (50,50)-(250,250).
        RectF rectF = new RectF((getWidth() - circleWidth) / 2, (getHeight() - circleHeight) / 2, getWidth() / 2 + circleWidth / 2, getHeight() / 2 + circleHeight / 2);
        if (circleBitmap != null) {
            Rect srcRect = new Rect(0, 0, circleBitmap.getWidth(), circleBitmap.getHeight());
            canvas.drawBitmap(circleBitmap, srcRect, rectF, null);
        }

        //画文本
        String text = Objects.toString(TextUtils.isEmpty(getText()) ? getHint() : getText(), "");
        float curWidth = text.length() * paint.getFontSpacing();

        //每个字符所占的角度
        double alphaAngle = (double) (curWidth * radius / (radius - getTextSize())) / radius * 360 / Math.PI / text.length();
        if (TextUtils.isEmpty(text)) return;

        char[] mChars = text.toCharArray();
        for (int i = 0; i < mChars.length; i++) {
            canvas.save();
            // The offset i − (n−1)/2 centers the run at the top: three characters sit at −1, 0 and
            // +1 steps, four at −1.5, −0.5, 0.5 and 1.5.
            canvas.rotate((float) alphaAngle * (i - (mChars.length - 1) / 2f), getWidth() / 2, getHeight() / 2);
            // Each character is drawn at the top center, at height (height − radius)/2 + textSize,
            // and the canvas rotation swings it around the view center.
            canvas.drawText("" + mChars[i], getWidth() / 2, (getHeight() - radius) / 2 + getTextSize(), paint);

            canvas.restore();
        }
    }

    public void setCircleBitmap(Bitmap bitmap) {
        circleBitmap = bitmap;
        invalidate();
    }
}
