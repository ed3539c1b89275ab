package app.ui.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.i_2;

import kotlin.b0_2;

import app.resources.ResourceIds2;

import t10.p_2;

public abstract class PermissionUtils {
    /**
     * When the check on fine location passes, the system prompt is shown. Otherwise the user is
     * sent to this app's settings page to grant it there.
     */
    public static final void requestLocationPermission(Activity activity) {
        p_2.j(activity, "<this>");
        if (h4.b_2.q(activity, "android.permission.ACCESS_FINE_LOCATION")) {
            requestLocationPermissionNow(activity);
        } else {
            openAppSettings(activity);
        }
    }

    public static final boolean hasCameraPermission(Activity activity) {
        p_2.j(activity, "<this>");
        return i4.a_2.a(activity, "android.permission.CAMERA") == 0;
    }

    public static final boolean hasLocationPermission(Activity activity) {
        p_2.j(activity, "<this>");
        // Either grant counts. Coarse alone returns true, so callers cannot assume precise
        // location.
        return i4.a_2.a(activity, "android.permission.ACCESS_FINE_LOCATION") == 0
            || i4.a_2.a(activity, "android.permission.ACCESS_COARSE_LOCATION") == 0;
    }

    public static final boolean hasFragmentLocationPermission(i_2 fragment) {
        p_2.j(fragment, "<this>");
        // When fragment.q0() is false, this returns false without checking any permission.
        if (fragment.q0()) {
            Context applicationContext = fragment.H1().getApplicationContext();
            p_2.g(applicationContext);
            if (i4.a_2.a(applicationContext, "android.permission.ACCESS_FINE_LOCATION") != 0) {
                Context appContext = fragment.H1().getApplicationContext();
                p_2.g(appContext);
                if (i4.a_2.a(appContext, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
                    return false;
                }
            }

            return true;
        } else {
            return false;
        }
    }

    public static final boolean hasNotificationPermission(Activity activity) {
        p_2.j(activity, "<this>");
        return i4.a_2.a(activity, "android.permission.POST_NOTIFICATIONS") == 0;
    }

    public static final boolean hasStoragePermission(Activity activity) {
        p_2.j(activity, "<this>");
        return i4.a_2.a(activity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
    }

    public static final void requestLocationPermissionNow(Activity activity) {
        p_2.j(activity, "<this>");
        // Fine and coarse are asked for together. The result arrives under request code 1001, the
        // same code the fragment variant uses, so result handlers must match it.
        h4.b_2.p(
            activity,
            new String[]{
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION"
            },
            1001);
    }

    public static final void requestFragmentLocationPermission(i_2 fragment) {
        p_2.j(fragment, "<this>");
        fragment.G1(
            new String[]{
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION"
            },
            1001);
    }

    public static final void openAppSettings(Activity activity) {
        p_2.j(activity, "<this>");
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    /**
     * "Go to settings" opens settings and leaves the activity open. Cancel finishes the activity
     * only when finishActivity is true.
     */
    public static final void showLocationPermissionDenied(Activity activity, boolean finishActivity) {
        p_2.j(activity, "<this>");
        String title = activity.getString(ResourceIds2.location_permission_denied_title);
        p_2.i(title, "getString(...)");
        String description = activity.getString(ResourceIds2.location_permission_denied_message);
        p_2.i(description, "getString(...)");
        String primaryButtonText = activity.getString(ResourceIds2.go_to_settings);
        p_2.i(primaryButtonText, "getString(...)");
        s10.a_2 onPrimaryClick = () -> openAppSettingsAction(activity);
        String secondaryButtonText = activity.getString(ResourceIds2.cancel);
        p_2.i(secondaryButtonText, "getString(...)");
        s10.a_2 onSecondaryClick = () -> finishIfRequested(finishActivity, activity);

        DialogUtils.showTitledDialog(activity, title, description, null, primaryButtonText, onPrimaryClick, secondaryButtonText, onSecondaryClick);
    }

    private static final b0_2 openAppSettingsAction(Activity activity) {
        Intent settingsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                Uri.fromParts("package", activity.getPackageName(), (String)null));
        settingsIntent.addFlags(268435456);
        activity.startActivity(settingsIntent);
        return b0_2.a;
    }
    private static final b0_2 finishIfRequested(boolean finishActivity, Activity activity) {
        if (finishActivity) {
            activity.finish();
        }

        return b0_2.a;
    }

    /**
     * The button roles are swapped relative to showLocationPermissionDenied. Accept finishes only
     * when finishActivity is true, while "go to settings" always finishes after opening settings,
     * whatever the flag.
     */
    public static final void showPermissionDialog(Activity activity, String title, String description, boolean finishActivity) {
        p_2.j(activity, "<this>");
        p_2.j(title, "title");
        p_2.j(description, "description");
        String primaryButtonText = activity.getString(ResourceIds2.accept);
        p_2.i(primaryButtonText, "getString(...)");
        s10.a_2 onPrimaryClick = () -> finishIfRequested(finishActivity, activity);
        String secondaryButtonText = activity.getString(ResourceIds2.go_to_settings);
        p_2.i(secondaryButtonText, "getString(...)");
        s10.a_2 onSecondaryClick = () -> openSettingsAndFinish(activity);

        DialogUtils.showTitledDialog(activity, title, description, null, primaryButtonText, onPrimaryClick, secondaryButtonText, onSecondaryClick);
    }

    private static final b0_2 openSettingsAndFinish(Activity activity) {
        Intent settingsIntent = new Intent(
                "android.settings.APPLICATION_DETAILS_SETTINGS",
                Uri.fromParts("package", activity.getPackageName(), null));
        settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(settingsIntent);
        activity.finish();
        return b0_2.a;
    }
}
