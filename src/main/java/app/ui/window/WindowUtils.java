package app.ui.window;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

/**
 * Window helpers of the home tab (HomeMainFragment): the host activity's window is drawn edge to
 * edge, its content under the status and navigation bars.
 */
public final class WindowUtils {

    private WindowUtils() {
    }

    public static void applyEdgeToEdge(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
    }
}
