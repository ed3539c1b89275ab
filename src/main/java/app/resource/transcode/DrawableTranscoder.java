package app.resource.transcode;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import c9.c_2;

import app.resource.transcode.e_2;

import image.options.h_2;

import r8.v_2;

import s8.d_2;

import y8.f_2;

/**
 * An {@link e_2} that hands {@link android.graphics.drawable.BitmapDrawable}s and
 * {@link c9.c_2} drawables to the given {@link e_2}s for each type of drawable, and returns
 * null for any other drawable.
 */
public final class DrawableTranscoder implements e_2 {
    private final d_2 bitmapPool;
    private final e_2 bitmapTranscoder;
    private final e_2 drawableTranscoder;

    public DrawableTranscoder(
            d_2 bitmapPool,
            e_2 bitmapTranscoder,
            e_2 drawableTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.drawableTranscoder = drawableTranscoder;
    }

    private static v_2 identity(v_2 drawableResource) {
        return drawableResource;
    }

    /**
     * BitmapDrawable is tested first, so a drawable matching both checks goes to bitmapTranscoder.
     */
    @Override
    public v_2 a(
            v_2 toTranscode, h_2 options) {
        Drawable drawable = (Drawable) toTranscode.get();
        if (drawable instanceof BitmapDrawable) {
            // The bitmap is taken out of the drawable and wrapped with bitmapPool, so
            // bitmapTranscoder gets a bitmap resource, not the drawable one.
            v_2 bitmapResource =
                    f_2.f(((BitmapDrawable) drawable).getBitmap(), bitmapPool);
            return bitmapTranscoder.a(bitmapResource, options);
        } else if (drawable instanceof c_2) {
            return drawableTranscoder.a(identity(toTranscode), options);
        } else {
            // Callers must handle null for any other drawable, including a null one, since
            // instanceof fails on null.
            return null;
        }
    }
}
