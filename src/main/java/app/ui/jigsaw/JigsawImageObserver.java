/*
 * Loads the first picked image into a PathCell. The file is decoded to a Bitmap and turned by the
 * rotation degree ImageUtils reads from the file. The result is set on the cell, which is then
 * marked as clicked.
 */
package app.ui.jigsaw;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.ixlato.camera.ui.jigsaw.JigsawActivity;
import com.rx.img.bean.Image;

import com.app.common.network.observer.BaseObserver;
import app.svg.core.cell.PathCell;
import com.blankj.utilcode.util.ImageUtils;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;

public class JigsawImageObserver extends BaseObserver<List<Image>> {
  public final PathCell cell;

  public JigsawImageObserver(JigsawActivity activity, PathCell cell) {
    this.cell = cell;
  }

  @Override
  public void onNext(List<Image> imagePaths) {
    // A null or empty pick leaves the cell unchanged; later images in the list are ignored.
    if(imagePaths == null || imagePaths.size()==0){
      return;
    }else{
      String filePath = imagePaths.get(0).path;
      // try-with-resources closes the stream after decoding, even when a later step throws.
      try (FileInputStream in = new FileInputStream(filePath)) {
        Bitmap bitmap = BitmapFactory.decodeStream(in);
        int degree = ImageUtils.getRotateDegree(filePath);
        bitmap = ImageUtils.rotate(bitmap, degree, 0, 0);
        cell.setBitmap(bitmap);
        cell.setClicked(true);
      } catch (IOException e) {
        // Only a file that cannot be opened or closed is caught; any other exception leaves this
        // method.
        e.printStackTrace();
      }
    }
  }
}
