/*
 * Closes one ripple cycle: when the ripple-back animation ends, it resets the circle's busy tag
 * and asks the activity for the next step on the same circle.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class RippleBackAnimationListener extends AnimatorListenerAdapter {

    final RippleAnimationListener parent;

    RippleBackAnimationListener(RippleAnimationListener parent) {
        this.parent = parent;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Must come before runRipple, whose guard would otherwise return at once because the tag
        // is still true.
        parent.circle.setTag(false);
        parent.activity.runRipple(parent.circle, null, 0, parent.step + 1);
    }
}
