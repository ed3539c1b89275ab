/*
 * Keeps a notification settings screen state in step with a BeaconSettingsApi store. Each toggle
 * intent writes its value to one store setter and then copies the same value into one state field.
 * Each lifecycle or navigation intent instead reads one store getter back into one field, and
 * OnStop reloads ten fields at once. Every state change goes through updateState and a private
 * with… extension in the companion object, and the numeric proximity value is sign-inverted on
 * both the store side and the state side.
 */
package com.belsanex.tmbmobile.ui.configuration.accesibility.notifications.main

import app.base.BaseViewModel
import transit.BeaconSettingsApi

/**
 * beaconsUseCase is both the place values are written and the place they are read from. The state
 * starts as a default ConfigurationNotificationsState(), and nothing here reads the store until a
 * read intent such as OnStop or OnResume is handled.
 */
class ConfigurationNotificationsViewModel(
    private val beaconsUseCase: BeaconSettingsApi
) : BaseViewModel<ConfigurationNotificationsState, ConfigurationNotificationsIntent, Any>(
    initialState = ConfigurationNotificationsState()
) {
    // Logic
    override fun handleIntent(intent: ConfigurationNotificationsIntent) {
        // Intents that carry isActive or value are matched with `is` and sent to setters that
        // write and then update. Object intents are matched by equality and sent to refresh
        // functions that only read. Pairings do not follow the names: for example,
        // OnSetFarBusActive goes to setNfcEnabled, which calls setRegistered.
        when (intent) {
            is ConfigurationNotificationsIntent.OnSetAccesibilityNotificationsActive -> setLocationEnabled(intent.isActive)
            is ConfigurationNotificationsIntent.OnSetAccesibilityVibrationActive -> setBluetoothEnabled(intent.isActive)
            is ConfigurationNotificationsIntent.OnSetBusNotDetectedActive -> setWifiEnabled(intent.isActive)
            is ConfigurationNotificationsIntent.OnSetFarBusActive -> setNfcEnabled(intent.isActive)
            is ConfigurationNotificationsIntent.OnSetFarOpenDoorsBusActive -> setSoundEnabled(intent.isActive)
            is ConfigurationNotificationsIntent.OnSetFarCloseDoorsBusActive -> setVibrateEnabled(intent.isActive)
            is ConfigurationNotificationsIntent.OnSetNearBusActive -> setLightEnabled(intent.isActive)
            is ConfigurationNotificationsIntent.OnSetNearStoppedBusActive -> setAlertsEnabled(intent.isActive)
            is ConfigurationNotificationsIntent.OnSetNearOpenDoorsBusActive -> setNewsEnabled(intent.isActive)
            is ConfigurationNotificationsIntent.OnSetNearCloseDoorsBusActive -> setMarketingEnabled(intent.isActive)
            is ConfigurationNotificationsIntent.OnSetNowNotDetectedBusActive -> setRemindersEnabled(intent.isActive)
            is ConfigurationNotificationsIntent.OnSetNextBusProximity -> setVolumeLevel(intent.value)
            is ConfigurationNotificationsIntent.OnSetStoppedFarBusActive -> setSpeedAlerts(intent.isActive)
            // This is the only intent that reloads setAccesibilityNotificationsActive, because
            // refreshAllSettings leaves that field out.
            ConfigurationNotificationsIntent.OnBackPressed -> refreshVibrationAlerts()
            // This is the only intent that reloads setAccesibilityVibrationActive, because
            // refreshAllSettings leaves it out.
            ConfigurationNotificationsIntent.OnCancel -> refreshCategories()
            ConfigurationNotificationsIntent.OnClose -> refreshPriorityLevel()
            ConfigurationNotificationsIntent.OnConfirm -> refreshLedAlerts()
            ConfigurationNotificationsIntent.OnDismiss -> refreshMessages()
            ConfigurationNotificationsIntent.OnOpenProximityScreen -> refreshCalls()
            ConfigurationNotificationsIntent.OnOpenTypeScreen -> refreshEmails()
            ConfigurationNotificationsIntent.OnOpenWarningScreen -> refreshCalendar()
            ConfigurationNotificationsIntent.OnPause -> refreshQuietHours()
            ConfigurationNotificationsIntent.OnRefresh -> refreshSoundAlerts()
            // This is the only intent that reloads setNextBusProximity.
            ConfigurationNotificationsIntent.OnResume -> refreshDistanceLimit()
            ConfigurationNotificationsIntent.OnRetry -> refreshBeaconRange()
            ConfigurationNotificationsIntent.OnStart -> refreshBackgroundSync()
            // Reloads ten fields in one pass through refreshAllSettings.
            ConfigurationNotificationsIntent.OnStop -> refreshAllSettings()
        }
    }

    // Private Functions
    private fun refreshBeaconRange() = updateState { withBeaconRange(this@ConfigurationNotificationsViewModel) }
    /**
     * Used by OnRefresh and by refreshAllSettings.
     */
    private fun refreshSoundAlerts() = updateState { withSoundAlerts(this@ConfigurationNotificationsViewModel) }
    /**
     * Used only by OnBackPressed.
     */
    private fun refreshVibrationAlerts() = updateState { withVibrationAlerts(this@ConfigurationNotificationsViewModel) }
    /**
     * Used by OnConfirm and by refreshAllSettings.
     */
    private fun refreshLedAlerts() = updateState { withLedAlerts(this@ConfigurationNotificationsViewModel) }
    /**
     * The store is written before the state, so if setLocationSharing throws, updateState is never
     * reached and the state keeps its old value. The state takes the requested value as given and
     * does not read it back from the store.
     */
    private fun setLocationEnabled(enabled: Boolean) {
        beaconsUseCase.setLocationSharing(enabled)
        updateState { withLocationEnabled(enabled) }
    }
    /**
     * The value written by setAlertEnabled is read back by OnCancel through isAlertEnabled.
     */
    private fun setBluetoothEnabled(enabled: Boolean) {
        beaconsUseCase.setAlertEnabled(enabled)
        updateState { withBluetoothEnabled(enabled) }
    }
    /**
     * Read back by OnClose and OnStop through isBackgroundAllowed.
     */
    private fun setWifiEnabled(enabled: Boolean) {
        beaconsUseCase.setBackgroundAllowed(enabled)
        updateState { withWifiEnabled(enabled) }
    }
    /**
     * Read back by OnConfirm and OnStop through isRegistered.
     */
    private fun setNfcEnabled(enabled: Boolean) {
        beaconsUseCase.setRegistered(enabled)
        updateState { withNfcEnabled(enabled) }
    }
    /**
     * Read back by OnDismiss and OnStop through isPaired.
     */
    private fun setVibrateEnabled(enabled: Boolean) {
        beaconsUseCase.setPaired(enabled)
        updateState { withVibrateEnabled(enabled) }
    }
    /**
     * Read back by OnOpenProximityScreen and OnStop through isSoundEnabled.
     */
    private fun setSoundEnabled(enabled: Boolean) {
        beaconsUseCase.setSoundEnabled(enabled)
        updateState { withSoundEnabled(enabled) }
    }
    /**
     * Read back by OnOpenTypeScreen and OnStop through isVibrationEnabled.
     */
    private fun setLightEnabled(enabled: Boolean) {
        beaconsUseCase.setVibrationEnabled(enabled)
        updateState { withLightEnabled(enabled) }
    }
    /**
     * Read back by OnOpenWarningScreen and OnStop through isConnected.
     */
    private fun setMarketingEnabled(enabled: Boolean) {
        beaconsUseCase.setConnected(enabled)
        updateState { withMarketingEnabled(enabled) }
    }
    /**
     * Read back by OnPause and OnStop through isNightMode.
     */
    private fun setNewsEnabled(enabled: Boolean) {
        beaconsUseCase.setNightMode(enabled)
        updateState { withNewsEnabled(enabled) }
    }
    /**
     * Read back by OnRefresh and OnStop through isDoNotDisturb.
     */
    private fun setAlertsEnabled(enabled: Boolean) {
        beaconsUseCase.setDoNotDisturb(enabled)
        updateState { withAlertsEnabled(enabled) }
    }
    /**
     * Example: a level of 5 is stored as -5, and the state's setNextBusProximity also becomes -5. A later
     * OnResume reads -5 back unchanged, so the state always matches the stored value.
     */
    private fun setVolumeLevel(level: Int) {
        // The level is stored and shown with its sign inverted
        beaconsUseCase.setSnoozeMinutes(level * -1)
        // The raw level is passed here because withVolumeLevel negates it itself. If it were also
        // negated here, the two negations would cancel, and the state would hold 5 while the store
        // holds -5. Int.MIN_VALUE * -1 wraps to Int.MIN_VALUE on both sides, so the two sides
        // still agree.
        updateState { withVolumeLevel(level) }
    }
    /**
     * Read back by OnRetry and OnStop through isBeaconActive.
     */
    private fun setRemindersEnabled(enabled: Boolean) {
        beaconsUseCase.setBeaconActive(enabled)
        updateState { withRemindersEnabled(enabled) }
    }
    /**
     * Read back by OnStart and OnStop through isTrackingEnabled.
     */
    private fun setSpeedAlerts(enabled: Boolean) {
        beaconsUseCase.setTrackingEnabled(enabled)
        updateState { withSpeedAlerts(enabled) }
    }

    /**
     * Copies getSnoozeMinutes without inverting it, because the value was already inverted when it
     * was written.
     */
    private fun refreshDistanceLimit() = updateState { withDistanceLimit(this@ConfigurationNotificationsViewModel) }
    private fun refreshQuietHours() = updateState { withQuietHours(this@ConfigurationNotificationsViewModel) }
    private fun refreshPriorityLevel() = updateState { withPriorityLevel(this@ConfigurationNotificationsViewModel) }
    private fun refreshBackgroundSync() = updateState { withBackgroundSync(this@ConfigurationNotificationsViewModel) }

    private fun refreshCategories() = updateState { withCategories(this@ConfigurationNotificationsViewModel) }
    private fun refreshMessages() = updateState { withMessages(this@ConfigurationNotificationsViewModel) }
    private fun refreshCalls() = updateState { withCalls(this@ConfigurationNotificationsViewModel) }
    private fun refreshEmails() = updateState { withEmails(this@ConfigurationNotificationsViewModel) }
    private fun refreshCalendar() = updateState { withCalendar(this@ConfigurationNotificationsViewModel) }

    /**
     * Makes ten separate updateState calls. Each one touches a different field, so their order
     * does not change the final state. setAccesibilityNotificationsActive,
     * setAccesibilityVibrationActive and setNextBusProximity are not reloaded here.
     */
    private fun refreshAllSettings() {
        refreshPriorityLevel()
        refreshLedAlerts()
        refreshBackgroundSync()
        refreshCalls()
        refreshMessages()
        refreshEmails()
        refreshSoundAlerts()
        refreshQuietHours()
        refreshCalendar()
        refreshBeaconRange()
    }

    /**
     * These helpers live in the companion, so they take the view model as a parameter. Being
     * inside the class, they can reach its private beaconsUseCase. Each one returns a copy that
     * changes one field and keeps every other field.
     */
    companion object {
        /**
         * Read side of setNowNotDetectedBusActive; withRemindersEnabled is the write side.
         */
        private fun ConfigurationNotificationsState.withBeaconRange(viewModel: ConfigurationNotificationsViewModel) =
            copy(setNowNotDetectedBusActive = viewModel.beaconsUseCase.isBeaconActive())

        /**
         * Read side of setNearStoppedBusActive; withAlertsEnabled is the write side.
         */
        private fun ConfigurationNotificationsState.withSoundAlerts(viewModel: ConfigurationNotificationsViewModel) =
            copy(setNearStoppedBusActive = viewModel.beaconsUseCase.isDoNotDisturb())

        /**
         * This reads isPersistent into setAccesibilityNotificationsActive, the same field that
         * OnSetAccesibilityNotificationsActive sets directly.
         */
        private fun ConfigurationNotificationsState.withVibrationAlerts(viewModel: ConfigurationNotificationsViewModel) =
            copy(setAccesibilityNotificationsActive = viewModel.beaconsUseCase.isPersistent())

        /**
         * Write side of setFarCloseDoorsBusActive; withMessages reads it back from isPaired.
         */
        private fun ConfigurationNotificationsState.withVibrateEnabled(enabled: Boolean) =
            copy(setFarCloseDoorsBusActive = enabled)

        /**
         * Read side of setFarBusActive; withNfcEnabled is the write side.
         */
        private fun ConfigurationNotificationsState.withLedAlerts(viewModel: ConfigurationNotificationsViewModel) =
            copy(setFarBusActive = viewModel.beaconsUseCase.isRegistered())

        /**
         * Write side of setAccesibilityNotificationsActive, used after setLocationSharing.
         */
        private fun ConfigurationNotificationsState.withLocationEnabled(enabled: Boolean) =
            copy(setAccesibilityNotificationsActive = enabled)

        private fun ConfigurationNotificationsState.withBluetoothEnabled(enabled: Boolean) =
            copy(setAccesibilityVibrationActive = enabled)

        private fun ConfigurationNotificationsState.withWifiEnabled(enabled: Boolean) =
            copy(setBusNotDetectedActive = enabled)

        private fun ConfigurationNotificationsState.withNfcEnabled(enabled: Boolean) =
            copy(setFarBusActive = enabled)

        private fun ConfigurationNotificationsState.withSoundEnabled(enabled: Boolean) =
            copy(setFarOpenDoorsBusActive = enabled)

        private fun ConfigurationNotificationsState.withLightEnabled(enabled: Boolean) =
            copy(setNearBusActive = enabled)

        private fun ConfigurationNotificationsState.withMarketingEnabled(enabled: Boolean) =
            copy(setNearCloseDoorsBusActive = enabled)

        private fun ConfigurationNotificationsState.withNewsEnabled(enabled: Boolean) =
            copy(setNearOpenDoorsBusActive = enabled)

        private fun ConfigurationNotificationsState.withAlertsEnabled(enabled: Boolean) =
            copy(setNearStoppedBusActive = enabled)

        /**
         * This is the state-side inversion matching setVolumeLevel's stored value. A level of 0
         * stays 0, and -3 becomes 3.
         */
        private fun ConfigurationNotificationsState.withVolumeLevel(level: Int) =
            copy(setNextBusProximity = level * -1)

        private fun ConfigurationNotificationsState.withRemindersEnabled(enabled: Boolean) =
            copy(setNowNotDetectedBusActive = enabled)

        private fun ConfigurationNotificationsState.withSpeedAlerts(enabled: Boolean) =
            copy(setStoppedFarBusActive = enabled)

        /**
         * Used only by OnResume.
         */
        private fun ConfigurationNotificationsState.withDistanceLimit(viewModel: ConfigurationNotificationsViewModel) =
            copy(setNextBusProximity = viewModel.beaconsUseCase.getSnoozeMinutes())

        /**
         * Read side of setNearOpenDoorsBusActive; withNewsEnabled is the write side.
         */
        private fun ConfigurationNotificationsState.withQuietHours(viewModel: ConfigurationNotificationsViewModel) =
            copy(setNearOpenDoorsBusActive = viewModel.beaconsUseCase.isNightMode())

        /**
         * Read side of setBusNotDetectedActive; withWifiEnabled is the write side.
         */
        private fun ConfigurationNotificationsState.withPriorityLevel(viewModel: ConfigurationNotificationsViewModel) =
            copy(setBusNotDetectedActive = viewModel.beaconsUseCase.isBackgroundAllowed())

        /**
         * Read side of setStoppedFarBusActive; withSpeedAlerts is the write side.
         */
        private fun ConfigurationNotificationsState.withBackgroundSync(viewModel: ConfigurationNotificationsViewModel) =
            copy(setStoppedFarBusActive = viewModel.beaconsUseCase.isTrackingEnabled())

        /**
         * This reads isAlertEnabled into setAccesibilityVibrationActive, the field that
         * OnSetAccesibilityVibrationActive writes through setAlertEnabled.
         */
        private fun ConfigurationNotificationsState.withCategories(viewModel: ConfigurationNotificationsViewModel) =
            copy(setAccesibilityVibrationActive = viewModel.beaconsUseCase.isAlertEnabled())

        /**
         * Read side of setFarCloseDoorsBusActive, used by OnDismiss and OnStop.
         */
        private fun ConfigurationNotificationsState.withMessages(viewModel: ConfigurationNotificationsViewModel) =
            copy(setFarCloseDoorsBusActive = viewModel.beaconsUseCase.isPaired())

        /**
         * Read side of setFarOpenDoorsBusActive; withSoundEnabled is the write side.
         */
        private fun ConfigurationNotificationsState.withCalls(viewModel: ConfigurationNotificationsViewModel) =
            copy(setFarOpenDoorsBusActive = viewModel.beaconsUseCase.isSoundEnabled())

        /**
         * Read side of setNearBusActive; withLightEnabled is the write side.
         */
        private fun ConfigurationNotificationsState.withEmails(viewModel: ConfigurationNotificationsViewModel) =
            copy(setNearBusActive = viewModel.beaconsUseCase.isVibrationEnabled())

        /**
         * Read side of setNearCloseDoorsBusActive; withMarketingEnabled is the write side.
         */
        private fun ConfigurationNotificationsState.withCalendar(viewModel: ConfigurationNotificationsViewModel) =
            copy(setNearCloseDoorsBusActive = viewModel.beaconsUseCase.isConnected())
    }
}
