/*
 * Holds horizontal and vertical scale factors that start at 1.0 and are read through getters; the
 * protected fields let subclasses or classes in the package change them.
 */
package ui.animation;

import android.animation.ValueAnimator;

public class ScaleAnimator {
    private ValueAnimator.AnimatorUpdateListener updateListener;
    protected float scaleX = 1.0f;
    protected float scaleY = 1.0f;

    public ScaleAnimator(ValueAnimator.AnimatorUpdateListener updateListener) {
        this.updateListener = updateListener;
    }

    public float getScaleY() {
        return scaleY;
    }

    public float getScaleX() {
        return scaleX;
    }
}
