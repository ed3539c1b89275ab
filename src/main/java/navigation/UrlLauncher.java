package navigation;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a web address outside the app (the browser or whichever app handles the link).
 */
public final class UrlLauncher {

    private UrlLauncher() {
    }

    public static void openUrl(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
