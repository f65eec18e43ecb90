package app.svg.core.cell;

/**
 * The picture of a template (CellChangeImageView edits it).
 */
public class ImageCell extends BitmapCell {
}
