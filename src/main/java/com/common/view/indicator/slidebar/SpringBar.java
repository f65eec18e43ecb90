package com.common.view.indicator.slidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import com.shizhefei.view.indicator.slidebar.ScrollBar;

/**
 * Indicator bar drawn as two bubbles joined by a stretching body
 */
public class SpringBar extends View implements ScrollBar {

    /**
     * Bubbles, paint and path are dereferenced throughout, so all must be assigned before the view
     * is measured or drawn.
     */
    public Bubble startBubble;

    public Bubble endBubble;

    public Paint paint;

    public Path path;

    public int barWidth;

    /**
     * Offset used while the page is settled
     */
    public float initialOffset;

    /**
     * Base offset of the bubbles while scrolling
     */
    public float baseOffset;

    /**
     * Range added to the base offset while scrolling
     */
    public float offsetRange;

    /**
     * Steepness of the easing curve
     */
    public float tension;

    /**
     * Scroll offset after which the end bubble is eased
     */
    public float easeStart;

    /**
     * Scroll offset before which the start bubble is eased
     */
    public float easeEnd;

    /**
     * Ratio of half the height that gives the initial offset
     */
    public float spacingRatio;

    /**
     * Ratio of half the height that gives the base offset
     */
    public float gapRatio;

    public float scrollPosition;

    public SpringBar(Context context) {
        super(context);
    }

    @Override
    public int getHeight(int tabHeight) {
        // Radius is half the tab height, rounded down: 21 gives 10. The offsets below scale with it.
        int radius = tabHeight / 2;
        startBubble.setRadius(radius);
        endBubble.setRadius(radius);

        initialOffset = spacingRatio * radius;
        baseOffset = gapRatio * radius;
        // baseOffset + offsetRange equals initialOffset, so the X interpolation in onPageScrolled
        // ends exactly at the settled position.
        offsetRange = initialOffset - baseOffset;

        return tabHeight;
    }

    @Override
    public int getWidth(int tabWidth) {
        barWidth = tabWidth;
        // At rest, re-place the bubbles so their settled height uses the new barWidth.
        if (scrollPosition < 0.02f || scrollPosition > 0.98f){
            onPageScrolled(0, 0, 0);
        }
        return 2 * tabWidth;
    }

    /**
     * Calculates the center Y offset value of bubbles
     */
    public final float computeOffset(float scrollPosition) {
        // barWidth / 4 truncates while barWidth / 4.0f does not, so they cancel only for multiples
        // of 4. With barWidth 10: 20 - 2 - 10 + 2.5 = 10.5 at position 0, and 20.5 at 1.
        return barWidth * 2 - barWidth / 4 - barWidth * (1.0f - scrollPosition) + barWidth / 4.0f;
    }

    /**
     * Width used to offset the bubbles; the same for every position
     */
    public final float getBarWidth(int position) {
        return barWidth;
    }

    /**
     * Pathing
     */
    public final void buildPath() {
        // a and b split each radius along the perpendicular to the line between the centers, so
        // each pair of side points spans a diameter across that line. Equal X gives an infinite
        // slope, which atan maps to plus or minus 90 degrees.
        float a1 = (float) (startBubble.getRadius() * Math.sin(Math.atan((endBubble.getCenterY() - startBubble.getCenterY())
                / (endBubble.getCenterX() - startBubble.getCenterX()))));
        float b1 = (float) (startBubble.getRadius() * Math.cos(Math.atan((endBubble.getCenterY() - startBubble.getCenterY())
                / (endBubble.getCenterX() - startBubble.getCenterX()))));
        float a2 = (float) (endBubble.getRadius() * Math.sin(Math.atan((endBubble.getCenterY() - startBubble.getCenterY())
                / (endBubble.getCenterX() - startBubble.getCenterX()))));
        float b2 = (float) (endBubble.getRadius() * Math.cos(Math.atan((endBubble.getCenterY() - startBubble.getCenterY())
                / (endBubble.getCenterX() - startBubble.getCenterX()))));

        float sx1 = startBubble.getCenterX() - a1;
        float sy1 = startBubble.getCenterY() + b1;

        float sx2 = startBubble.getCenterX() + a1;
        float sy2 = startBubble.getCenterY() - b1;

        float ex1 = endBubble.getCenterX() - a2;
        float ey1 = endBubble.getCenterY() + b2;

        float ex2 = endBubble.getCenterX() + a2;
        float ey2 = endBubble.getCenterY() - b2;

        float cx1 = (endBubble.getCenterX() + startBubble.getCenterX()) / 2.0f;
        float cy1 = (endBubble.getCenterY() + startBubble.getCenterY()) / 2.0f;

        /**
         * Outline of the body joining both bubbles: two quadratic Bezier curves
         * bent towards the midpoint of the two centers, closed by straight lines
         * at each bubble.
         */
        path.reset();
        path.moveTo(sx1, sy1);
        path.quadTo(cx1, cy1, ex1, ey1);
        path.lineTo(ex2, ey2);
        path.quadTo(cx1, cy1, sx2, sy2);
        path.lineTo(sx1, sy1);
    }

    /**
     * Draws the joining body and both bubbles
     */
    @Override
    public void onDraw(Canvas canvas) {
        // Rebuilt each frame so the body follows the centers last set by onPageScrolled.
        buildPath();
        canvas.drawColor(Color.TRANSPARENT);

        // Draw the body
        canvas.drawPath(path, paint);

        // Draw both bubbles
        canvas.drawCircle(endBubble.getCenterX(), endBubble.getCenterY(), endBubble.getRadius(), paint);
        canvas.drawCircle(startBubble.getCenterX(), startBubble.getCenterY(), startBubble.getRadius(), paint);

        super.onDraw(canvas);
    }

    /**
     * Slide change calls back method
     *
     * @param position
     * @param offset
     * @param offsetPixels
     */
    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
        // Kept for getWidth, which uses it to tell whether the page is at rest.
        scrollPosition = offset;

        // Initialising the constant offset of the origin bubble
        if (offset < 0.02f || offset > 0.98f) {
            // Within 0.02 of either end both bubbles share one point, at the position-0 height
            // even near offset 1.
            endBubble.setCenterY(computeOffset(0));
            startBubble.setCenterY(computeOffset(0));

            endBubble.setCenterX(initialOffset);
            startBubble.setCenterX(initialOffset);
            return;
        }

        // Calculated end x offset
        if (offset < 0.5f) {
            endBubble.setCenterX(baseOffset);
        } else {
            // Maps 0.5..1 onto 0..1: offset 0.75 puts the end bubble halfway from baseOffset to
            // initialOffset.
            float offsetRatio = (offset - 0.5f) / (1.0f - 0.5f);
            endBubble.setCenterX(baseOffset + offsetRatio * offsetRange);
        }

        // Calculate the starting x offset
        if (offset < 0.5f) {
            float offsetRatio = 1.0f - (offset / 0.5f);
            startBubble.setCenterX(baseOffset + offsetRatio * offsetRange);
        } else {
            startBubble.setCenterX(baseOffset);
        }

        // Calculate end y offset
        float endLift = 0;
        // S-curve from 0 at easeStart to 1 at offset 1, exactly 0.5 midway for any tension.
        // tension must be nonzero and easeStart below 1, or this divides by zero.
        if (offset > easeStart) {
            double maxAngle = Math.atan(tension);
            double angle = Math.atan(((offset - easeStart) / (1.0f - easeStart) * tension * 2) - tension)
                    + Math.atan(tension);
            endLift = (float) (angle / (maxAngle * 2));
        }
        endBubble.setCenterY(computeOffset(offset) - endLift * getBarWidth(position));

        // Calculate the start y offset
        float startLift = 1.0f;
        // Rises from 0 at offset 0 to 1 at easeEnd, then stays 1, so the start bubble leads while
        // the end bubble lags and the body stretches. easeEnd must be above 0.
        if (offset < easeEnd) {
            double maxAngle = Math.atan(tension);
            double angle = Math.atan((offset / easeEnd * tension * 2) - tension) + Math.atan(tension);
            startLift = (float) (angle / (maxAngle * 2));
        }
        startBubble.setCenterY(computeOffset(offset) - startLift * getBarWidth(position));
    }


    @Override
    public Gravity getGravity() {
        return Gravity.CENTENT_BACKGROUND;
    }

    /**
     * The specific shape of a bubble class
     */
    public abstract class Bubble {

        /**
         * Central abscissa
         */
        public abstract float getCenterX();

        /**
         * Central ordinate
         */
        public abstract float getCenterY();

        /**
         * Bubble radius (or equivalent radius)
         */
        public abstract float getRadius();

        /**
         * Set the center of the circle abscissa
         *
         * @param centerX
         */
        public abstract void setCenterX(float centerX);

        /**
         * Set the center of the circle ordinate
         *
         * @param centerY
         */
        public abstract void setCenterY(float centerY);

        /**
         * Set the radius of a circle
         *
         * @param r
         */
        public abstract void setRadius(float r);
    }

    /**
     * slide view
     */
    @Override
    public View getSlideView() {
        return this;
    }
}
