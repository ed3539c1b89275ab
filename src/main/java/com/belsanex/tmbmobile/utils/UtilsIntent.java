/*
 * Opens links, shares text and PDFs, and opens the downloads screen through Android intents, and
 * chooses the start screen from stored preferences. Text sharing goes through shareUrl. Below API
 * 22 it shows a plain chooser. From API 22 it hands off to TargetChosenReceiver, which registers a
 * one-off broadcast receiver and passes the system chooser a PendingIntent. When the user picks a
 * target, the system broadcasts back. onReceive checks the broadcast belongs to the current
 * receiver, maps the chosen package to a SharedApplication and calls the stored listener once. The
 * receiver, the listener and the action string are static, so only the most recent share can
 * report back.
 */
package com.belsanex.tmbmobile.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.DownloadManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import android.text.TextUtils;
import android.widget.Toast;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.preferences.AppPreferences;
import com.belsanex.tmbmobile.ui.activities.CustomInitActivity;
import com.belsanex.tmbmobile.ui.activities.DirectInitActivity;
import com.belsanex.tmbmobile.ui.activities.SelectInitActivity;

import java.io.File;

public class UtilsIntent {

    /**
     * Apps the chooser callback can recognise; any other chosen target is reported as null.
     */
    public enum SharedApplication {
        Whatsapp, Facebook, Gmail, Mensajes, Hangouts, Twitter
    }

    public interface UrlShareListener {

        /**
         * Receives null when the chosen package matches none of the recognised names; it is called
         * at most once per share and only on API 22 or later.
         */
        void onUrlShared(@Nullable SharedApplication sharedApplication);

    }

    /**
     * Custom mode is tested before direct mode, so custom wins if both flags are set; any other
     * mode falls back to the selection screen.
     */
    public static Intent getIntentForHome(AppPreferences preferences, Activity context) {
        Intent intent;
        if (preferences.isInitModeCustom()) {
            intent = CustomInitActivity.buildIntent(context);
        } else if (preferences.isInitModeDirect()) {
            intent = DirectInitActivity.buildIntent(context);
        } else {
            intent = SelectInitActivity.buildIntent(context);
        }
        return intent;
    }

    /**
     * Applies the right-to-left transition both before and after startActivity; the chooser
     * fallback opens without it.
     */
    public static void openUrl(Activity context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        UtilsAnimation.setAnimationStartActivityFromRight(context);
        try {
            context.startActivity(intent);
            UtilsAnimation.setAnimationStartActivityFromRight(context);
        } catch (ActivityNotFoundException e) {
            context.startActivity(Intent.createChooser(intent, null));
        }
    }

    /**
     * Same as the Activity overload but without transitions.
     */
    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            context.startActivity(Intent.createChooser(intent, null));
        }
    }

    public static void shareUrl(String url, @Nullable String subject, String dialogTitle, Activity context, @Nullable UrlShareListener urlShareListener) {
        // Every exception is swallowed, so a failed share gives no feedback and the listener is
        // never called.
        try {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, url);
            // TextUtils.isEmpty treats null as empty, so the subject extra is added only for a
            // non-blank subject.
            if (!TextUtils.isEmpty(subject)) {
                share.putExtra(Intent.EXTRA_SUBJECT, subject);
            }
            // Below API 22 the chooser has no selection callback, so the listener is ignored on
            // that path.
            if (!supportsAdvancedShare()) {
                context.startActivity(Intent.createChooser(share, dialogTitle));
            } else {
                TargetChosenReceiver.sendChooserIntent(context, share, dialogTitle, urlShareListener);
            }
        } catch (Exception e) {
            //no action
        }
    }
    
    public static void sharePdf(Activity activity, String filePath) {
        // The authority must match a FileProvider declared in the manifest; getUriForFile throws
        // IllegalArgumentException for files outside its configured paths, and nothing here
        // catches it.
        Uri uri = FileProvider.getUriForFile(activity, "com.belsanex.tmbmobile.provider", new File(filePath));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/pdf");
        // setFlags replaces every flag, so it has to come before addFlags, or the read-permission
        // grant would be wiped.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // With no PDF viewer installed, the user is told and sent to the downloads list to
            // open the file another way.
            Toast.makeText(activity, R.string.error_cant_read_pdf, Toast.LENGTH_SHORT).show();
            UtilsIntent.openDownloadsFolder(activity);
        }
    }
    
    public static void openDownloadsFolder(Context context) {
        Intent intent = new Intent();
        // NEW_TASK allows this to start from a non-Activity context; an ActivityNotFoundException
        // here is not caught.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(DownloadManager.ACTION_VIEW_DOWNLOADS);
        context.startActivity(intent);
    }

    private static boolean supportsAdvancedShare() {
        // Intent.createChooser with an IntentSender callback exists only from API 22,
        // LOLLIPOP_MR1.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    /**
     * Gets the chooser's selection broadcast back to the caller's listener; all its state is
     * static, so a new share replaces any pending one.
     */
    private static class TargetChosenReceiver extends BroadcastReceiver {

        private static final String EXTRA_RECEIVER_TOKEN = "receiver_token";
        private static final Object LOCK = new Object();
        /**
         * The only receiver allowed to act; it is null once a callback has fired.
         */
        private static TargetChosenReceiver sLastRegisteredReceiver;
        /**
         * Set on each share and cleared after each callback or rejected broadcast.
         */
        private static UrlShareListener listener;
        private static String sTargetChosenReceiveAction;


        @TargetApi(Build.VERSION_CODES.LOLLIPOP_MR1)
        static void sendChooserIntent(Activity activity, Intent intent, final String title, @Nullable UrlShareListener urlShareListener) {
            synchronized (LOCK) {
                if (sTargetChosenReceiveAction == null) {
                    // Built once per process from the package and class name, so the action is
                    // unique to this app's receiver.
                    sTargetChosenReceiveAction = (activity.getPackageName() + "/" + TargetChosenReceiver.class.getName()) + "_ACTION";
                }
                final Context applicationContext = activity.getApplicationContext();
                // Unregistering the previous receiver keeps one receiver registered, so an earlier
                // share that was never completed never reports.
                if (sLastRegisteredReceiver != null) {
                    applicationContext.unregisterReceiver(sLastRegisteredReceiver);
                }
                sLastRegisteredReceiver = new TargetChosenReceiver();
                applicationContext.registerReceiver(sLastRegisteredReceiver, new IntentFilter(sTargetChosenReceiveAction));
            }

            // Assigned outside the lock, so with overlapping shares the last caller's listener
            // wins.
            listener = urlShareListener;

            Intent intentBroadcast = new Intent(sTargetChosenReceiveAction);
            intentBroadcast.setPackage(activity.getPackageName());
            // The receiver's hashCode serves as a token that ties the broadcast to this exact
            // receiver instance.
            intentBroadcast.putExtra(EXTRA_RECEIVER_TOKEN, sLastRegisteredReceiver.hashCode());
            // Request code 0 and the same action make CANCEL_CURRENT invalidate the previous
            // share's PendingIntent; ONE_SHOT lets it fire only once.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(activity, 0, intentBroadcast, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_CANCEL_CURRENT);
            activity.startActivity(Intent.createChooser(intent, title, pendingIntent.getIntentSender()));

        }

        @Override
        @TargetApi(Build.VERSION_CODES.LOLLIPOP_MR1)
        public void onReceive(Context context, Intent intent) {
            synchronized (LOCK) {
                // A receiver already replaced by a later share ignores the broadcast;
                // unregistering under the lock makes it fire at most once.
                if (sLastRegisteredReceiver != this) {
                    return;
                }
                context.getApplicationContext().unregisterReceiver(sLastRegisteredReceiver);
                sLastRegisteredReceiver = null;
            }

            // A missing or mismatched token drops the listener without calling it.
            if (!intent.hasExtra(EXTRA_RECEIVER_TOKEN) || intent.getIntExtra(EXTRA_RECEIVER_TOKEN, 0) != hashCode()) {
                listener = null;
                return;
            }

            if (listener != null) {
                ComponentName componentName = intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT);
                if (componentName != null) {

                    // Matching uses lowercase substrings and the first match wins, so a package
                    // containing both "facebook" and "message" maps to Facebook; packages matching
                    // none give null.
                    String packageName = componentName.getPackageName().toLowerCase();

                    SharedApplication application = null;
                    if (packageName.contains("whatsapp")) {
                        application = SharedApplication.Whatsapp;
                    } else if (packageName.contains("com.google.android.talk")) {
                        application = SharedApplication.Hangouts;
                    } else if (packageName.contains("facebook")) {
                        application = SharedApplication.Facebook;
                    } else if (packageName.contains("com.google.android.gm")) {
                        application = SharedApplication.Gmail;
                    } else if (packageName.contains("twitter")) {
                        application = SharedApplication.Twitter;
                    } else if (packageName.contains("message") || packageName.contains("mms")) {
                        application = SharedApplication.Mensajes;
                    }

                    listener.onUrlShared(application);
                }
                // Cleared after use, including when no component was reported and the listener was
                // not called.
                listener = null;
            } else {
                listener = null;
            }


        }
    }
}
