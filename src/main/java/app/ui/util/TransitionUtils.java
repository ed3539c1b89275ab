/*
 * Starts an activity from an activity or a fragment and replaces the default window transition
 * with the app's enter and exit animations.
 */
package app.ui.util;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.resources.AnimRes;

import kotlin.jvm.internal.Intrinsics;

/**
 * Utility functions for handling screen transitions and animations.
 */
public abstract class TransitionUtils {
    public static final void startActivityWithAnimation(Activity activity, Intent intent) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(intent, "intent");
        activity.startActivity(intent);
        // The override must follow startActivity to apply to that transition.
        activity.overridePendingTransition(AnimRes.activity_enter, AnimRes.activity_exit);
    }
    public static final void startActivityFromFragment(Fragment fragment, Intent intent) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(intent, "intent");
        fragment.startActivity(intent);
        Activity activity = fragment.getActivity();
        // getActivity returns null for a detached fragment; then no animation override is applied.
        if (activity != null) {
            activity.overridePendingTransition(AnimRes.activity_enter, AnimRes.activity_exit);
        }
    }
}
