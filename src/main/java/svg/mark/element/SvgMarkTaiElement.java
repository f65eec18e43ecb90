/*
 * Parses a g group that must hold exactly one text element and one image element, and treats the
 * pair as a single mark. Each child is parsed into its own element object. The group takes the
 * image's translation and an identity matrix, and its bound runs from the image to the far end of
 * the text.
 */
package svg.mark.element;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import app.svg.core.SvgNodeReader;

public class SvgMarkTaiElement extends SvgMarkElement {

    // Children
    public SvgMarkTextElement text;
    public SvgMarkImageElement image;

    @Override
    public Matrix buildMatrix() {
        return new Matrix();
    }

    /**
     * Requires parseNode to have set image. getTranslateC in the base class calls this override,
     * so the group is positioned by its image.
     */
    @Override
    public PointF getTranslate() {
        return getImage().getTranslate();
    }

    @Override
    public void parseNode(Node node) throws Exception {
        Node textNode = null;
        if(node == null){
            throw new NullPointerException();
        }
        if(!node.getNodeName().equals("g")){
            throw new IllegalArgumentException("Not g element");
        }

        Node imageNode = null;

        NodeList children = node.getChildNodes();
        int childrenCount = 0;
        for(int index = 0; index < children.getLength(); index++){
            Node child = children.item(index);
            if(child.getNodeType() == Node.ELEMENT_NODE) {
                childrenCount ++;
                String name = child.getNodeName();
                if (name.equals("text")) {
                    textNode = child;
                } else if (name.equals("image")) {
                    imageNode = child;
                }
            }
        }
        // Must extract 2 elements
        if(childrenCount != 2){
            throw new IllegalArgumentException("ChildNodes.size not equal 2");
        }

        // Must have text and image
        if(textNode == null || imageNode == null){
            throw new IllegalArgumentException("Must have text part and image part");
        }

        text = new SvgMarkTextElement();
        text.parseNode(textNode);

        image = new SvgMarkImageElement();
        image.parseNode(imageNode);

        setId(SvgNodeReader.getAttribute(node, "id"));

        // Distance between text and image, plus the text width
        PointF imageC = getImage().getTranslate();
        PointF textC = getText().getTranslate();

        // Example: with the image at (0, 0), the text at (30, 40) and a text bound width of 20,
        // the distance 50 is truncated to int and 20 is added, giving 70.
        int w = (int) Math.sqrt(Math.pow(imageC.x - textC.x, 2) + Math.pow(imageC.y - textC.y, 2)) + getText().getBound().width();
        int h = getImage().getHeight();

        // Combined size of both parts
        setBound(new Rect(0, 0, w, h));
    }

    public SvgMarkImageElement getImage() {
        return image;
    }

    public SvgMarkTextElement getText() {
        return text;
    }

    @Override
    public String toString() {
        return "SVGMarkTAIElement{" +
                "text=" + text.getId() +
                ", image=" + image.getId() +
                '}';
    }
}
