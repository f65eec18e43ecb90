/*
 * Host callback for picked image and text cells, saved-file messages and, inherited, the dismiss
 * signal.
 */
package app.dialog.listener;

import app.svg.core.cell.BitmapCell;
import app.svg.core.cell.TextCell;

public interface WatermarkCallback extends DismissListener {

    void onImageAdd(BitmapCell bitmapCell);

    void onTextAdd(TextCell textCell);

    void onFileSaved(String msg);

}
