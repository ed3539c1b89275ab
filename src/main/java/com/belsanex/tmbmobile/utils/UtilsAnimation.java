/*
 * Applies the app's slide transitions to Activity starts, to back navigation and to Fragment
 * transactions.
 */
package com.belsanex.tmbmobile.utils;

import android.app.Activity;
import androidx.fragment.app.FragmentTransaction;

import com.belsanex.tmbmobile.R;

public class UtilsAnimation {


    /*
    * START ACTIVITY
    * */
    public static void setAnimationStartActivityFromRight(Activity activity) {
        // overridePendingTransition affects only the transition just requested, so this must be
        // called right after startActivity or finish.
        activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left_half);
    }

    public static void setAnimationStartActivityFromBottom(Activity activity) {
        activity.overridePendingTransition(R.anim.slide_from_bottom, R.anim.no_animation);
    }

    /*
    *
    * BACK ACTIVITY
    *
    * */
    public static void setAnimationBackActivityFromLeft(Activity activity) {
        activity.overridePendingTransition(R.anim.slide_from_left_half, R.anim.slide_to_right);
    }
    public static void setAnimationBackActivityToBottom(Activity activity) {
        // 0 means no animation for the activity being revealed, so only the closing one slides
        // down.
        activity.overridePendingTransition(0, R.anim.slide_to_bottom);
    }
    /*
     * FRAGMENT
     * */
    public static void setAnimationFragmentFromLeft(FragmentTransaction ft) {
        // The arguments are enter, exit, popEnter and popExit. They apply only to operations added
        // to the transaction after this call.
        ft.setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left, R.anim.slide_from_left, R.anim.slide_to_right);
    }

    public static void setAnimationFragmentFromBottom(FragmentTransaction ft) {
        // The new fragment slides up over a stationary one and slides back down when popped.
        ft.setCustomAnimations(R.anim.slide_from_bottom, R.anim.no_animation, R.anim.no_animation, R.anim.slide_to_bottom);
    }

}
