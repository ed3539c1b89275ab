package image.drawable;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import c9.c_2;

import app.util.keys.k_2;

import r8.r_2;
import r8.v_2;

public abstract class DrawableResource implements v_2, r_2 {
    protected final Drawable drawable;

    public DrawableResource(Drawable drawable2) {
        this.drawable = (Drawable) k_2.d(drawable2);
    }

    @Override
    public void b() {
        Drawable drawable2 = this.drawable;
        // Preparing the backing bitmap ahead of time means the first draw does less work. Any
        // other drawable type is left as is.
        if (drawable2 instanceof BitmapDrawable) {
            ((BitmapDrawable) drawable2).getBitmap().prepareToDraw();
        } else if (drawable2 instanceof c_2) {
            ((c_2) drawable2).e().prepareToDraw();
        }
    }

    // Hands out a fresh copy when the drawable has shareable constant state.
    @Override
    public final Drawable get() {
        Drawable.ConstantState constantState = this.drawable.getConstantState();
        if (constantState == null) {
            return this.drawable;
        }
        // Each caller gets its own instance, so bounds or state changes stay separate. Without
        // constant state, every caller shares the one drawable.
        return constantState.newDrawable();
    }
}
