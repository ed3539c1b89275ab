/*
 * Checks and requests the runtime permissions for location and for writing external storage, and
 * handles what follows a denial. Each check method returns true when the permission is already
 * held. Otherwise it starts a request and returns false, and the answer arrives later in the
 * caller's onRequestPermissionsResult under PERMISSION_REQUEST_LOCATION or
 * PERMISSION_REQUEST_WRITE. After a denial, reactToDeniedPermission either repeats the explanation
 * or offers a shortcut to the app's system settings page.
 */
package com.belsanex.tmbmobile.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import androidx.annotation.StringRes;
import com.google.android.material.snackbar.Snackbar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import android.view.View;

import com.belsanex.tmbmobile.R;

public class SystemPermissions {

    /**
     * These are the request codes callers match in onRequestPermissionsResult. They need to differ
     * from any other request codes used by the same Activity or Fragment.
     */
    public static final int PERMISSION_REQUEST_LOCATION = 110;
    public static final int PERMISSION_REQUEST_WRITE = 111;

    public static boolean checkLocationPermission(Fragment fragment) {
        if (!checkLocationPermissionWithoutRequest(fragment.getActivity())) {
            // Requesting through the Fragment delivers the result to the Fragment's own
            // onRequestPermissionsResult. The fragment must be attached, since its Activity is
            // used for the check.
            fragment.requestPermissions(new String[] { Manifest.permission.ACCESS_FINE_LOCATION }, PERMISSION_REQUEST_LOCATION);
            return false;
        }
        return true;
    }

    public static boolean checkLocationPermission(Activity activity) {
        if (!checkLocationPermissionWithoutRequest(activity)) {
            ActivityCompat.requestPermissions(activity, new String[] { Manifest.permission.ACCESS_FINE_LOCATION }, PERMISSION_REQUEST_LOCATION);
            return false;
        }
        return true;
    }

    /**
     * Either fine or coarse location counts as granted, although the request methods above ask
     * only for fine location.
     */
    public static boolean checkLocationPermissionWithoutRequest(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean checkWriteExternalPermission(Fragment fragment) {
        if (!checkWriteExternalPermissionWithoutRequest(fragment.getActivity())) {
            fragment.requestPermissions(new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, PERMISSION_REQUEST_WRITE);
            return false;
        }
        return true;
    }

    public static boolean checkWriteExternalPermission(Activity activity) {
        if (!checkWriteExternalPermissionWithoutRequest(activity)) {
            ActivityCompat.requestPermissions(activity, new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, PERMISSION_REQUEST_WRITE);
            return false;
        }
        return true;
    }

    public static boolean checkWriteExternalPermissionWithoutRequest(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * shouldShowRequestPermissionRationale is true when the user denied the permission but can
     * still be asked again. In that case only the message is shown, as a snackbar when a view is
     * given or otherwise as a toast; a missing view also leads to the toast. When it is false and
     * a view exists, the snackbar adds a Settings action, because the system prompt will not
     * appear again after a permanent denial.
     */
    public static void reactToDeniedPermission(String permission, final Activity activity, @StringRes final int messageResId, View snackbarView) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission) || snackbarView == null) {
            if (snackbarView != null) {
                UtilsDialog.showSnackBar(snackbarView, activity.getString(messageResId));
            } else {
                UtilsDialog.showToast(activity, messageResId);
            }
        } else {
            showSnackBarToSettings(activity, snackbarView, messageResId);
        }
    }

    private static void showSnackBarToSettings(final Activity activity, View view, @StringRes int messageResId) {
        Snackbar snackbar = Snackbar.make(view, messageResId, Snackbar.LENGTH_LONG);
        snackbar.setAction(R.string.settings, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToSettings(activity);
            }
        });
        snackbar.show();
    }

    public static void goToSettings(Activity activity) {
        // The settings page is chosen with a package: URI built from the running app's package
        // name.
        final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
