/*
 * After a circle shrinks back, clears its running tag and asks the activity for the next cycle
 * with the count raised by one; later cycles pass no follower circle.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class RippleBackAnimatorListener extends AnimatorListenerAdapter
{
    final RippleAnimatorListener parent;

    RippleBackAnimatorListener(RippleAnimatorListener p_rippleAnimatorListener) {
        this.parent = p_rippleAnimatorListener;
    }

    @Override
    public void onAnimationEnd(Animator animation)
    {
        super.onAnimationEnd(animation);

        // The tag must be reset first, or playRipple would refuse the next cycle.
        parent.circle.setTag(false);
        MetroDetailActivity.continueRipple(parent.activity, parent.circle, null, 0, parent.count + 1);
    }
}
