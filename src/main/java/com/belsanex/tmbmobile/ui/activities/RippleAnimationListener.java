/*
 * Listens to one ripple-out animation of a favorite circle. On start it launches the partner
 * circle's chain with a 200 ms delay, when a partner was given. On end it plays the ripple-back
 * animator on the same circle and hands over to RippleBackAnimationListener, which carries the
 * step on.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.View;

import com.belsanex.tmbmobile.R;

class RippleAnimationListener extends AnimatorListenerAdapter {

    final BusDetailActivity activity;
    final View otherCircle;
    final View circle;
    /**
     * The index runRipple was called with; the back listener reads it to ask for step + 1.
     */
    final int step;

    RippleAnimationListener(BusDetailActivity activity, View otherCircle, View circle, int step) {
        this.activity = activity;
        this.otherCircle = otherCircle;
        this.circle = circle;
        this.step = step;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        AnimatorSet animatorSet = (AnimatorSet) AnimatorInflater.loadAnimator(activity, R.animator.ripple_back);
        animatorSet.setTarget(circle);
        animatorSet.addListener(new RippleBackAnimationListener(this));
        animatorSet.start();
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        // Only the first ripple of the first circle has a partner, and the partner runs with none,
        // so it is started just once.
        if (otherCircle != null)
            activity.startRipple(otherCircle, null, 200);
    }
}
