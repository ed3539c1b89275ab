/*
 * Runs the accessibility guide settings screen: a switch turns the guide on or off, and a list
 * below it opens the screen for one option. Every change of guide state goes through
 * setGuideAccessibilityEnabled, which stores the flag under
 * "preferences:guide_accessibility_configuration", sets the switch without firing its listener,
 * and shows or hides the list. Turning the guide on needs location permission. If it is missing, a
 * request is made and onRequestPermissionsResult finishes the change. Picking the
 * send-notification-to-driver option while logged out starts a login first, and onActivityResult
 * opens the option screen once login succeeds.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.managers.AuthenticationManager;
import com.belsanex.tmbmobile.managers.ConfigurationManager;
import com.belsanex.tmbmobile.model.ConfigurationGuideAccessibilityOptionEnum;
import com.belsanex.tmbmobile.ui.adapters.ConfigurationAccessibilityOptionsAdapter;

import com.belsanex.tmbmobile.utils.Logger;
import utils.ActivityTransitions;
import utils.DialogUtils;
import utils.PermissionUtils;

public class ConfigurationAccessibilityActivity extends BaseToolbarBackActivity
        implements ConfigurationAccessibilityOptionsAdapter.OptionSelectionListener {

    @BindView(R.id.swc_guide_accessibility)
    SwitchCompat swcGuideAccessibility;

    @BindView(R.id.rv_guide_accessibility_options)
    RecyclerView rvGuideAccessibilityOptions;

    /**
     * The option last picked in the list. It is kept in a field because the login path opens the
     * option screen later, from onActivityResult, and reads it from here.
     */
    private ConfigurationGuideAccessibilityOptionEnum selectedOption;

    public static Intent createIntent(Activity activity) {
        return new Intent(activity, ConfigurationAccessibilityActivity.class);
    }

    @Override
    protected String getName() {
        return "Config Beacons Home";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_configuration_accessibility);
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes the progress dialog that onOptionClick shows before starting login. This runs for
        // every request code, so the dialog never outlives the login screen.
        DialogUtils.dismissProgressDialog();
        // A request code of 1200 is handled as the login result. Any other code only dismisses the
        // dialog.
        if (requestCode == 1200) {
            if (resultCode == Activity.RESULT_OK) {
                Logger.log(data.toString());
                // The option screen opens only after the login response is handled with success.
                // On failure the user stays on this screen with the option still held in
                // selectedOption.
                AuthenticationManager.handleLoginResponse(this, data, new ApiListener<Void>() {
                    @Override
                    public void onResponse(Void apiResponse) {
                        openOptionScreen();
                    }

                    @Override
                    public void onFailed(String errorDescription, int errorCode) {
                        //do nothing
                    }
                });
            } else {
                // A cancelled or failed login resets the SSO attempt state in
                // AuthenticationManager.
                AuthenticationManager.resetSSOTried();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 110 with a first result of granted turns the guide on. Any other
        // request code, an empty result array, or a denial all reach the else branch, which turns
        // the guide off and calls onLocationPermissionDenied.
        if (requestCode == 110 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            setGuideAccessibilityEnabled(true);
        } else {
            setGuideAccessibilityEnabled(false);
            onLocationPermissionDenied();
        }
    }

    private void setGuideAccessibilityEnabled(boolean enabled) {
        // The stored flag and the switch are updated together, so the flag matches what the user
        // sees after each call.
        mPreferences.putBoolean("preferences:guide_accessibility_configuration", enabled);

        // Detach the listener so that setChecked does not trigger it
        swcGuideAccessibility.setOnCheckedChangeListener(null);
        swcGuideAccessibility.setChecked(enabled);
        // The listener is reattached right after setChecked. Without this line, later taps on the
        // switch would go unhandled.
        swcGuideAccessibility.setOnCheckedChangeListener(createCheckedListener(this));

        // GONE rather than INVISIBLE, so the hidden list takes no space in the layout.
        rvGuideAccessibilityOptions.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    /**
     * Brings the screen in line with the switch's current checked state. If the switch is checked
     * but location permission is missing, it only requests permission and leaves the stored flag
     * and the list as they are until the result arrives.
     */
    private void applyGuideState() {
        if (swcGuideAccessibility.isChecked()) {
            if (PermissionUtils.hasLocationPermission(this)) {
                setGuideAccessibilityEnabled(true);
            } else {
                PermissionUtils.requestLocationPermission(this);
            }
        } else {
            setGuideAccessibilityEnabled(false);
        }
    }

    private void initViews() {
        setTitle(R.string.settings_title_accessibility);
        // Restores the saved state, defaulting to off. No listener is attached yet, so this
        // setChecked triggers nothing.
        swcGuideAccessibility.setChecked(mPreferences.getBoolean("preferences:guide_accessibility_configuration", false));

        applyGuideState();

        // Attached here as well because applyGuideState attaches the listener only when it calls
        // setGuideAccessibilityEnabled, and the permission-request path does not.
        swcGuideAccessibility.setOnCheckedChangeListener(createCheckedListener(this));

        ConfigurationAccessibilityOptionsAdapter adapter = new ConfigurationAccessibilityOptionsAdapter(
                ConfigurationManager.getInstance().getConfigurationAccessibilityOptionList(),
                this
        );
        rvGuideAccessibilityOptions.setAdapter(adapter);

        // Vertical scrolling is turned off, so the option list does not scroll on its own.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvGuideAccessibilityOptions.setLayoutManager(layoutManager);
    }

    /**
     * Handles a user tap on the switch. The flag is saved straight away with the new value, even
     * before permission is known. If permission is then denied, onRequestPermissionsResult
     * overwrites it with false. The analytics event is sent in every case, with "Activar" or
     * "Desactivar" as its value.
     */
    private void onGuideSwitchChanged(Activity activity, CompoundButton buttonView, boolean isChecked) {
        String action = "Desactivar";
        mPreferences.putBoolean("preferences:guide_accessibility_configuration", isChecked);
        if (isChecked) {
            action = "Activar";
            if (PermissionUtils.hasLocationPermission(activity)) {
                setGuideAccessibilityEnabled(true);
            } else {
                PermissionUtils.requestLocationPermission(activity);
            }
        } else {
            setGuideAccessibilityEnabled(false);
        }

        googleAnalyticsHelper.trackEvent("ActivarDesactivarBeacons_OpcionsAcc",
                "OpcionsAcc", "ActivarDesactivarBeacons_OpcionsAcc", action);
    }

    /**
     * Builds the switch listener. It is a method so setGuideAccessibilityEnabled and initViews can
     * each reattach an equivalent listener after detaching it.
     */
    private CompoundButton.OnCheckedChangeListener createCheckedListener(Activity activity) {
        return (buttonView, isChecked) -> onGuideSwitchChanged(activity, buttonView, isChecked);
    }

    /**
     * Relies on selectedOption having been set by onOptionClick. It passes that option to the next
     * screen as an extra.
     */
    private void openOptionScreen() {
        startActivity(ConfigurationAccessibilityOptionActivity.createIntent(this, selectedOption));
        ActivityTransitions.applyOpenTransition(this);
    }

    /**
     * Sends one analytics event per option. Options not listed in the switch send nothing.
     */
    private void trackOptionAccess(ConfigurationGuideAccessibilityOptionEnum option) {
        switch (option) {
            case NOTIFICATIONS:
                googleAnalyticsHelper.trackEvent("AccedirNotificacions_OpcionsAcc", "OpcionsAcc", "Accedir_notificacions", null);
                break;
            case ALERT_STATE:
                googleAnalyticsHelper.trackEvent("AccedirEstatAvisos_OpcionsAcc", "OpcionsAcc", "Accedir_estat_avisos", null);
                break;
            case ALERT_INFORMATION:
                googleAnalyticsHelper.trackEvent("AccedirInfAvisos_OpcionsAcc", "OpcionsAcc", "Accedir_informacio_avisos", null);
                break;
            case SEND_NOTIFICATION_DRIVER_BUS:
                googleAnalyticsHelper.trackEvent("AccedirEnviarNotifConductor_OpcionsAcc", "OpcionsAcc", "Accedir_enviar_notificacions_conductor", null);
                break;
            case NEXT_BUS:
                googleAnalyticsHelper.trackEvent("AccedirCalibrarProximitatBus_OpcionsAcc", "OpcionsAcc", "AccedirCalibrarProximitatBus_OpcionsAcc", null);
                break;
        }
    }

    @Override
    public void onOptionClick(ConfigurationGuideAccessibilityOptionEnum option) {
        trackOptionAccess(option);
        selectedOption = option;
        // Only the send-notification-to-driver option needs a logged-in session. Every other
        // option, and this one when already logged in, opens directly.
        if (selectedOption == ConfigurationGuideAccessibilityOptionEnum.SEND_NOTIFICATION_DRIVER_BUS && !mSession.isLoggedIn()) {
            DialogUtils.showProgressDialog(this, R.string.login_progress);
            AuthenticationManager.login(this);
            ActivityTransitions.applyLoginTransition(this);
        } else {
            openOptionScreen();
        }
    }
}
