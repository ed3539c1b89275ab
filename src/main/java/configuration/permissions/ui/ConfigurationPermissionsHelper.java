/*
 * Maps permission types to Android permission strings, builds the permission rows for the
 * configuration screen with each row's granted state, and reacts to taps on a row. loadPermissions
 * builds the rows from the activity's current grants and sends them to the view model as a
 * SetPermissions intent. A tap either opens app or notification settings or passes the permissions
 * from getRequiredPermissions to the caller's request callback. Many branches depend on the
 * running SDK level, so both the rows and the permission lists differ between Android versions.
 */
package configuration.permissions.ui;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import app.analytics.AnalyticsTracker;

import app.resources.ResourceIds;

import app.ui.util.NotificationUtils;
import app.ui.util.PermissionUtils;

import com.belsanex.tmbmobile.ui.configuration.permissions.ConfigurationPermissionsBO;
import com.belsanex.tmbmobile.ui.configuration.permissions.ConfigurationPermissionsIntent;
import com.belsanex.tmbmobile.ui.configuration.permissions.PermissionsViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import permission.PermissionType;

public abstract class ConfigurationPermissionsHelper {
   /**
    * Returns the runtime permissions to request for a type; an empty list means the running
    * Android version has no runtime permission to ask for that type.
    */
   public static final List getRequiredPermissions(PermissionType type) {
      Intrinsics.checkNotNullParameter(type, "type");
      switch (type) {
         case LOCATION:
            // Both location permissions are listed here, while PRECISE_LOCATION below asks for the
            // fine one only.
            return CollectionsKt.listOf(new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"});
         case PRECISE_LOCATION:
            return CollectionsKt.listOf("android.permission.ACCESS_FINE_LOCATION");
         case CAMERA:
            return CollectionsKt.listOf("android.permission.CAMERA");
         case READ_WRITE:
            // Storage write permission is requested only below Android 11 (API 30); from 11 on the
            // list is empty.
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.R ? CollectionsKt.listOf("android.permission.WRITE_EXTERNAL_STORAGE") : CollectionsKt.emptyList();
         case NOTIFICATIONS:
            // POST_NOTIFICATIONS is requested only from Android 13 (API 33); on older versions
            // handlePermissionClick sends notification taps to the settings screen instead.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? CollectionsKt.listOf("android.permission.POST_NOTIFICATIONS") : CollectionsKt.emptyList();
         case NEARBY_DEVICES:
            // Bluetooth scan and connect are requested only from Android 12 (API 31); below that
            // the list is empty.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
               ? CollectionsKt.listOf(new String[]{"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"})
               : CollectionsKt.emptyList();
         // Reached only for an enum constant not handled by the cases above.
         default:
            throw new NoWhenBranchMatchedException();
      }
   }

   /**
    * Builds rows in a fixed order: location, camera, storage (only below Android 13),
    * notifications, nearby devices; PRECISE_LOCATION never appears as a row. Each granted flag is
    * read from the activity at call time, so the list is a snapshot and must be rebuilt to show
    * later changes.
    */
   public static final List buildPermissionItems(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      ArrayList result = new ArrayList();
      result.add(new ConfigurationPermissionsBO(PermissionType.LOCATION, ResourceIds.permissionLocationTitle, ResourceIds.permissionLocationDescription, PermissionUtils.hasLocationPermission(activity)));
      result.add(new ConfigurationPermissionsBO(PermissionType.CAMERA, ResourceIds.permissionCameraTitle, ResourceIds.permissionCameraDescription, PermissionUtils.hasCameraPermission(activity)));
      int sdkInt = Build.VERSION.SDK_INT;
      if (sdkInt < Build.VERSION_CODES.TIRAMISU) {
         result.add(new ConfigurationPermissionsBO(PermissionType.READ_WRITE, ResourceIds.permissionStorageTitle, ResourceIds.permissionStorageDescription, PermissionUtils.hasStoragePermission(activity)));
      }

      // Before Android 13 there is no runtime permission, so the system notification setting is checked instead
      result.add(new ConfigurationPermissionsBO(PermissionType.NOTIFICATIONS, ResourceIds.permissionNotificationsTitle, ResourceIds.permissionNotificationsDescription,
         sdkInt >= Build.VERSION_CODES.TIRAMISU ? PermissionUtils.hasNotificationPermission(activity) : NotificationUtils.areNotificationsEnabled(activity)));
      // && binds tighter than ||, so below Android 12 the row counts as granted without any check,
      // and from 12 on both Bluetooth permissions must be granted.
      boolean nearbyDevicesGranted = sdkInt < Build.VERSION_CODES.S || isPermissionGranted(activity, "android.permission.BLUETOOTH_SCAN")
         && isPermissionGranted(activity, "android.permission.BLUETOOTH_CONNECT");
      result.add(new ConfigurationPermissionsBO(PermissionType.NEARBY_DEVICES, ResourceIds.permissionNearbyDevicesTitle, ResourceIds.permissionNearbyDevicesDescription, nearbyDevicesGranted));
      return result;
   }

   /**
    * A granted row opens the app's settings page, since a request dialog cannot revoke a
    * permission; an ungranted row requests its permissions through onOpenRequest, except
    * notifications below Android 13, which open notification settings. With a null activity the
    * settings branches do nothing.
    */
   public static final void handlePermissionClick(
      Activity activity, ConfigurationPermissionsBO permissionItem, Function1 onOpenRequest
   ) {
      Intrinsics.checkNotNullParameter(permissionItem, "permissionItem");
      Intrinsics.checkNotNullParameter(onOpenRequest, "onOpenRequest");
      if (permissionItem.getGranted()) {
         if (activity != null) {
            PermissionUtils.openAppSettings(activity);
         }
      } else {
         // Below Android 13 getRequiredPermissions returns an empty list for NOTIFICATIONS, so
         // there would be nothing to request; those taps fall through to the notification settings
         // screen.
         if (permissionItem.getType() != PermissionType.NOTIFICATIONS || Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onOpenRequest.invoke(getRequiredPermissions(permissionItem.getType()));
            return;
         }

         if (activity != null) {
            NotificationUtils.openNotificationSettings(activity);
         }
      }
   }

   /**
    * Only PERMISSION_GRANTED counts; any other result from the check is treated as not granted.
    */
   private static final boolean isPermissionGranted(Context context, String permission) {
      return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
   }

   /**
    * Sends a config_app event whose action is the one the tap leads to: Desactivar for a granted
    * row, Activar otherwise. The row's type picks the app_settings value; LOCATION, CAMERA and
    * READ_WRITE each have their own, and every other type takes the value from the default branch.
    */
   public static final void trackPermissionAnalytics(
      ConfigurationPermissionsBO permission, AnalyticsTracker analyticsPresenter
   ) {
      Intrinsics.checkNotNullParameter(permission, "permission");
      Intrinsics.checkNotNullParameter(analyticsPresenter, "analyticsPresenter");
      PermissionType type = permission.getType();
      String permissionId;
      switch (type) {
         case LOCATION:
            permissionId = "Permisos | Accedir a la teva ubicacio";
            break;
         case CAMERA:
            permissionId = "Permisos | Accedir a la camera del dispositiu";
            break;
         case READ_WRITE:
            permissionId = "Permisos | Descarregar factures";
            break;
         default:
            permissionId = "Idioma | Catala";
            break;
      }

      List params = CollectionsKt.listOf(new Pair("app_settings", permissionId));
      analyticsPresenter.trackCustomEvent("config_app", permission.getGranted() ? "Desactivar" : "Activar", null, params);
   }

   /**
    * Does nothing when activity is null; otherwise builds a fresh snapshot of the rows and sends
    * it to the view model.
    */
   public static final void loadPermissions(Activity activity, PermissionsViewModel viewModel) {
      Intrinsics.checkNotNullParameter(viewModel, "viewModel");
      if (activity != null) {
         List permissions = buildPermissionItems(activity);
         viewModel.handleIntent(new ConfigurationPermissionsIntent.SetPermissions(permissions));
      }
   }
}
