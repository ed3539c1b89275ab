/*
 * Wraps Android runtime permission checks and requests behind static calls for location, storage,
 * camera, Bluetooth and notifications. Location, storage, denial handling and the settings screen
 * go straight to SystemPermissions. Camera, Bluetooth and notifications are checked here with
 * ContextCompat and requested with ActivityCompat, or through the fragment. Requests are
 * asynchronous and nothing here waits for the answer. A caller that asks for a permission has to
 * finish its work in onRequestPermissionsResult, matching on the request code.
 */
package utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.annotation.StringRes;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.belsanex.tmbmobile.utils.SystemPermissions;

/**
 * Permission checks and requests of the view screens. Requests go out with the codes the screens'
 * onRequestPermissionsResult handle: 110 location and 111 storage (SystemPermissions), 112 camera,
 * 113 Bluetooth, 114 notifications. A denial is explained as SystemPermissions does.
 */
public final class PermissionUtils {

    /**
     * A screen's onRequestPermissionsResult tells the camera, Bluetooth and notification answers
     * apart by these values. They must stay distinct from each other and from the location and
     * storage codes that SystemPermissions uses.
     */
    public static final int PERMISSION_REQUEST_CAMERA = 112;
    public static final int PERMISSION_REQUEST_BLUETOOTH = 113;
    public static final int PERMISSION_REQUEST_NOTIFICATIONS = 114;

    private PermissionUtils() {
    }

    /**
     * Compares against PERMISSION_GRANTED rather than testing for denial. ContextCompat reports
     * PERMISSION_DENIED for anything not granted, including a permission the manifest does not
     * declare.
     */
    private static boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    //region Location
    public static boolean hasLocationPermission(Context context) {
        return SystemPermissions.checkLocationPermissionWithoutRequest(context);
    }

    /**
     * requestLocationPermission and requestLocationPermissions make the same SystemPermissions
     * call, so either name gives the same request.
     */
    public static void requestLocationPermission(Activity activity) {
        SystemPermissions.checkLocationPermission(activity);
    }

    public static void requestLocationPermissions(Activity activity) {
        SystemPermissions.checkLocationPermission(activity);
    }
    //endregion

    //region Storage
    public static boolean hasStoragePermission(Context context) {
        return SystemPermissions.checkWriteExternalPermissionWithoutRequest(context);
    }

    public static void requestStoragePermission(Activity activity) {
        SystemPermissions.checkWriteExternalPermission(activity);
    }

    /** True when granted; otherwise asks for it and returns false. */
    public static boolean checkStoragePermission(Activity activity) {
        return SystemPermissions.checkWriteExternalPermission(activity);
    }

    /**
     * checkStoragePermission, checkWritePermission and checkWriteExternalStoragePermission all
     * make the same SystemPermissions call and return its result, so they behave identically.
     */
    public static boolean checkWritePermission(Activity activity) {
        return SystemPermissions.checkWriteExternalPermission(activity);
    }

    public static boolean checkWriteExternalStoragePermission(Activity activity) {
        return SystemPermissions.checkWriteExternalPermission(activity);
    }
    //endregion

    //region Camera
    public static boolean hasCameraPermission(Context context) {
        return isGranted(context, Manifest.permission.CAMERA);
    }

    public static void requestCameraPermission(Activity activity) {
        // The answer goes to the activity's onRequestPermissionsResult with code 112, not to any
        // fragment the activity hosts.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, PERMISSION_REQUEST_CAMERA);
    }

    /** True when granted; otherwise asks for it and returns false. */
    public static boolean checkCameraPermission(Activity activity) {
        // Example: on a fresh install the first call returns false and shows the system prompt.
        // After the user allows it, the next call returns true without prompting.
        if (hasCameraPermission(activity)) {
            return true;
        }
        requestCameraPermission(activity);
        return false;
    }

    /** As above, asked through the fragment so its onRequestPermissionsResult gets the answer. */
    public static boolean checkCameraPermission(androidx.fragment.app.Fragment fragment) {
        // requireContext throws IllegalStateException when the fragment is not attached, so call
        // this only while the fragment is added.
        if (hasCameraPermission(fragment.requireContext())) {
            return true;
        }
        fragment.requestPermissions(new String[]{Manifest.permission.CAMERA}, PERMISSION_REQUEST_CAMERA);
        return false;
    }
    //endregion

    //region Bluetooth (a runtime permission from Android 12)
    public static boolean hasBluetoothPermission(Context context) {
        // Below Android 12 (API 31) this check always passes. From 12 on, both BLUETOOTH_SCAN and
        // BLUETOOTH_CONNECT must be granted; holding only one returns false.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.S
                || (isGranted(context, Manifest.permission.BLUETOOTH_SCAN) && isGranted(context, Manifest.permission.BLUETOOTH_CONNECT));
    }

    public static void requestBluetoothPermission(Activity activity) {
        // Asks for scan and connect together under code 113, so the result arrives as one callback
        // with two entries in the grant array.
        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT}, PERMISSION_REQUEST_BLUETOOTH);
    }
    //endregion

    //region Notifications (a runtime permission from Android 13)
    public static boolean hasNotificationPermission(Context context) {
        // Example: on SDK 32 this is true with no grant at all. On SDK 33 and later it depends on
        // POST_NOTIFICATIONS.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || isGranted(context, Manifest.permission.POST_NOTIFICATIONS);
    }

    public static void requestNotificationPermission(Activity activity) {
        // Below SDK 33 no request is made, so no onRequestPermissionsResult follows for code 114.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.POST_NOTIFICATIONS}, PERMISSION_REQUEST_NOTIFICATIONS);
        }
    }
    //endregion

    //region Denials and settings
    public static void showPermissionWarning(String permission, Activity activity, @StringRes int messageRes, View anchor) {
        // showPermissionWarning, showPermissionDeniedMessage and showPermissionDeniedWarning all
        // pass their four arguments unchanged to SystemPermissions.reactToDeniedPermission. Each
        // of them therefore reacts the same way.
        SystemPermissions.reactToDeniedPermission(permission, activity, messageRes, anchor);
    }

    public static void showPermissionDeniedMessage(String permission, Activity activity, @StringRes int messageRes, View anchor) {
        SystemPermissions.reactToDeniedPermission(permission, activity, messageRes, anchor);
    }

    public static void showPermissionDeniedWarning(String permission, Activity activity, @StringRes int messageRes, View anchor) {
        SystemPermissions.reactToDeniedPermission(permission, activity, messageRes, anchor);
    }

    public static void openAppSettings(Activity activity) {
        // openAppSettings and openSettings both call SystemPermissions.goToSettings, so they open
        // the same screen.
        SystemPermissions.goToSettings(activity);
    }

    public static void openSettings(Activity activity) {
        SystemPermissions.goToSettings(activity);
    }
    //endregion
}
