/*
 * Maps three screen intents onto one state. Setting the flag writes it through
 * beaconsUseCase.setDebugLogging and mirrors it in cyvaZoActive. Dismiss re-reads the stored flag,
 * and Confirm sets showCyvaZo from isBeaconActive(). Each change goes through updateState with a
 * copy, so the other fields are kept.
 */
package com.belsanex.tmbmobile.ui.configuration.accesibility.cyvaZo

import app.base.BaseViewModel
import transit.BeaconSettingsApi

class CyvaZoViewModel(
	private val beaconsUseCase: BeaconSettingsApi
) : BaseViewModel<ConfigurationCyvaZoState, ConfigurationCyvaZoIntent, Any>(
	ConfigurationCyvaZoState()
) {

	override fun handleIntent(intent: ConfigurationCyvaZoIntent) {
		when (intent) {
			is ConfigurationCyvaZoIntent.SetCyvaZoNotificationActive -> saveCyvaZoActive(intent.active)
			is ConfigurationCyvaZoIntent.Dismiss -> refreshCyvaZoActive()
			ConfigurationCyvaZoIntent.Confirm -> refreshShowCyvaZo()
		}
	}

	private fun refreshCyvaZoActive() {
		// Dismiss drops any locally set value by re-reading it from beaconsUseCase.isDebugLogging().
		updateState { withStoredRampActive(beaconsUseCase) }
	}

	private fun saveCyvaZoActive(active: Boolean) {
		beaconsUseCase.setDebugLogging(active)
		// The state takes the argument instead of re-reading it, so it shows the value just passed
		// to setDebugLogging.
		updateState { withRampActive(active) }
	}

	private fun refreshShowCyvaZo() {
		updateState { withShowRamp(beaconsUseCase) }
	}

	private companion object {
		fun ConfigurationCyvaZoState.withStoredRampActive(beaconsUseCase: BeaconSettingsApi) = copy(
			cyvaZoActive = beaconsUseCase.isDebugLogging()
		)

		fun ConfigurationCyvaZoState.withRampActive(active: Boolean) = copy(
			cyvaZoActive = active
		)

		/**
		 * showCyvaZo follows isBeaconActive(), not the debug-logging flag behind cyvaZoActive.
		 */
		fun ConfigurationCyvaZoState.withShowRamp(beaconsUseCase: BeaconSettingsApi) = copy(
			showCyvaZo = beaconsUseCase.isBeaconActive()
		)
	}
}
