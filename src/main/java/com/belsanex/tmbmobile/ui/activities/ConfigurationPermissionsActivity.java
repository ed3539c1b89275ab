/*
 * Shows a list of runtime permissions with whether each is granted, and lets the user act on any
 * entry. setupAdapter runs on every onResume and rebuilds the entries from fresh permission
 * checks. A change made in a permission prompt or in the system settings therefore shows up when
 * the screen comes back. Tapping an entry goes to requestPermission, which either asks again
 * through PermissionUtils or opens the app settings page through FileOpener. Which entries appear
 * depends on the SDK level: storage below Android 13 (TIRAMISU), notifications from it on.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.configuration.PermissionEntryOption;
import com.belsanex.tmbmobile.model.configuration.PermissionType;
import com.belsanex.tmbmobile.ui.adapters.PermissionEntryAdapter;

import java.util.ArrayList;
import java.util.List;

import utils.FileOpener;
import utils.PermissionUtils;

public class ConfigurationPermissionsActivity extends BaseToolbarBackActivity {
    /**
     * Set by ButterKnife.bind in onCreate; it is null before that call and after the binding's
     * unbind.
     */
    @BindView(R.id.rv_permissions)
    RecyclerView rvPermissions;

    /**
     * A new adapter replaces this one on each resume, so it never holds stale grant states for
     * long.
     */
    PermissionEntryAdapter permissionAdapter;


    /**
     * Only builds the explicit intent; the caller decides how to start it.
     */
    public static Intent createIntent(Activity activity) {
        return new Intent(activity, ConfigurationPermissionsActivity.class);
    }


    @Override
    protected String getName() {
        // Fixed label for the base activity, separate from the visible title that onCreate sets
        // from a string resource.
        return "Configuració - Permisos";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_configuration_permissions);
        TMBApp.getInstance().getAppComponent().inject(this);
        ButterKnife.bind(this);
        setTitle(R.string.settings_permissions_screen_title);
    }

    @Override
    protected void onResume() {
        // The adapter is rebuilt before super.onResume, so returning from the permission dialog or
        // the settings page re-reads every grant state.
        setupAdapter();
        super.onResume();
    }

    //region Private methods

    // Asks for the permission again when a rationale may be shown, otherwise sends the user to the app settings
    private void requestPermission(PermissionEntryOption item) {
        // A permission that is already granted can only be revoked in the system settings, so
        // granted entries go straight there.
        if (item.isGranted()) {
            FileOpener.openAppSettings(this);
        } else {
            switch (item.getType()) {
                case LOCATION:
                    // shouldShowRequestPermissionRationale is true after an earlier denial that
                    // can still be asked again, and false both before any request and after a
                    // permanent denial; every false case opens the settings page.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                        PermissionUtils.requestLocationPermission(this);
                    } else {
                        FileOpener.openAppSettings(this);
                    }
                    break;

                case CAMERA:
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                        PermissionUtils.requestCameraPermission(this);
                    } else {
                        FileOpener.openAppSettings(this);
                    }
                    break;

                case READ_WRITE:
                    // Both storage permissions must allow a rationale before the prompt is shown
                    // again; if either does not, the settings page opens.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                            ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        PermissionUtils.requestStoragePermission(this);
                    } else {
                        FileOpener.openAppSettings(this);
                    }
                    break;
                
                case NOTIFICATIONS:
                    // Below Android 13 this case does nothing, and buildPermissionOptions never
                    // adds a notifications entry there.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.POST_NOTIFICATIONS)) {
                            PermissionUtils.requestNotificationPermission(this);
                        } else {
                            FileOpener.openAppSettings(this);
                        }
                    }
                    break;
            }
        }
    }

    private void setupAdapter() {
        // The click lambda passes the tapped entry, with its type and grant state, to
        // requestPermission.
        permissionAdapter = new PermissionEntryAdapter(buildPermissionOptions(), item -> requestPermission(item));
        rvPermissions.setAdapter(permissionAdapter);
    }

    /**
     * Builds entries in a fixed order: location, camera, then either storage or notifications.
     * That gives three entries on any SDK level, each holding type, title, description and current
     * grant state.
     */
    private List<PermissionEntryOption> buildPermissionOptions() {
        List<PermissionEntryOption> result = new ArrayList<>();
        result.add(new PermissionEntryOption(PermissionType.LOCATION, getString(R.string.settings_permissions_screen_location_entry_title),
                getString(R.string.settings_permissions_screen_location_entry_description), PermissionUtils.hasLocationPermission(this)));
        result.add(new PermissionEntryOption(PermissionType.CAMERA, getString(R.string.settings_permissions_screen_camera_entry_title),
                getString(R.string.settings_permissions_screen_camera_entry_description), PermissionUtils.hasCameraPermission(this)));

        // The two SDK checks are exclusive. For example, API 32 adds READ_WRITE and API 33 adds
        // NOTIFICATIONS.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            result.add(new PermissionEntryOption(PermissionType.READ_WRITE, getString(R.string.settings_permissions_screen_write_entry_title),
                    getString(R.string.settings_permissions_screen_write_entry_description), PermissionUtils.hasStoragePermission(this)));
        }
        
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            result.add(new PermissionEntryOption(PermissionType.NOTIFICATIONS, getString(R.string.settings_permissions_screen_notifications_entry_title),
                    getString(R.string.settings_permissions_screen_notifications_entry_description), PermissionUtils.hasNotificationPermission(this)));
        }
        
        return result;
    }

    //endregion
}
