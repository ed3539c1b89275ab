package image.drawable;

import android.graphics.drawable.Drawable;

import image.options.h_2;
import image.options.j_2;

import r8.v_2;

/**
 * Passes a drawable through as a resource unchanged and accepts every input.
 */
public class DrawableDecoder implements j_2 {
    @Override
    public v_2 a(Object obj, int width, int height, h_2 options) { return createResource((Drawable) obj, width, height, options); }

    @Override
    public boolean b(Object obj, h_2 options) { return isDrawableValid((Drawable) obj, options); }

    /**
     * Width, height and options are ignored, and a null drawable gives null.
     */
    public v_2 createResource(Drawable drawable, int width, int height, h_2 options) { return GenericDrawableResource.create(drawable); }

    public boolean isDrawableValid(Drawable drawable, h_2 options) { return true; }
}
