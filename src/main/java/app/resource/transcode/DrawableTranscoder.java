/*
 * Converts a decoded Drawable according to its runtime class. For a BitmapDrawable, its Bitmap is
 * wrapped in a BitmapResource backed by the pool and passed to the bitmap transcoder. A
 * GifDrawable resource goes unchanged to the drawable transcoder. Any other drawable yields null.
 * The pool and both delegates come in through the constructor.
 */
package app.resource.transcode;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

/**
 * An {@link ResourceTranscoder} that hands {@link android.graphics.drawable.BitmapDrawable}s and
 * {@link GifDrawable} drawables to the given {@link ResourceTranscoder}s for each type of drawable, and returns
 * null for any other drawable.
 */
public final class DrawableTranscoder implements ResourceTranscoder {
    private final BitmapPool bitmapPool;
    private final ResourceTranscoder bitmapTranscoder;
    private final ResourceTranscoder drawableTranscoder;

    public DrawableTranscoder(
            BitmapPool bitmapPool,
            ResourceTranscoder bitmapTranscoder,
            ResourceTranscoder drawableTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.drawableTranscoder = drawableTranscoder;
    }

    private static Resource identity(Resource drawableResource) {
        return drawableResource;
    }

    @Override
    public Resource transcode(
            Resource toTranscode, Options options) {
        Drawable drawable = (Drawable) toTranscode.get();
        if (drawable instanceof BitmapDrawable) {
            // The bitmap is taken out of the drawable and wrapped with the pool, so the delegate
            // receives a Bitmap resource rather than the drawable.
            Resource bitmapResource =
                    BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), bitmapPool);
            return bitmapTranscoder.transcode(bitmapResource, options);
        } else if (drawable instanceof GifDrawable) {
            // identity returns its argument, so the GifDrawable resource reaches the delegate as
            // it is.
            return drawableTranscoder.transcode(identity(toTranscode), options);
        } else {
            // Callers must handle null for every other drawable class.
            return null;
        }
    }
}
