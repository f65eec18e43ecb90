/*
 * Callback with three stages: start, each draw on a doodling view, and end.
 */
package app.dialog.mosaic;

import com.ixlato.camera.custom.doodling.MyDoodlingView;

public interface MosaicListener {

    void onStart();

    void onDraw(MyDoodlingView view);

    void onEnd();

}
