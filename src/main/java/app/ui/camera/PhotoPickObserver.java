/*
 * Reacts to a finished image pick by opening the photo-scale screen from the given camera
 * activity. It passes only the first image's path, under PhotoScaleActivity.imagePathKey, and
 * ignores any later images.
 */
package app.ui.camera;

import android.os.Bundle;

import com.ixlato.camera.ui.CameraByOpenGlActivity1;
import com.ixlato.camera.ui.PhotoScaleActivity;
import com.rx.img.bean.Image;

import com.app.common.network.observer.BaseObserver;

import java.util.List;

public class PhotoPickObserver extends BaseObserver<List<Image>> {
  public final CameraByOpenGlActivity1 activity;

  public PhotoPickObserver(CameraByOpenGlActivity1 activity) {
    this.activity = activity;
  }

  @Override
  public void onNext(List<Image> imagePaths) {
    // A null or empty pick opens nothing.
    if(imagePaths == null || imagePaths.size()==0){
      return;
    }

    Bundle bundle=new Bundle();
    bundle.putString(PhotoScaleActivity.imagePathKey,imagePaths.get(0).path);

    CameraByOpenGlActivity1.startActivityWithBundle(activity, PhotoScaleActivity.class, bundle);
  }
}
