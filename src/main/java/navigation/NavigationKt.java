package navigation;

import android.app.Activity;
import android.content.Intent;

/**
 * s4-linejava: the screen-opening call the line-details alerts use (LineDetailsAlertsKt): opens
 * the intent from the given activity.
 */
public abstract class NavigationKt {
    public static final void startActivity(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }
}
