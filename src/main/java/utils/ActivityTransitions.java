/*
 * Maps 38 public names onto UtilsAnimation's four transition calls, grouped by direction: 19
 * forward slides, 8 slides up from the bottom, 4 back slides and 7 closing slides. Every method
 * takes the activity, makes exactly one call and returns, and the class keeps no state. Within a
 * group the names differ only in how callers read, so choosing one name over another in the same
 * group changes nothing.
 */
package utils;

import android.app.Activity;

import com.belsanex.tmbmobile.utils.UtilsAnimation;

/**
 * The screen transitions under the names the view screens call, each one of UtilsAnimation's four;
 * call right after startActivity or finish.
 */
public final class ActivityTransitions {

    /**
     * The only constructor is private, so the class cannot be instantiated and its methods are
     * called statically.
     */
    private ActivityTransitions() {
    }

    // Opens the next screen sliding in from the right.

    public static void applyOpenTransition(Activity activity) {
        // AccessLandingNavigator.openLanding makes this same call right after starting the landing
        // activity, so the landing opens with the same slide as every name in this group.
        UtilsAnimation.setAnimationStartActivityFromRight(activity);
    }

    public static void applyForwardTransition(Activity activity) {
        UtilsAnimation.setAnimationStartActivityFromRight(activity);
    }

    public static void animateOpen(Activity activity) {
        UtilsAnimation.setAnimationStartActivityFromRight(activity);
    }

    public static void applyTransition(Activity activity) {
        UtilsAnimation.setAnimationStartActivityFromRight(activity);
    }

    public static void applyEnterTransition(Activity activity) {
        UtilsAnimation.setAnimationStartActivityFromRight(activity);
    }

    public static void animateForward(Activity activity) {
        UtilsAnimation.setAnimationStartActivityFromRight(activity);
    }

    public static void playTransition(Activity activity) {
        UtilsAnimation.setAnimationStartActivityFromRight(activity);
    }

    public static void forward(Activity activity) {
        // Same call as applyOpenTransition. A change inside UtilsAnimation reaches all nineteen
        // forward names at once, so giving one name its own slide means giving it its own call
        // here.
        UtilsAnimation.setAnimationStartActivityFromRight(activity);
    }

    public static void applyDetailTransition(Activity activity) {
        UtilsAnimation.setAnimationStartActivityFromRight(activity);
    }

    public static void animateEnter(Activity activity) {
        UtilsAnimation.setAnimationStartActivityFromRight(activity);
    }

    public static void applyAddTransition(Activity activity) {
        UtilsAnimation.setAnimationStartActivityFromRight(activity);
    }

    public static void animateTransition(Activity activity) {
        UtilsAnimation.setAnimationStartActivityFromRight(activity);
    }

    public static void forwardTransition(Activity activity) {
        UtilsAnimation.setAnimationStartActivityFromRight(activity);
    }

    public static void animateOpenDetail(Activity activity) {
        UtilsAnimation.setAnimationStartActivityFromRight(activity);
    }

    public static void applyCheckoutTransition(Activity activity) {
        // The checkout and map names run the same forward slide as the rest; none of these methods
        // has a screen-specific animation.
        UtilsAnimation.setAnimationStartActivityFromRight(activity);
    }

    public static void applyMapTransition(Activity activity) {
        UtilsAnimation.setAnimationStartActivityFromRight(activity);
    }

    public static void openTransition(Activity activity) {
        UtilsAnimation.setAnimationStartActivityFromRight(activity);
    }

    public static void applyClearTopTransition(Activity activity) {
        // Apart from its name, this only plays the slide and adds no intent flags, so clearing the
        // back stack stays with the caller's intent.
        UtilsAnimation.setAnimationStartActivityFromRight(activity);
    }

    public static void startTransition(Activity activity) {
        UtilsAnimation.setAnimationStartActivityFromRight(activity);
    }

    // Opens the next screen as a modal, sliding up from the bottom.

    public static void applyModalTransition(Activity activity) {
        // The closing group below, which slides a screen down, is the counterpart of these eight.
        UtilsAnimation.setAnimationStartActivityFromBottom(activity);
    }

    public static void applyLoginTransition(Activity activity) {
        // Nothing here is specific to login: the login names run the same bottom slide as the
        // modal ones.
        UtilsAnimation.setAnimationStartActivityFromBottom(activity);
    }

    public static void animateLogin(Activity activity) {
        UtilsAnimation.setAnimationStartActivityFromBottom(activity);
    }

    public static void toLogin(Activity activity) {
        UtilsAnimation.setAnimationStartActivityFromBottom(activity);
    }

    public static void applyOpenModalTransition(Activity activity) {
        UtilsAnimation.setAnimationStartActivityFromBottom(activity);
    }

    public static void modalTransition(Activity activity) {
        UtilsAnimation.setAnimationStartActivityFromBottom(activity);
    }

    public static void loginTransition(Activity activity) {
        UtilsAnimation.setAnimationStartActivityFromBottom(activity);
    }

    public static void startModalTransition(Activity activity) {
        UtilsAnimation.setAnimationStartActivityFromBottom(activity);
    }

    // Goes back: the screen leaves to the right, the previous one comes in from the left.

    public static void applyBackTransition(Activity activity) {
        // Each of the four back names only sets this animation and does not finish the activity
        // itself.
        UtilsAnimation.setAnimationBackActivityFromLeft(activity);
    }

    public static void backTransition(Activity activity) {
        UtilsAnimation.setAnimationBackActivityFromLeft(activity);
    }

    public static void animateBack(Activity activity) {
        UtilsAnimation.setAnimationBackActivityFromLeft(activity);
    }

    public static void backward(Activity activity) {
        UtilsAnimation.setAnimationBackActivityFromLeft(activity);
    }

    // Closes a modal screen, sliding it down.

    public static void applyCloseTransition(Activity activity) {
        UtilsAnimation.setAnimationBackActivityToBottom(activity);
    }

    public static void animateClose(Activity activity) {
        UtilsAnimation.setAnimationBackActivityToBottom(activity);
    }

    public static void closeTransition(Activity activity) {
        UtilsAnimation.setAnimationBackActivityToBottom(activity);
    }

    public static void applyExitTransition(Activity activity) {
        UtilsAnimation.setAnimationBackActivityToBottom(activity);
    }

    public static void exitTransition(Activity activity) {
        UtilsAnimation.setAnimationBackActivityToBottom(activity);
    }

    public static void applyFinishTransition(Activity activity) {
        UtilsAnimation.setAnimationBackActivityToBottom(activity);
    }

    public static void finishWithTransition(Activity activity) {
        // Despite its name this does not call finish; the caller finishes the activity itself, as
        // with the other six closing names.
        UtilsAnimation.setAnimationBackActivityToBottom(activity);
    }
}
