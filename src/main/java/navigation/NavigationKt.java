package navigation;

import android.app.Activity;
import android.content.Intent;

/**
 * The screen-opening call the line-details alerts use (LineDetailsAlertsKt): opens
 * the intent from the given activity.
 */
public abstract class NavigationKt {
    public static final void startActivity(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }
}
