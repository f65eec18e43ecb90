/*
 * Draws its bitmap drawable cropped to a circle and centred in a set area, with up to two ring
 * borders whose thickness and colours come from XML attributes. The constructors read the
 * attributes. onDraw copies the bitmap and sizes the radius from the smaller side, less the room
 * the rings need. It then strokes the rings and has toCircleBitmap crop, scale and mask the copy,
 * then draws it centred. The ImageView's own drawing is skipped.
 */
package com.syvilor.library.photoEdit.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.syvilor.library.R;

public class RoundImageView extends AppCompatImageView {

    public Context context;

    public int borderWidth = 0;
    /**
     * Marks an unset colour. As a colour int, -1 is opaque white, so a border set to white counts
     * as unset. With the one-argument constructor both colours stay 0, so onDraw takes the
     * two-ring branch with zero width.
     */
    public int noColor = -1;
    public int borderOutsideColor = 0;
    public int borderInsideColor = 0;
    /**
     * onDraw replaces these with the view size only when they are 0, so as initialised the circle
     * is centred in a 200 by 200 area.
     */
    public int viewWidth = 200;

    public int viewHeight = 200;

    public RoundImageView(Context context) {
        super(context);

        this.context = context;
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        setCustomAttributes(attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        this.context = context;
        setCustomAttributes(attrs);
    }

    private void setCustomAttributes(AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.RoundImageView);
        borderWidth =
                a.getDimensionPixelSize(
                        R.styleable.RoundImageView_border_thickness, 0);
        borderInsideColor =
                a.getColor(
                        R.styleable.RoundImageView_border_inside_color, noColor);
        borderOutsideColor = a.getColor(
                R.styleable.RoundImageView_border_outside_color, noColor);

        a.recycle();
    }

    /**
     * The stroke is centred on the circle's edge, so callers pass radius + borderWidth / 2 to
     * place the ring just outside the image.
     */
    public final void drawCircleBorder(Canvas canvas, int radius, int color) {
        Paint paint = new Paint();
        /* 去锯齿 */
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        paint.setColor(color);
        /* 设置paint的　style　为STROKE：空心 */
        paint.setStyle(Paint.Style.STROKE);
        /* 设置paint的外框宽度 */
        paint.setStrokeWidth(borderWidth);
        canvas.drawCircle(viewWidth / 2, viewHeight / 2, radius, paint);
    }


    /**
     * Crops the centre square, scales it to a 2*pixels square and keeps only the inscribed circle.
     * E.g. 300x200 with pixels 80: 50 px are cut from each side, giving 200x200, then scaled to
     * 160x160. pixels must be positive, as Bitmap rejects zero or negative sizes.
     */
    public Bitmap toCircleBitmap(Bitmap bitmap, int pixels) {
        /* 目标直径 */
        int w = pixels * 2;
        int h = pixels * 2;

        /* 裁剪为正方形 */
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (height > width) {
            bitmap = Bitmap.createBitmap(bitmap, 0, (height - width) / 2, width, width);
        } else if (height < width) {
            bitmap = Bitmap.createBitmap(bitmap, (width - height) / 2, 0, height, height);
        }
        if (bitmap.getWidth() != w || bitmap.getHeight() != h) {
            bitmap = Bitmap.createScaledBitmap(bitmap, w, h, true);
        }
        /* 建立对应 bitmap */
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        /* 建立对应 bitmap 的画布 */
        Canvas canvas = new Canvas(output);
        /* 建立 Paint 并设置 */
        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        /* 去锯齿 */
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        canvas.drawARGB(0, 0, 0, 0);
        canvas.drawCircle(bitmap.getWidth() / 2, bitmap.getHeight() / 2,
                bitmap.getWidth() / 2, paint);
        // SRC_IN keeps the bitmap only where the circle was painted, and the cleared corners stay
        // transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        /* 把原来的 bitmap 画到现在的 bitmap */
        canvas.drawBitmap(bitmap, rect, rect, paint);

        return output;
    }

    @Override
    public void onDraw(Canvas canvas) {

        Drawable drawableTemp = getDrawable();
        if (drawableTemp == null) {
            return;
        }

        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }

        this.measure(0, 0);

        /* 当是 9path 图片时 */
        if (drawableTemp.getClass() == NinePatchDrawable.class) {
            return;
        }

        /* 下面就是一般的 bitmap 文件 */
        BitmapDrawable drawable = (BitmapDrawable) drawableTemp;
        Bitmap b = (drawable.getBitmap()).copy(Bitmap.Config.ARGB_8888, true);

        if (viewWidth == 0) {
            viewWidth = getWidth();
        }
        if (viewHeight == 0) {
            viewHeight = getHeight();
        }
        int radius = 0;

        // E.g. a 200 area, borderWidth 10, both colours: radius = 100 - 20 = 80. The inner ring
        // covers 80 to 90 and the outer 90 to 100, so both fit. With one colour, room is left for
        // one ring only.
        if (borderInsideColor != noColor && borderOutsideColor != noColor) {
            radius = (viewWidth < viewHeight ? viewWidth : viewHeight)
                    / 2 - 2 * borderWidth;
            drawCircleBorder(canvas, radius + borderWidth / 2, borderInsideColor);
            drawCircleBorder(canvas, radius + borderWidth + borderWidth / 2,
                    borderOutsideColor);
        } else if (borderInsideColor != noColor && borderOutsideColor == noColor) {
            radius = (viewWidth < viewHeight ? viewWidth : viewHeight) / 2
                    - borderWidth;
            drawCircleBorder(canvas, radius + borderWidth / 2, borderInsideColor);
        } else if (borderInsideColor == noColor && borderOutsideColor != noColor) {
            radius = (viewWidth < viewHeight ? viewWidth : viewHeight) / 2
                    - borderWidth;
            drawCircleBorder(canvas, radius + borderWidth / 2,
                    borderOutsideColor);
        } else {
            radius = (viewWidth < viewHeight ? viewWidth : viewHeight) / 2;
        }

        Bitmap b2 = toCircleBitmap(b, radius);

        // The offset centres the 2*radius square in the area, on top of the rings drawn above.
        canvas.drawBitmap(b2, viewWidth / 2 - radius, viewHeight / 2 - radius, null);
    }
}
