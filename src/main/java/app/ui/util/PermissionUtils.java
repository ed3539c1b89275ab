/*
 * Checks and requests runtime permissions and shows dialogs that lead to the app's system
 * settings. Location requests from an activity or fragment share request code 1001, so results
 * from either arrive under the same code. The dialogs go through DialogUtils.showTitledDialog with
 * Unit-returning lambdas that open settings, finish the activity, or both, depending on the
 * finishActivity flag and the button pressed.
 */
package app.ui.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import kotlin.Unit;

import app.resources.ResourceIds2;

import kotlin.jvm.internal.Intrinsics;

public abstract class PermissionUtils {
    public static final void requestLocationPermission(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // shouldShowRequestPermissionRationale is true after a plain denial, and then the request
        // is made again. It is false before any request and after a permanent denial, and then app
        // settings open instead.
        if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.ACCESS_FINE_LOCATION")) {
            requestLocationPermissionNow(activity);
        } else {
            openAppSettings(activity);
        }
    }

    public static final boolean hasCameraPermission(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return androidx.core.content.ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED;
    }

    public static final boolean hasLocationPermission(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // Either fine or coarse location counts, so approximate location alone returns true.
        return androidx.core.content.ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED
            || androidx.core.content.ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED;
    }

    public static final boolean hasFragmentLocationPermission(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // A fragment that is not added returns false before requireActivity is called, because
        // requireActivity throws when there is no activity.
        if (fragment.isAdded()) {
            Context applicationContext = fragment.requireActivity().getApplicationContext();
            Intrinsics.checkNotNull(applicationContext);
            // Fine location is checked first; coarse is checked only when fine is denied, so
            // either grant gives true.
            if (androidx.core.content.ContextCompat.checkSelfPermission(applicationContext, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
                Context appContext = fragment.requireActivity().getApplicationContext();
                Intrinsics.checkNotNull(appContext);
                if (androidx.core.content.ContextCompat.checkSelfPermission(appContext, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }

            return true;
        } else {
            return false;
        }
    }

    public static final boolean hasNotificationPermission(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return androidx.core.content.ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED;
    }

    public static final boolean hasStoragePermission(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return androidx.core.content.ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
    }

    public static final void requestLocationPermissionNow(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // Both location levels are asked for together; the user may grant only coarse. Results
        // arrive in onRequestPermissionsResult with code 1001.
        androidx.core.app.ActivityCompat.requestPermissions(
            activity,
            new String[]{
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION"
            },
            1001);
    }

    public static final void requestFragmentLocationPermission(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // The fragment form delivers the result to the fragment's own onRequestPermissionsResult,
        // again with code 1001.
        fragment.requestPermissions(
            new String[]{
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION"
            },
            1001);
    }

    public static final void openAppSettings(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // Unlike the dialog actions below, this intent has no NEW_TASK flag, so settings open in
        // the caller's task.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    /**
     * The primary button opens settings without finishing; the cancel button finishes the activity
     * only when finishActivity is true.
     */
    public static final void showLocationPermissionDenied(Activity activity, boolean finishActivity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        String title = activity.getString(ResourceIds2.location_permission_denied_title);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        String description = activity.getString(ResourceIds2.location_permission_denied_message);
        Intrinsics.checkNotNullExpressionValue(description, "getString(...)");
        String primaryButtonText = activity.getString(ResourceIds2.go_to_settings);
        Intrinsics.checkNotNullExpressionValue(primaryButtonText, "getString(...)");
        kotlin.jvm.functions.Function0 onPrimaryClick = () -> openAppSettingsAction(activity);
        String secondaryButtonText = activity.getString(ResourceIds2.cancel);
        Intrinsics.checkNotNullExpressionValue(secondaryButtonText, "getString(...)");
        kotlin.jvm.functions.Function0 onSecondaryClick = () -> finishIfRequested(finishActivity, activity);

        DialogUtils.showTitledDialog(activity, title, description, null, primaryButtonText, onPrimaryClick, secondaryButtonText, onSecondaryClick);
    }

    private static final Unit openAppSettingsAction(Activity activity) {
        Intent settingsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                Uri.fromParts("package", activity.getPackageName(), (String)null));
        settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(settingsIntent);
        return Unit.INSTANCE;
    }
    private static final Unit finishIfRequested(boolean finishActivity, Activity activity) {
        if (finishActivity) {
            activity.finish();
        }

        return Unit.INSTANCE;
    }

    /**
     * Buttons are reversed from showLocationPermissionDenied: accept finishes only when
     * finishActivity is true, while the settings button always finishes the activity.
     */
    public static final void showPermissionDialog(Activity activity, String title, String description, boolean finishActivity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        String primaryButtonText = activity.getString(ResourceIds2.accept);
        Intrinsics.checkNotNullExpressionValue(primaryButtonText, "getString(...)");
        kotlin.jvm.functions.Function0 onPrimaryClick = () -> finishIfRequested(finishActivity, activity);
        String secondaryButtonText = activity.getString(ResourceIds2.go_to_settings);
        Intrinsics.checkNotNullExpressionValue(secondaryButtonText, "getString(...)");
        kotlin.jvm.functions.Function0 onSecondaryClick = () -> openSettingsAndFinish(activity);

        DialogUtils.showTitledDialog(activity, title, description, null, primaryButtonText, onPrimaryClick, secondaryButtonText, onSecondaryClick);
    }

    private static final Unit openSettingsAndFinish(Activity activity) {
        Intent settingsIntent = new Intent(
                "android.settings.APPLICATION_DETAILS_SETTINGS",
                Uri.fromParts("package", activity.getPackageName(), null));
        settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(settingsIntent);
        // Finishing after startActivity leaves settings in front; the user returns to the screen
        // beneath this activity.
        activity.finish();
        return Unit.INSTANCE;
    }
}
