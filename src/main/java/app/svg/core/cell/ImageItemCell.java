package app.svg.core.cell;

/**
 * A picture item PhotoEditor places with addItem, like ImageCell.
 */
public class ImageItemCell extends BitmapCell {
}
