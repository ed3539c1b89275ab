/*
 * Stands in for the consent SDK (cookie banner and privacy prompt) that the Compose screens call
 * through app.helper.ActivityHelper, which is not served: with no consent service there is no
 * banner or prompt to show.
 */
package app.helper;

import android.app.Activity;

public final class ActivityHelper {
    private ActivityHelper() {
    }

    public static void showCookieBanner(Activity activity) {
    }

    public static void showPrivacyPrompt(Activity activity) {
    }
}
