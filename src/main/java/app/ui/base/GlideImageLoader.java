/*
 * Adapts the image picker's ImageLoader to Glide, loading the URL center-cropped at the requested
 * width and height into the view.
 */
package app.ui.base;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

import app.rximage.imagepicker.loader.ImageLoader;

public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(ImageView imageView, String imgUrl, int width, int height) {
        Glide.with(imageView.getContext()).load(imgUrl).centerCrop().override(width, height).into(imageView);
    }
}
