/*
 * Follows one ripple cycle of a favourite circle. As the cycle starts, it launches the follower
 * circle 200 ms later. When the cycle ends, it plays the shrink-back animation, and that
 * animation's RippleBackAnimatorListener moves on to the next cycle.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.View;

import com.belsanex.tmbmobile.R;

class RippleAnimatorListener extends AnimatorListenerAdapter
{
    final MetroDetailActivity activity;
    final View nextCircle;
    final View circle;
    /**
     * The cycle number of this ripple, passed on raised by one after the shrink-back.
     */
    final int count;

    RippleAnimatorListener(MetroDetailActivity activity, View nextCircle, View circle, int count) {
        this.activity = activity;
        this.nextCircle = nextCircle;
        this.circle = circle;
        this.count = count;
    }

    @Override
    public void onAnimationEnd(Animator animation)
    {
        super.onAnimationEnd(animation);

        AnimatorSet go_back = (AnimatorSet) AnimatorInflater.loadAnimator(activity, R.animator.ripple_back);
        go_back.setTarget(circle);

        go_back.addListener(new RippleBackAnimatorListener(this));

        go_back.start();
    }

    @Override
    public void onAnimationStart(Animator animation)
    {
        super.onAnimationStart(animation);

        // The follower starts with no follower of its own, so the chain is at most two circles
        // long.
        if (nextCircle != null)
            MetroDetailActivity.startFavoriteRipple(activity, nextCircle, null, 200);
    }
}
