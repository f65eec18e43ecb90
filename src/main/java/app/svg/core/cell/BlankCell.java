package app.svg.core.cell;

/**
 * A placeholder filled later with a weather icon from the asset folder style (e.g. "weather/w1/").
 */
public class BlankCell extends BitmapCell {
    public String style;

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }
}
