// Part of the stand-in for the rx image picker library (not served): a callback every picker
// tells, besides its own result stream, which images were picked.
package app.rximage.imagepicker.callback;

import com.rx.img.bean.Image;

import java.util.List;

public interface PickCallback {
    void onPick(List<Image> images);
}
