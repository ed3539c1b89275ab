package utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.core.content.ContextCompat;

import app.ui.background.ScreenBackground;

/**
 * Helpers the Compose screens call on their host activity.
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    /**
     * The activity behind a context: the context itself, or the first activity found through its
     * ContextWrapper bases; null when there is none.
     */
    public static Activity getActivity(Context context) {
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof Activity) {
                return (Activity) current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        return null;
    }

    /**
     * Readies a host activity for a tab drawn in Compose: its window gets the main screen
     * background, as BaseActivity gives its own screens when they are created.
     */
    public static void configure(Activity activity) {
        activity.getWindow().getDecorView().setBackgroundColor(
                ContextCompat.getColor(activity, ScreenBackground.MAIN.getColorValue()));
    }
}
