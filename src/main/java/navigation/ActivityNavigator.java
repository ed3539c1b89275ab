package navigation;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens the next screen of a flow from the current one (the T-Mobilitat settings and profile
 * screens open each of their options through it).
 */
public final class ActivityNavigator {

    private ActivityNavigator() {
    }

    public static void open(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }
}
