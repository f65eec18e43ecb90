/*
 * Reads an SVG image element into an id, a transform, a pixel width and height and an href, and
 * gives it a bound anchored at the origin. buildMatrix relies on the inherited scale and rotation
 * getters, so parseNode must have set the bound and transform first.
 */
package svg.mark.element;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;

import org.w3c.dom.Node;

import app.svg.core.SvgNodeReader;
import app.svg.core.SvgUtils;

public class SvgMarkImageElement extends SvgMarkElement {
    public int width;
    public int height;
    public String href;

    @Override
    public Matrix buildMatrix() {
        Matrix matrix = new Matrix();
        // Because preRotate follows preTranslate, the rotation is applied first when points are
        // mapped. A point is turned about the translation point, then shifted by half the scaled
        // size. Example: a 100 × 50 bound at scale 2 shifts by (100, 50).
        matrix.preTranslate(getBound().width() * getScaleX() / 2f , getBound().height() * getScaleY() / 2f);
        PointF translate = getTranslate();
        matrix.preRotate(getRotate(), translate.x, translate.y);
        return matrix;
    }

    @Override
    public void parseNode(Node node) {
        if(node == null){
            throw new NullPointerException();
        }
        // Null input throws NullPointerException and any other element name throws
        // IllegalArgumentException, both before any field changes.
        if(!node.getNodeName().equals("image")){
            throw new IllegalArgumentException("Not a image Element");
        }
        setId(SvgNodeReader.getAttribute(node, "id"));
        setTransform(SvgNodeReader.getAttribute(node, "transform"));
        setWidth(SvgNodeReader.getIntAttribute(node, "width"));
        setHeight(SvgNodeReader.getIntAttribute(node, "height"));
        setHref(SvgNodeReader.getAttribute(node, "xlink:href"));
        setBound(new Rect(0, 0, width, height));
    }

    public String getHref() {
        return href;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Passes the href to SvgUtils as a data URI and returns the decoded bytes.
     */
    public byte[] getHrefData(){
        return SvgUtils.decodeDataUri(getHref());
    }

    @Override
    public String toString() {
        return "SVGMarkImageElement{" +
                "id='" + getId() + '\'' +
                " ,transform=" + getTransform() +
                " ,matrix=" + getMatrix() +
                " ,translate=" + getTranslate() +
                " ,translateC=" + getTranslateC() +
                " ,rotate=" + getRotate() +
                " ,scaleX=" + getScaleX() +
                " ,scaleY=" + getScaleY() +
                " ,width=" + getWidth() +
                " ,height=" + getHeight() +
                " ,bound=" + getBound() +
                '}';
    }
}
