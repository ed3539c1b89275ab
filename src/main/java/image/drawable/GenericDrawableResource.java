package image.drawable;

import android.graphics.drawable.Drawable;

import r8.v_2;

final class GenericDrawableResource extends DrawableResource {
    private GenericDrawableResource(Drawable drawable) {
        super(drawable);
    }

    /**
     * A null drawable gives null rather than a resource.
     */
    static v_2 create(Drawable drawable) {
        if (drawable != null) {
            return new GenericDrawableResource(drawable);
        }
        return null;
    }

    @Override
    public Class e() {
        return this.drawable.getClass();
    }

    @Override
    public int a() { return Math.max(1, this.drawable.getIntrinsicWidth() * this.drawable.getIntrinsicHeight() * 4); }

    /**
     * Nothing is held that needs releasing.
     */
    @Override
    public void d() {
    }
}
