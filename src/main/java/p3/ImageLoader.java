package p3;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads the app's animated art (GIF drawables) into image views through Glide, which plays them.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    /** Plays the GIF drawable gifRes in the view, showing placeholderRes until it is decoded. */
    public static void loadGif(int gifRes, int placeholderRes, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        Glide.with(imageView).asGif().load(gifRes).placeholder(placeholderRes).into(imageView);
    }
}
