/*
 * Keeps the VelvaDex dialog's visibility in step with a stored feature flag: a shown intent writes
 * state and then the store, and a back intent reads the store into state.
 */
package com.belsanex.tmbmobile.ui.menu.velvaDex

import app.base.BaseViewModel
import app.preferences.FeatureFlagStore

class VelvaDexViewModel(
	private val velvaDexUseCase: FeatureFlagStore
) : BaseViewModel<VelvaDexState, VelvaDexIntent, VelvaDexEffect>(VelvaDexState()) {

	// Reloads the dialog visibility from the stored flag, keeping the loading state
	private fun refreshDialogState() {
		updateState { copy(showVelvaDexDialog = velvaDexUseCase.isEnabled()) }
	}

	override fun onIntent(intent: VelvaDexIntent) {
		when (intent) {
			is VelvaDexIntent.VelvaDexShownIntent -> {
				setDialogVisible(intent.shown)
			}
			is VelvaDexIntent.BackIntent -> refreshDialogState()
		}
	}

	private fun setDialogVisible(shown: Boolean) {
		updateState { copy(showVelvaDexDialog = shown) }
		// The flag is stored after the state update, so a later BackIntent restores this same
		// value from the store.
		velvaDexUseCase.setEnabled(shown)
	}
}
