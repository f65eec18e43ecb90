// Part of the stand-in for the rx image picker library (not served): how a picker cell's
// picture is drawn, at the given size. The tree's GlideImageLoader implements it.
package app.rximage.imagepicker.loader;

import android.widget.ImageView;

public interface ImageLoader {
    void displayImage(ImageView imageView, String imgUrl, int width, int height);
}
