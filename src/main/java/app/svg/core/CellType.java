package app.svg.core;

import app.svg.core.cell.BaseCell;

import svg.mark.element.SvgMarkElement;

/**
 * The kinds of template parts. A template groups its parts in top-level &lt;g&gt; elements whose id
 * is getType(), e.g. &lt;g id="LOCATION"&gt;&lt;text ...&gt;地点&lt;/text&gt;&lt;/g&gt;.
 */
public enum CellType {
    TEXT, LOCATION, TIME, DATE, WEEKDAY, WEATHER_T, TEMPERATURE, PHONE, WECHAT, QQNUMBER, WEBSITE,
    IMAGE, RESOURCE, PATH, LOGO, CIRCLE_TEXT, INFO, WEATHER;

    public String getType() {
        return name();
    }

    /**
     * Texts (TEXT and the typed ones) become editable TextCells; IMAGE an ImageCell, RESOURCE a
     * BitmapCell, PATH a photo slot, LOGO an icon with text, CIRCLE_TEXT a text around a picture,
     * INFO the shop-info list and WEATHER the weather icon placeholder.
     */
    public BaseCell convertToMarkCell(SvgMarkElement element) {
        switch (this) {
            case IMAGE:
                return CellBuilder.createImageCell(element);
            case RESOURCE:
                return CellBuilder.createResourceCell(element);
            case PATH:
                return CellBuilder.createPathCell(element);
            case LOGO:
                return CellBuilder.createLogoCell(element);
            case CIRCLE_TEXT:
                return CellBuilder.createTextCell(element);
            case INFO:
                return CellBuilder.createInfoCells(element);
            case WEATHER:
                return CellBuilder.createBlankCell(element);
            default:
                return CellBuilder.createEditCell(this, true, element);
        }
    }
}
