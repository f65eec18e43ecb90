/*
 * Holds the state shared by parsed SVG mark elements: an id, the raw transform attribute, a
 * bounding rectangle and the owning mark. Subclasses fill these in parseNode and supply
 * buildMatrix. The base class parses the transform string into an Android matrix and reads
 * translation, rotation and scale back out of its values. getTranslateC combines the two: it maps
 * the element's translation through buildMatrix, then re-bases the result on the parent's center.
 */
package svg.mark.element;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;

import org.w3c.dom.Node;

import app.svg.core.SvgMark;
import app.svg.core.SvgUtils;

public abstract class SvgMarkElement {
    public SvgMark parent;
    public String id;
    public String transform;
    public Rect bound;

    // Default constructor
    public SvgMarkElement() {

    }

    // Parser
    public abstract void parseNode(Node node) throws Exception;

    // Build matrix
    public abstract Matrix buildMatrix();

    /**
     * A null or empty transform yields the identity matrix. Otherwise the string is parsed again
     * on every call, so each getter below reparses it.
     */
    public Matrix getMatrix() {
        Matrix m = new Matrix();
        if (getTransform() != null && !getTransform().equals("")) {
            m = SvgUtils.parseTransform(getTransform());
        }
        return m;
    }

    public PointF getTranslate() {
        Matrix m = getMatrix();
        float[] values = new float[9];
        m.getValues(values);
        return new PointF(values[Matrix.MTRANS_X], values[Matrix.MTRANS_Y]);
    }

    /**
     * Returns the length of the matrix's first column, sqrt(a² + b²), where a is MSCALE_X and b is
     * MSKEW_Y. For a 90-degree rotation a = 0 and b = 1, which gives 1; for scale(2) it gives 2.
     */
    public final double getScaleFromValues(float[] values){
        return Math.sqrt((double) values[Matrix.MSKEW_Y] * values[Matrix.MSKEW_Y] + (double) values[Matrix.MSCALE_X] * values[Matrix.MSCALE_X]);
    }

    /**
     * acos(a / scale) always lies between 0 and 180 degrees, so the sign of b, tested through
     * asin, makes the angle negative. Example: a = 0.5 and b = -0.866 at scale 1 gives acos 60,
     * and because b is negative the result is -60.
     */
    public float getRotate() {
        Matrix m = getMatrix();
        float[] values = new float[9];
        m.getValues(values);
        double scale = getScaleFromValues(values);
        double theta = Math.acos(values[Matrix.MSCALE_X] / scale);
        if(Math.asin(values[Matrix.MSKEW_Y] / scale) < 0){
            theta = -theta;
        }
        return (float) Math.toDegrees(theta);
    }


    public float getScaleX() {
        Matrix m = getMatrix();
        float[] values = new float[9];
        m.getValues(values);
        return (float) getScaleFromValues(values);
    }

    public float getScaleY() {
        Matrix m = getMatrix();
        float[] values = new float[9];
        m.getValues(values);
        double scale = getScaleFromValues(values);
        // A difference below Float.MIN_NORMAL is in effect an exact equality test.
        // Equal a and d count as uniform scale.
        if (Math.abs(values[Matrix.MSCALE_X] - values[Matrix.MSCALE_Y])  < Float.MIN_NORMAL){
            return (float) scale;
        }else{
            // With b at zero, scale equals |a|, so d * scale / a gives d back with a's sign. For
            // scale(2, 3) this is 3 * 2 / 2 = 3.
            if (Math.abs(values[Matrix.MSKEW_Y])  < Float.MIN_NORMAL){
                return (float) (values[Matrix.MSCALE_Y] * scale / values[Matrix.MSCALE_X]);
            }else{
                // With rotation θ and scales sx and sy, c = -sy·sinθ and b = sx·sinθ, so -c *
                // scale / b reduces to sy.
                return -(float) (values[Matrix.MSKEW_X] * scale / values[Matrix.MSKEW_Y]);
            }
        }

    }

    /**
     * Get position after rotate & scale
     * @return position after calculate
     */
    public PointF getTranslateC() {
        // Returns null unless both a bound and a parent are set.
        if(bound != null){
            Matrix matrix = buildMatrix();

            if(getParent() != null){
                Point bodySize = getParent().getSize();

                // Moves the origin to the center of the parent
                float[] matrixValues = {
                        1,  0,  -bodySize.x / 2f,
                        0,  1,  -bodySize.y / 2f,
                        0,  0,  1,
                };
                Matrix toParentCenter = new Matrix();
                toParentCenter.setValues(matrixValues);

                // getTranslate can be overridden, so a subclass decides which point is mapped
                // here.
                PointF translate = getTranslate();

                float[] points = {translate.x, translate.y};

                // Apply element matrix, then the center offset
                matrix.mapPoints(points);

                // Example: with a parent size of 200 × 100, a mapped point (150, 80) ends at (50,
                // 30), measured from the parent's center.
                toParentCenter.mapPoints(points);

                return new PointF(points[0], points[1]);
            }
        }
        return null;
    }

    public Rect getBound(){
        return bound;
    }
    public String getId() {
        return id;
    }

    public String getTransform() {
        return transform;
    }

    public void setBound(Rect bound) {
        this.bound = bound;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setParent(SvgMark parent) {
        this.parent = parent;
    }

    public void setTransform(String transform) {
        this.transform = transform;
    }

    public SvgMark getParent() {
        return parent;
    }

    @Override
    public String toString() {
        // Produces a JSON-like dump in which the parent is printed through its own toString, and
        // id is labelled idOrContent because text elements keep their content there.
        return "{" +
                "\"parent\":"+parent +
                ",\"idOrContent\":\"" + id + '\"' +
                ",\"transform\":\"" + transform + '\"' +
                ",\"bound\":"+ bound +
                '}';
    }
}
