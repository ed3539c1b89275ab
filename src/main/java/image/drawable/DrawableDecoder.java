/*
 * Passes an already-built Drawable through as a Glide resource: every input is accepted, and
 * decode wraps it in a GenericDrawableResource, ignoring width, height and options.
 */
package image.drawable;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.engine.Resource;

public class DrawableDecoder implements ResourceDecoder {
    @Override
    public Resource decode(Object obj, int width, int height, Options options) { return createResource((Drawable) obj, width, height, options); }

    @Override
    public boolean handles(Object obj, Options options) { return isDrawableValid((Drawable) obj, options); }

    /**
     * Yields null rather than a resource when the drawable is null.
     */
    public Resource createResource(Drawable drawable, int width, int height, Options options) { return GenericDrawableResource.create(drawable); }

    public boolean isDrawableValid(Drawable drawable, Options options) { return true; }
}
