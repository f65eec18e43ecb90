/*
 * Holds the geometry and editing state that every template cell shares: size, position in the
 * template, offset from the centre, rotation, scale, layer and the editable flag. Subclasses add
 * their content and drawing and read these fields. clone gives a shallow copy used to duplicate
 * cells.
 */
package app.svg.core.cell;

import android.graphics.PointF;
import android.graphics.Rect;

/**
 * One element of a watermark / jigsaw template. width/height 0 = wrap, 1 = match parent (MoveLayout).
 * originPoint is the element's position in the template, the deltas its offset from the template
 * centre, rotation and scale.
 */
public abstract class BaseCell implements Cloneable {
    public int width;
    public int height;
    /**
     * originPoint and rect are object references, so a clone shares them with its source; changing
     * a clone's originPoint in place also moves the original.
     */
    public PointF originPoint;
    public Rect rect;
    public float deltaX;
    public float deltaY;
    public float deltaAngle;
    /**
     * Starts at 1 so an untouched cell draws at its own size; a scale of 0 would collapse it when
     * drawn.
     */
    public float deltaScale = 1f;
    public int layer;
    public boolean editAble;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setOriginPoint(PointF originPoint) {
        this.originPoint = originPoint;
    }

    public void setRect(Rect rect) {
        this.rect = rect;
    }

    public float getDeltaX() {
        return deltaX;
    }

    public void setDeltaX(float deltaX) {
        this.deltaX = deltaX;
    }

    public float getDeltaY() {
        return deltaY;
    }

    public void setDeltaY(float deltaY) {
        this.deltaY = deltaY;
    }

    public float getDeltaAngle() {
        return deltaAngle;
    }

    public void setDeltaAngle(float deltaAngle) {
        this.deltaAngle = deltaAngle;
    }

    public float getDeltaScale() {
        return deltaScale;
    }

    public void setDeltaScale(float deltaScale) {
        this.deltaScale = deltaScale;
    }

    public int getLayer() {
        return layer;
    }

    public void setLayer(int layer) {
        this.layer = layer;
    }

    public boolean isEditAble() {
        return editAble;
    }

    public void setEditAble(boolean editAble) {
        this.editAble = editAble;
    }

    @Override
    public BaseCell clone() {
        try {
            // Object.clone copies every field shallowly. Because the class implements Cloneable,
            // CloneNotSupportedException cannot occur, hence the AssertionError.
            return (BaseCell) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
