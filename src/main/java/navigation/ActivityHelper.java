package navigation;

import android.app.Activity;

/**
 * What a profile screen does when its view model reports that the customer's status changed
 * (the account was deleted or unlinked from a screen opened here, so its data no longer loads):
 * the screen closes.
 */
public final class ActivityHelper {

    private ActivityHelper() {
    }

    public static void handleStatusChange(Activity activity) {
        activity.finish();
    }
}
