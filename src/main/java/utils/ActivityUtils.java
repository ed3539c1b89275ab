package utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belsanex.tmbmobile.base.views.BaseActivity;

import app.ui.util.AppUtils;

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

    /**
     * A screen's vertical list on its host activity: a vertical layout manager and the app's
     * list layout animation (AppUtils.setUpVerticalRecyclerAnimated, as the catalogue list).
     */
    public static void setupRecyclerView(BaseActivity activity, RecyclerView recyclerView) {
        AppUtils.setUpVerticalRecyclerAnimated(activity, recyclerView);
    }

    /** The same set-up under the name the mandatory documents screen calls. */
    public static void configureRecyclerView(BaseActivity activity, RecyclerView recyclerView) {
        setupRecyclerView(activity, recyclerView);
    }

    /** Opens a downloaded document (an invoice PDF) in a viewer, or the downloads when none (AppUtils.openPdf). */
    public static void openFile(Activity activity, String path) {
        AppUtils.openPdf(activity, path);
    }
}
