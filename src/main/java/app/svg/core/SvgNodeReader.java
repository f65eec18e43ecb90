/*
 * Parses an SVG template file with the DOM parser into an SvgMark. read strips an optional "File:"
 * prefix and returns null unless the root is svg. It takes the mark size from viewBox and the name
 * from the file name. It then walks the root's direct children: every g whose id matches a
 * CellType name contributes its image, text, g and shape children as elements. Each element is
 * parsed from its node and given the mark as parent. Groups of the same type append to one list,
 * and all other nodes are skipped.
 */
package app.svg.core;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import svg.mark.element.SvgMarkElement;
import svg.mark.element.SvgMarkImageElement;
import svg.mark.element.SvgMarkTaiElement;
import svg.mark.element.SvgMarkTextElement;
import svg.mark.element.SvgShapeElement;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Reads an SVG template ("File:" + path) into an SvgMark: the viewBox size and, per top-level
 * &lt;g id="CellType"&gt;, one element per child. mark.toCellMark() then gives the cells.
 */
public class SvgNodeReader {

    /**
     * The attribute's value, or null when the node has none. "xlink:href" also accepts "href".
     */
    public static String getAttribute(Node node, String name) {
        // read calls this only on g elements, whose attribute map is present.
        NamedNodeMap attributes = node.getAttributes();
        Node attribute = attributes.getNamedItem(name);
        // Plain href is the SVG 2 spelling of xlink:href, so both are accepted.
        if (attribute == null && name.equals("xlink:href")) {
            attribute = attributes.getNamedItem("href");
        }
        return attribute == null ? null : attribute.getNodeValue();
    }

    public static int getIntAttribute(Node node, String name) {
        // The cast truncates toward zero, for example 12.9 becomes 12.
        return (int) SvgUtils.parseLength(getAttribute(node, name));
    }

    public static String getText(Node node) {
        String text = node.getTextContent();
        // Never null, and surrounding whitespace is removed.
        return text == null ? "" : text.trim();
    }

    /**
     * Returns null when the file is no &lt;svg&gt; document.
     */
    public SvgMark read(String src) throws Exception {
        // "File:/a/t.svg" becomes "/a/t.svg"; a path without the prefix is used as is.
        File file = new File(src.startsWith("File:") ? src.substring("File:".length()) : src);
        DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
        // Templates may name the SVG DTD; it is not fetched.
        builder.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
        Document document;
        // The stream closes even when parse throws; parse errors reach the caller as exceptions.
        try (InputStream in = new FileInputStream(file)) {
            document = builder.parse(in);
        }
        Element root = document.getDocumentElement();
        // The parser is not namespace aware, so a prefixed root such as svg:svg does not match and
        // null is returned.
        if (root == null || !root.getNodeName().equals("svg")) {
            return null;
        }
        SvgMark mark = new SvgMark();
        // Only viewBox sets the size; width and height attributes are not read.
        mark.setSize(SvgUtils.parsePoint(root.getAttribute("viewBox")));
        mark.setName(file.getName());

        NodeList groups = root.getChildNodes();
        for (int i = 0; i < groups.getLength(); i++) {
            Node group = groups.item(i);
            // Text nodes, other tags, and a g with a missing or unknown id give a null type;
            // findType(null) returns null because no name equals null.
            CellType type = group.getNodeName().equals("g") ? findType(getAttribute(group, "id")) : null;
            if (type == null) {
                continue;
            }
            List<SvgMarkElement> elements = new ArrayList<>();
            NodeList children = group.getChildNodes();
            for (int j = 0; j < children.getLength(); j++) {
                Node child = children.item(j);
                // Whitespace text, comments and unlisted tags map to null and are dropped.
                SvgMarkElement element = createElement(child);
                if (element == null) {
                    continue;
                }
                element.parseNode(child);
                element.setParent(mark);
                // A nested g becomes a combined element, and its image and text parts need the
                // mark as parent too.
                if (element instanceof SvgMarkTaiElement) {
                    ((SvgMarkTaiElement) element).getImage().setParent(mark);
                    ((SvgMarkTaiElement) element).getText().setParent(mark);
                }
                elements.add(element);
            }
            // Two groups with the same id, for example two LOCATION groups, merge into one list in
            // document order.
            if (mark.getCells(type) != null) {
                mark.getCells(type).addAll(elements);
            } else {
                mark.putCells(type, elements);
            }
        }
        return mark;
    }

    /**
     * Match is exact and case-sensitive, so "location" finds nothing.
     */
    public static CellType findType(String id) {
        for (CellType type : CellType.values()) {
            if (type.getType().equals(id)) {
                return type;
            }
        }
        return null;
    }

    public static SvgMarkElement createElement(Node node) {
        if (node.getNodeType() != Node.ELEMENT_NODE) {
            return null;
        }
        // Only these tags become elements: image, text, nested g, and the five shape names.
        switch (node.getNodeName()) {
            case "image":
                return new SvgMarkImageElement();
            case "text":
                return new SvgMarkTextElement();
            case "g":
                return new SvgMarkTaiElement();
            case "path":
            case "rect":
            case "circle":
            case "ellipse":
            case "polygon":
                return new SvgShapeElement();
            default:
                return null;
        }
    }
}
