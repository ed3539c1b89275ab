package utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.belsanex.tmbmobile.preferences.AppPreferences;
import com.belsanex.tmbmobile.ui.activities.MyProfileActivity;
import com.belsanex.tmbmobile.utils.UtilsIntent;

/**
 * Opening things from the view screens: web links, downloaded PDF files, the app's system
 * settings, and the start screen the user chose. UtilsIntent does the work.
 */
public final class FileOpener {

    private FileOpener() {
    }

    // The start screen the user chose (custom, direct, or the choice screen).

    public static Intent getHomeIntent(AppPreferences preferences, Activity activity) {
        return UtilsIntent.getIntentForHome(preferences, activity);
    }

    public static Intent buildHomeIntent(AppPreferences preferences, Activity activity) {
        return UtilsIntent.getIntentForHome(preferences, activity);
    }

    public static Intent createHomeIntent(AppPreferences preferences, Activity activity) {
        return UtilsIntent.getIntentForHome(preferences, activity);
    }

    public static Intent getStartIntent(AppPreferences preferences, Activity activity) {
        return UtilsIntent.getIntentForHome(preferences, activity);
    }

    public static Intent getMainIntent(AppPreferences preferences, Activity activity) {
        return UtilsIntent.getIntentForHome(preferences, activity);
    }

    // A web link, in whatever app handles it.

    public static void openUrl(Context context, String url) {
        UtilsIntent.openUrl(context, url);
    }

    public static void openLink(Context context, String url) {
        UtilsIntent.openUrl(context, url);
    }

    public static void open(Context context, String url) {
        UtilsIntent.openUrl(context, url);
    }

    public static void openWebPage(Context context, String url) {
        UtilsIntent.openUrl(context, url);
    }

    public static void openInBrowser(Context context, String url) {
        UtilsIntent.openUrl(context, url);
    }

    /** Shows a downloaded PDF file. */
    public static void openFile(Activity activity, String filePath) {
        UtilsIntent.sharePdf(activity, filePath);
    }

    /** The system settings page of this app, where its permissions are granted. */
    public static void openAppSettings(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }

    /** The user's profile screen. */
    public static Intent createProfileIntent(AppPreferences preferences, Activity activity) {
        return MyProfileActivity.createIntent(activity);
    }

    /** A web page of the app's own (the user's points), opened in the browser. */
    public static void openInWebView(Activity activity, String url) {
        UtilsIntent.openUrl(activity, url);
    }

    /** Shares a link through the app chooser; the listener hears which app was chosen. */
    public static void share(String url, String subject, String dialogTitle, Activity activity,
                             UtilsIntent.UrlShareListener listener) {
        UtilsIntent.shareUrl(url, subject, dialogTitle, activity, listener);
    }
}
