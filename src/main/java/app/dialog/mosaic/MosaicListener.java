package app.dialog.mosaic;

import com.ixlato.camera.custom.mosaic.BrushDrawingView;

/**
 * Called with the drawing view between onStart and onEnd.
 */
public interface MosaicListener {

    void onStart();

    void onDraw(BrushDrawingView view);

    void onEnd();

}
