package app.dialog.listener;

import editor.cell.BitmapCell;
import editor.cell.TextCell;

/**
 * The fragments report new cells here, and saved files as "File:" plus a path.
 */
public interface WatermarkCallback extends DismissListener {

    void onImageAdd(BitmapCell bitmapCell);

    void onTextAdd(TextCell textCell);

    void onFileSaved(String msg);

}
