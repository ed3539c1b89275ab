/*
 * Shows the settings for one accessibility option, which arrives as a serializable extra under
 * "selectedOption". showSelectedOption puts NEXT_BUS in its own preference fragment and every
 * other option in OptionPreferenceFragment, which loads the XML preference screen for that option.
 * While resumed, that fragment listens for shared preference changes. It sends an analytics event
 * for each known key, using "Activar" or "Desactivar" from the new boolean value. Turning on the
 * send-driver-notification preference also shows a dialog. getName maps the same extra to a screen
 * name.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceFragmentCompat;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.ConfigurationGuideAccessibilityOptionEnum;
import com.belsanex.tmbmobile.ui.fragments.ConfigurationAccessibilityNextBusPreferenceFragment;

import decorations.ListDividerDecoration;
import javax.inject.Inject;

import com.belsanex.tmbmobile.utils.analytics.GoogleAnalyticsHelper;
import utils.DialogUtils;

public class ConfigurationAccessibilityOptionActivity extends BaseToolbarBackActivity {

    /**
     * The enum is stored as a Serializable extra under "selectedOption". getName and
     * showSelectedOption read it back under the same key.
     */
    public static Intent createIntent(Activity activity, ConfigurationGuideAccessibilityOptionEnum selectedOption) {
        Intent intent = new Intent(activity, ConfigurationAccessibilityOptionActivity.class);
        intent.putExtra("selectedOption", selectedOption);
        return intent;
    }

    @Override
    protected String getName() {
        // Returns null when the extra is missing or matches no case below.
        ConfigurationGuideAccessibilityOptionEnum selectedOption = (ConfigurationGuideAccessibilityOptionEnum) getIntent()
                .getSerializableExtra("selectedOption");
        if (selectedOption != null) {
            switch (selectedOption) {
                case NOTIFICATIONS:
                    return "Config Beacons Notificacions";
                case ALERT_STATE:
                    return "Config Beacons situació bus";
                case ALERT_INFORMATION:
                    return "Config Beacons Info Notificacions";
                case SEND_NOTIFICATION_DRIVER_BUS:
                    return "Config Beacons Bus detectat";
                case NEXT_BUS:
                    return "Config Beacons Proximitat Bus";
            }
        }
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_configuration_accessibility_option);

        showSelectedOption();
    }

    /**
     * Does nothing when the extra is missing, which leaves the container empty and the title
     * unchanged.
     */
    private void showSelectedOption() {
        ConfigurationGuideAccessibilityOptionEnum selectedOption = (ConfigurationGuideAccessibilityOptionEnum)
                getIntent().getSerializableExtra("selectedOption");

        if (selectedOption != null) {
            // The toolbar title comes from the option's own string resource.
            setTitle(selectedOption.getNameResourceId());

            if (selectedOption == ConfigurationGuideAccessibilityOptionEnum.NEXT_BUS) {
                ConfigurationAccessibilityNextBusPreferenceFragment configurationGuideAccessibilityNextBusPreferenceFragment
                        = ConfigurationAccessibilityNextBusPreferenceFragment.newInstance();
                // replace, not add, so a repeated call swaps the fragment instead of stacking a
                // second one. commitAllowingStateLoss does not throw if the activity state is
                // already saved, but the transaction can then be lost on restore.
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.frame_container, configurationGuideAccessibilityNextBusPreferenceFragment)
                        .commitAllowingStateLoss();
            } else {
                OptionPreferenceFragment optionPreferenceFragment = OptionPreferenceFragment.newInstance(selectedOption);
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.frame_container, optionPreferenceFragment)
                        .commitAllowingStateLoss();
            }
        }
    }

    /**
     * Static and public with an implicit no-argument constructor, as Android needs to recreate a
     * fragment. The option therefore travels in the arguments bundle and not as a constructor
     * parameter.
     */
    public static class OptionPreferenceFragment extends PreferenceFragmentCompat implements SharedPreferences.OnSharedPreferenceChangeListener {

        /**
         * Filled in onCreate by the app component. It must be set before onResume registers the
         * change listener that uses it.
         */
        @Inject
        GoogleAnalyticsHelper analytics;

        /**
         * Maps the option from the arguments to an XML preference screen. NEXT_BUS, a missing
         * option or missing arguments all reach the final return of 0.
         */
        private int getPreferencesResId() {
            if (getArguments() != null) {
                ConfigurationGuideAccessibilityOptionEnum selectedOption = (ConfigurationGuideAccessibilityOptionEnum)
                        getArguments().getSerializable("selectedOption");
                if (selectedOption != null) {
                    switch (selectedOption) {
                        case NOTIFICATIONS:
                            return R.xml.pref_notification;
                        case ALERT_STATE:
                            return R.xml.pref_alert_states;
                        case ALERT_INFORMATION:
                            return R.xml.pref_alert_information;
                        case SEND_NOTIFICATION_DRIVER_BUS:
                            return R.xml.pref_send_driver;
                    }
                }
            }
            return 0;
        }

        public static OptionPreferenceFragment newInstance(ConfigurationGuideAccessibilityOptionEnum selectedOption) {
            OptionPreferenceFragment fragment = new OptionPreferenceFragment();
            Bundle args = new Bundle();
            args.putSerializable("selectedOption", selectedOption);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            // Loads the screen chosen by getPreferencesResId. The option is read from the
            // arguments, so the same fragment works after recreation.
            setPreferencesFromResource(getPreferencesResId(), rootKey);
            setHasOptionsMenu(true);
        }

        @Override
        public void onCreate(final Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            TMBApp.getAppComponent().getFragmentComponent().inject(this);
        }

        @Override
        public void onPause() {
            // Unregistering in onPause pairs with registering in onResume. Changes are only
            // tracked while the fragment is in the foreground, and the preferences object keeps no
            // listener after that.
            getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
            super.onPause();
        }

        @Override
        public void onResume() {
            super.onResume();
            // Registers on the whole shared preferences store, so the callback fires for any key
            // changed while resumed, not only those on this screen.
            getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
        }

        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
            // Every matched key is read as a boolean, defaulting to false. For example, turning on
            // "preferences:accessibility_configuration_option_info_bus" gives isChecked true, so
            // action is "Activar" and the event "Calca_BeaconsInformacioAvis" is sent. Keys that
            // match no case send nothing.
            boolean isChecked = sharedPreferences.getBoolean(key, false);
            String action = isChecked ? "Activar" : "Desactivar";
            switch (key) {
                case "preferences:accessibility_configuration_option_info_bus":
                    analytics.trackEvent("Calca_BeaconsInformacioAvis", "BeaconsInformacioAvis", "Activar_desactivar_calca", action);
                    break;
                case "preferences:accessibility_configuration_option_info_forecast":
                    analytics.trackEvent("Previsio_BeaconsInformacioAvis", "BeaconsInformacioAvis", "Activar_desactivar_previsio", action);
                    break;
                case "preferences:accessibility_configuration_option_info_line":
                    analytics.trackEvent("Linia_BeaconsInformacioAvis", "BeaconsInformacioAvis", "Activar_desactivar_linia", action);
                    break;
                case "preferences:accessibility_configuration_option_info_destination":
                    analytics.trackEvent("Desti_BeaconsInformacioAvis", "BeaconsInformacioAvis", "Activar_desactivar_desti", action);
                    break;
                case "preferences:accessibility_configuration_option_notification_state_change":
                    analytics.trackEvent("NotifCanviEstat_BeaconsNotificacions", "BeaconsNotificacions", "Activar_desactivar_notificar", action);
                    break;
                case "preferences:accessibility_configuration_option_notification_vibrate_change":
                    analytics.trackEvent("VibrarCanviEstat_BeaconsNotificacions", "BeaconsNotificacions", "Activar_desactivar_vibrar", action);
                    break;
                case "preferences:accessibility_configuration_option_state_far_bus":
                    analytics.trackEvent("BusLluny_BeaconsEstatAvis", "BeaconsEstatAvis", "Activar_desactivar_buslluny", action);
                    break;
                case "preferences:accessibility_configuration_option_state_far_close_doors_bus":
                    analytics.trackEvent("BusLlunyHaTancatPortes_BeaconsEstatAvis", "BeaconsEstatAvis", "Activar_desactivar_buslunyhatancatportes", action);
                    break;
                case "preferences:accessibility_configuration_option_state_far_open_doors_bus":
                    analytics.trackEvent("BusLlunyPortesObertes_BeaconsEstatAvis", "BeaconsEstatAvis", "Activar_desactivar_busllunyportesobertes", action);
                    break;
                case "preferences:accessibility_configuration_option_state_near_close_doors_bus":
                    analytics.trackEvent("BusAPropHaTancatPortes_BeaconsEstatAvis", "BeaconsEstatAvis", "Activar_desactivar_busaprophatancatportes", action);
                    break;
                case "preferences:accessibility_configuration_option_state_near_stopped_bus":
                    analytics.trackEvent("BusAPropAturat_BeaconsEstatAvis", "BeaconsEstatAvis", "Activar_desactivar_busapropaturat", action);
                    break;
                case "preferences:accessibility_configuration_option_state_near_open_doors_bus":
                    analytics.trackEvent("BusAPropPortesObertes_BeaconsEstatAvis", "BeaconsEstatAvis", "Activar_desactivar_busapropportesobertes", action);
                    break;
                case "preferences:accessibility_configuration_option_state_near_bus":
                    analytics.trackEvent("BusAProp_BeaconsEstatAvis", "BeaconsEstatAvis", "Activar_desactivar_busaprop", action);
                    break;
                case "preferences:accessibility_configuration_option_state_now_not_detected_bus":
                    analytics.trackEvent("BusNoEsDetecta_BeaconsEstatAvis", "BeaconsEstatAvis", "Activar_desactivar_busnoesdetecta", action);
                    break;
                case "preferences:accessibility_configuration_option_state_stopped_far_bus":
                    analytics.trackEvent("BusLlunyAturat_BeaconsEstatAvis", "BeaconsEstatAvis", "Activar_desactivar_busllunyaturat", action);
                    break;
                case "preferences:accessibility_configuration_option_send_driver_notification":
                    analytics.trackEvent("NotificarBusDetectat_BeaconsEnvNotCond", "BeaconsEnvNotCond", "Activar_desactivar_notificarbusdetectat", action);
                    // The dialog appears only when the preference is turned on, after its
                    // analytics event is sent. Turning it off sends the event alone.
                    if (isChecked) {
                        showBusStopDialog();
                    }
                    break;
                case "preferences:accessibility_configuration_option_state_bus_not_detected":
                    analytics.trackEvent("BusNoDetectat_BeaconsEstatAvis", "BeaconsEstatAvis", "Activar_desactivar_busnodetectat", action);
                    break;
            }
        }

        private void showBusStopDialog() {
            // getContext is null when the fragment is not attached, and then no dialog is shown.
            if (getContext() != null) {
                DialogUtils.showDialog(
                        getContext(),
                        R.string.settings_dialog_guide_bus_stop_title,
                        R.string.settings_dialog_guide_bus_stop_desc,
                        R.string.settings_dialog_guide_bus_stop_confirm,
                        null,
                        null,
                        null
                );
            }
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            if (getContext() != null) {
                // Sets a white background on the preference view. This is skipped when there is no
                // context.
                view.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_white));
            }
            // Adds a divider between preference rows using the light divider drawable. It runs on
            // every view creation, once per created list.
            getListView().addItemDecoration(new ListDividerDecoration(getContext(), 16.0F, 0.0F,
                    true, R.drawable.list_divider_item_decoration_light));
        }
    }
}
