package app.ui.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import h4.n_2;

import kotlin.b0_2;

import app.resources.ResourceIds2;

import t10.p_2;

/**
 * Utility functions for handling notification-related features.
 */
public abstract class NotificationUtils {
    public static final boolean areNotificationsEnabled(Activity activity) {
        p_2.j(activity, "<this>");
        return n_2.b(activity).a();
    }

    public static final void openNotificationSettings(Activity activity) {
        p_2.j(activity, "<this>");
        // API 26 added the per-app notification settings screen keyed by package. Older versions
        // fall back to the app details page.
        if (Build.VERSION.SDK_INT >= 26) {
            Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                    .addFlags(268435456)
                    .putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
            p_2.i(intent, "putExtra(...)");
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", activity.getPackageName(), null));
            intent.addFlags(268435456);
            activity.startActivity(intent);
        }
    }

    /**
     * The dialog has an empty title. Confirm opens notification settings. onCancel is passed
     * through unchecked as the cancel action.
     */
    public static final void showNotificationsDialog(Activity activity, s10.a_2 onCancel) {
        p_2.j(activity, "<this>");
        String message = activity.getString(ResourceIds2.notifications_disabled_message);
        p_2.i(message, "getString(...)");
        String confirmText = activity.getString(ResourceIds2.accept);
        p_2.i(confirmText, "getString(...)");
        s10.a_2 onConfirm = () -> {
            openNotificationSettings(activity);
            return b0_2.a;
        };
        String cancelText = activity.getString(ResourceIds2.cancel);
        p_2.i(cancelText, "getString(...)");
        DialogUtils.showTitledDialog(activity, "", message, null, confirmText, onConfirm, cancelText, onCancel);
    }
}
