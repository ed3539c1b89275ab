/*
 * Base Glide resource for a non-null Drawable. initialize() calls prepareToDraw on the bitmap of a
 * BitmapDrawable or on the first frame of a GifDrawable, and get() hands callers a separate
 * drawable where it can.
 */
package image.drawable;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;

public abstract class DrawableResource implements Resource, Initializable {
    protected final Drawable drawable;

    public DrawableResource(Drawable drawable2) {
        // A null drawable fails here with NullPointerException from checkNotNull.
        this.drawable = (Drawable) Preconditions.checkNotNull(drawable2);
    }

    @Override
    public void initialize() {
        Drawable drawable2 = this.drawable;
        if (drawable2 instanceof BitmapDrawable) {
            ((BitmapDrawable) drawable2).getBitmap().prepareToDraw();
        } else if (drawable2 instanceof GifDrawable) {
            ((GifDrawable) drawable2).getFirstFrame().prepareToDraw();
        }
    }

    // Hands out a fresh copy when the drawable has shareable constant state.
    @Override
    public final Drawable get() {
        Drawable.ConstantState constantState = this.drawable.getConstantState();
        if (constantState == null) {
            // Without constant state, every caller receives this same instance.
            return this.drawable;
        }
        return constantState.newDrawable();
    }
}
