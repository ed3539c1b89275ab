/*
 * Checks whether the app may post notifications and sends the user to the system notification
 * settings. showNotificationsDialog shows a dialog through DialogUtils.showTitledDialog; its
 * confirm button calls openNotificationSettings, and its cancel button runs the caller's onCancel.
 */
package app.ui.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import kotlin.Unit;

import app.resources.ResourceIds2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Utility functions for handling notification-related features.
 */
public abstract class NotificationUtils {
    public static final boolean areNotificationsEnabled(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return NotificationManagerCompat.from(activity).areNotificationsEnabled();
    }

    public static final void openNotificationSettings(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // Android 8.0 (O) and later have a per-app notification screen addressed by package extra;
        // older versions open the app details screen. Both add NEW_TASK so settings open in their
        // own task.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
            Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", activity.getPackageName(), null));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
    }

    public static final void showNotificationsDialog(Activity activity, kotlin.jvm.functions.Function0 onCancel) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        String message = activity.getString(ResourceIds2.notifications_disabled_message);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        String confirmText = activity.getString(ResourceIds2.accept);
        Intrinsics.checkNotNullExpressionValue(confirmText, "getString(...)");
        // Kotlin's Function0 must return Unit, so the lambda returns Unit.INSTANCE after opening
        // settings.
        kotlin.jvm.functions.Function0 onConfirm = () -> {
            openNotificationSettings(activity);
            return Unit.INSTANCE;
        };
        String cancelText = activity.getString(ResourceIds2.cancel);
        Intrinsics.checkNotNullExpressionValue(cancelText, "getString(...)");
        // The title is empty, so only the message text describes the problem.
        DialogUtils.showTitledDialog(activity, "", message, null, confirmText, onConfirm, cancelText, onCancel);
    }
}
