/*
 * Loads the current user when the Empty intent arrives. It turns the loading flag on, stores the
 * user on success or sends an Empty effect on any other result, then clears the flag.
 */
package com.belsanex.tmbmobile.ui.menu.profile.personalInfo.main

import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import com.melnenex.domain.usecase.models.AppResultHandler
import customer.CustomerRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfilePersonalInfoViewModel(
  private val customerUseCase: CustomerRepository,
) : BaseViewModel<ProfilePersonalInfoState, ProfilePersonalInfoIntent, ProfilePersonalInfoEffect>(ProfilePersonalInfoState()) {
    
    private fun loadPersonalInfo() {
        viewModelScope.launch {
            updateState { copy(isLoading = true) }
            when (val result = withContext(scope) { customerUseCase.getUser(false) }) {
                is AppResultHandler.Success -> { updateState {
                    copy(userData = result.data)
                }}
                else -> {
                    sendEvent(ProfilePersonalInfoEffect.Empty)
                }
            }
            // This runs after both branches, so the spinner stops whether or not the load
            // succeeded.
            updateState { copy(isLoading = false) }
        }
    }

    override fun handleIntent(intent: ProfilePersonalInfoIntent) {
        // Each Empty intent launches a new load, even while an earlier one is still running.
        when (intent) {
            is ProfilePersonalInfoIntent.Empty -> loadPersonalInfo()
        }
    }

}
