/*
 * Reads an SVG text element, storing its text content in id along with the raw style attribute,
 * then measures that content with an Android Paint to set the bound. Font family, size and fill
 * are looked up from the style string through SvgUtils on each call. Like the image element,
 * buildMatrix rotates about the translation point, but it shifts up by half the scaled height
 * rather than down.
 */
package svg.mark.element;

import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.Log;

import org.w3c.dom.Node;

import app.svg.core.SvgNodeReader;
import app.svg.core.SvgUtils;

public class SvgMarkTextElement extends SvgMarkElement {
    public String style;

    @Override
    public Matrix buildMatrix() {
        Matrix matrix = new Matrix();
        matrix.preTranslate(getBound().width() * getScaleX() / 2f, -(getBound().height() * getScaleY() / 2f));
        PointF translate = getTranslate();
        matrix.preRotate(getRotate(), translate.x, translate.y);
        return matrix;

    }

    @Override
    public void parseNode(Node node) {
        if(node == null){
            throw new NullPointerException();
        }
        if(!node.getNodeName().equals("text")){
            throw new IllegalArgumentException("Not a text element");
        }

        // id holds the element's text content, not an id attribute, and the bound measurement
        // below reads it back.
        setId(SvgNodeReader.getText(node));
        setTransform(SvgNodeReader.getAttribute(node, "transform"));
        setStyle(SvgNodeReader.getAttribute(node, "style"));

        // Calc Bound Logic
        Paint paint = new Paint();

        String fontFamily = getFontFamily();
        // A family that cannot be resolved leaves the paint's default
        // typeface in place, and only a log line records it.
        Typeface typeface = Typeface.create(fontFamily, Typeface.NORMAL);
        if(typeface != null){
            paint.setTypeface(typeface);
        }else{
            Log.d("SVGMarkTextElement", "Can't found font: "+fontFamily);
        }

        String content = getId();
        paint.setColor(getFillColor());
        paint.setTextSize((float)getFontSize());

        Rect bound = new Rect();
        // getTextBounds reports the box relative to the baseline at the text origin, so the
        // bound's top is usually negative rather than zero.
        paint.getTextBounds(content, 0, content.length(), bound);
        setBound(bound);
    }

    public String getStyle() {
        return style;
    }

    /**
     * Parses the font-size style value through SvgUtils.parseLength, and parseNode uses the result
     * as the paint's text size when measuring.
     */
    public double getFontSize(){
        return SvgUtils.parseLength(getFontSizeText());
    }

    public String getFontSizeText(){
        return SvgUtils.getStyleValue(getStyle(), "font-size");
    }

    public String getFontFamily() {
        return SvgUtils.getStyleValue(getStyle(), "font-family");
    }

    public String getFill() {
        return SvgUtils.getStyleValue(getStyle(), "fill");
    }

    public int getFillColor(){
        String fill = getFill();
        // Color.parseColor takes six- or eight-digit hex or a color name, so the short white form
        // is widened by hand here. Any other three-digit value reaches the catch below and stays
        // black, as does an empty fill.
        if("#fff".equals(fill)){
            fill = "#ffffff";
        }
        int color = Color.BLACK;
        if(!fill.equals("")){
            try{
                color = Color.parseColor(fill);
            }catch (Exception e){
                // Unparsable color: keep black
            }
        }
        return color;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    @Override
    public String toString() {
        return "SVGMarkTextElement{" +
                "content='" + getId() + '\'' +
                " ,transform=" + getTransform() +
                " ,matrix=" + getMatrix() +
                " ,translate=" + getTranslate() +
                " ,translateC=" + getTranslateC() +
                " ,rotate=" + getRotate() +
                " ,scaleX=" + getScaleX() +
                " ,scaleY=" + getScaleY() +
                " ,style=" + getStyle() +
                " ,fontSize=" + getFontSize() +
                " ,fontFamily=" + getFontFamily() +
                " ,bound=" + getBound() +
                '}';
    }
}
