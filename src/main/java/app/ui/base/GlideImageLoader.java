package app.ui.base;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

import h.o.a.d.a;

public class GlideImageLoader implements a {

    @Override
    public void a(ImageView imageView, String imgUrl, int width, int height) {
        // centerCrop fills the view, and override decodes the image at exactly width by height
        // pixels.
        Glide.with(imageView.getContext()).load(imgUrl).centerCrop().override(width, height).into(imageView);
    }
}
