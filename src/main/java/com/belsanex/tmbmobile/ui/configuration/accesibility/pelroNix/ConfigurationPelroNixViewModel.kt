package com.belsanex.tmbmobile.ui.configuration.accesibility.pelroNix

import app.base.BaseViewModel
import transit.BeaconSettingsApi

class ConfigurationPelroNixViewModel(
    private val beaconsUseCase: BeaconSettingsApi,
) : BaseViewModel<ConfigurationPelroNixState, ConfigurationPelroNixIntent, Any>(ConfigurationPelroNixState()) {


    /**
     * Sends the mode to beaconsUseCase, then shows the requested value without reading it back.
     */
    private fun setDriverNotificationActive(active: Boolean) {
        beaconsUseCase.setDriverMode(active)
        updateState { withDriverNotificationActive(active) }
    }

    /**
     * Used on dismiss: the flag is replaced by the stored one (isDriverMode()), which
     * setDriverMode wrote.
     */
    private fun refreshDriverNotificationState() {
        updateState { withDriverNotificationActive(beaconsUseCase.isDriverMode()) }
    }

    // Only the notification flag changes; the loading flag is kept as it is.
    private fun ConfigurationPelroNixState.withDriverNotificationActive(active: Boolean): ConfigurationPelroNixState =
        copy(driverNotificationActive = active)

    override fun onIntent(intent: ConfigurationPelroNixIntent) {
        when (intent) {
            is ConfigurationPelroNixIntent.SetDriverNotificationActive ->
                setDriverNotificationActive(intent.active)

            is ConfigurationPelroNixIntent.Dismiss ->
                refreshDriverNotificationState()
        }
    }

}
