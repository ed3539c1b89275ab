package app.ui.util;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.i_2;

import app.resources.AnimRes;

import t10.p_2;

/**
 * Utility functions for handling screen transitions and animations.
 */
public abstract class TransitionUtils {
    public static final void startActivityWithAnimation(Activity activity, Intent intent) {
        p_2.j(activity, "<this>");
        p_2.j(intent, "intent");
        activity.startActivity(intent);
        // The override has to follow startActivity, because it applies to the transition just
        // requested.
        activity.overridePendingTransition(AnimRes.activity_enter, AnimRes.activity_exit);
    }
    public static final void startActivityFromFragment(i_2 fragment, Intent intent) {
        p_2.j(fragment, "<this>");
        p_2.j(intent, "intent");
        fragment.X1(intent);
        Activity activity = fragment.y();
        // With no activity returned, the intent is still passed on but the custom animation is
        // skipped.
        if (activity != null) {
            activity.overridePendingTransition(AnimRes.activity_enter, AnimRes.activity_exit);
        }
    }
}
