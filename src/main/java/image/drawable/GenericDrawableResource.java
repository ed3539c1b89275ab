/*
 * Wraps any Drawable as a DrawableResource and is created only through create().
 */
package image.drawable;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;

final class GenericDrawableResource extends DrawableResource {
    private GenericDrawableResource(Drawable drawable) {
        super(drawable);
    }

    static Resource create(Drawable drawable) {
        if (drawable != null) {
            return new GenericDrawableResource(drawable);
        }
        return null;
    }

    @Override
    public Class getResourceClass() {
        return this.drawable.getClass();
    }

    @Override
    public int getSize() { return Math.max(1, this.drawable.getIntrinsicWidth() * this.drawable.getIntrinsicHeight() * 4); }

    @Override
    public void recycle() {
    }
}
