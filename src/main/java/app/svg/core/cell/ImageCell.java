package app.svg.core.cell;

/**
 * The picture of a template (CellChangeImageVIew edits it).
 */
public class ImageCell extends BitmapCell {
}
