/*
 * Turns an SVG shape element into an Android Path. Path data goes through SvgPathParser, rect,
 * ellipse, circle and polygon are built from their attributes, and any other element name gives an
 * empty path. Every branch reads the transform and ends with an empty bound, and the id is not set
 * here. Numeric attributes pass through parseNumber, which truncates them to whole numbers.
 */
package svg.mark.element;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

import app.svg.core.SvgNodeReader;
import app.svg.core.path.SvgPathParser;

public class SvgShapeElement extends SvgMarkElement {

    public Path path;

    public SvgShapeElement() {

    }

    @Override
    public void parseNode(Node node) {
        if(node == null){
            throw new NullPointerException();
        }

        setTransform(SvgNodeReader.getAttribute(node, "transform"));
        Path path;
        switch (node.getNodeName()){
            case "path":{
                // If the parser returns null, the stored path is null, which no other branch
                // produces.
                path = SvgPathParser.parse(SvgNodeReader.getAttribute(node, "d"));
                if(path != null){
                    path.close();
                }
                break;
            }
            case "rect":{
                path = new Path();
                NamedNodeMap map = node.getAttributes();
                // A missing x, y, width or height makes getNamedItem return null and the
                // getNodeValue call throw NullPointerException. The required attributes of the
                // other shapes behave the same way.
                String x = map.getNamedItem("x").getNodeValue();
                String y = map.getNamedItem("y").getNodeValue();
                String width = map.getNamedItem("width").getNodeValue();
                String height = map.getNamedItem("height").getNodeValue();
                Node rx = map.getNamedItem("rx");
                // Example: x = 10 and width = 20 give a left edge of 10 and a right edge of 30.
                RectF rectF = new RectF(parseNumber(x), parseNumber(y), parseNumber(x) + parseNumber(width), parseNumber(y) + parseNumber(height));

                if(rx != null){
                    // rx supplies both corner radii, and no ry attribute is read.
                    path.addRoundRect(rectF, parseNumber(rx.getNodeValue()), parseNumber(rx.getNodeValue()), Path.Direction.CCW);
                }else {
                    path.addRect(rectF, Path.Direction.CCW);
                }
                path.close();
                break;
            }
            case "ellipse":{
                NamedNodeMap map = node.getAttributes();
                String cx = map.getNamedItem("cx").getNodeValue();
                String cy = map.getNamedItem("cy").getNodeValue();
                String rx = map.getNamedItem("rx").getNodeValue();
                String ry = map.getNamedItem("ry").getNodeValue();
                path = new Path();
                RectF rectF = new RectF(parseNumber(cx) - parseNumber(rx), parseNumber(cy) - parseNumber(ry), parseNumber(cx) + parseNumber(rx), parseNumber(cy) + parseNumber(ry));
                path.addOval(rectF, Path.Direction.CCW);
                path.close();
                break;
            }
            case "circle":{
                path = new Path();
                NamedNodeMap map = node.getAttributes();
                String cx = map.getNamedItem("cx").getNodeValue();
                String cy = map.getNamedItem("cy").getNodeValue();
                String r = map.getNamedItem("r").getNodeValue();
                // Example: cx = 50 and r = 10 span 40 to 60.
                RectF rectF = new RectF(parseNumber(cx) - parseNumber(r), parseNumber(cy) - parseNumber(r), parseNumber(cx) + parseNumber(r), parseNumber(cy) + parseNumber(r));
                path.addOval(rectF, Path.Direction.CCW);
                path.close();
                break;
            }
            case "polygon":{
                path = new Path();
                NamedNodeMap map = node.getAttributes();
                String points = map.getNamedItem("points").getNodeValue();
                // Coordinates must be separated by whitespace alone. A comma-joined pair such as
                // "1,2" reaches Double.valueOf whole and throws NumberFormatException.
                String[] pointsSplit = points.split("\\s+");
                if(pointsSplit.length > 2){
                    path.moveTo(parseNumber(pointsSplit[0]), parseNumber(pointsSplit[1]));
                    // After the first point, tokens are read as x, y pairs, and the length - 1
                    // bound skips a stray final token. With two or fewer tokens nothing is drawn.
                    // Example: "0 0 10 0 10 10" gives moveTo(0,0), lineTo(10,0), lineTo(10,10),
                    // then close.
                    for(int index = 2; index < pointsSplit.length - 1; index += 2){
                        path.lineTo(parseNumber(pointsSplit[index]), parseNumber(pointsSplit[index + 1]));
                    }
                }
                path.close();
                break;
            }
            default:{

                path = new Path();
                break;
            }
        }
        this.setPath(path);
        setBound(new Rect());
    }

    public Integer parseNumber(String value){
        // Truncates toward zero, so "12.7" gives 12 and "-3.5" gives -3. Text that is not a number
        // throws NumberFormatException.
        return Double.valueOf(value).intValue();
    }

    @Override
    public Matrix buildMatrix() {
        return new Matrix();
    }

    public Path getPath() {
        return path;
    }

    /**
     * Returns this so that calls can be chained.
     */
    public SvgShapeElement setPath(Path path) {
        this.path = path;
        return this;
    }
}
