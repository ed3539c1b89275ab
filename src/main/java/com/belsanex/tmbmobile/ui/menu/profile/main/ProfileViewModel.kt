/*
 * Loads the current user for the profile screen when a LoadProfile intent arrives. The fetch runs
 * on ioDispatcher inside viewModelScope. State moves from loading, to either the user or a
 * ShowError event, to not loading.
 */
package com.belsanex.tmbmobile.ui.menu.profile.main

import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.customer.UserBO
import customer.CustomerRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileViewModel (
    private val customerUseCase: CustomerRepository
): BaseViewModel<ProfileState, ProfileIntent, ProfileEffect>(initialState = ProfileState()) {
    override fun handleIntent(intent: ProfileIntent) {
        when (intent) {
            is ProfileIntent.LoadProfile -> {
                loadProfile()
            }
        }
    }

    private fun loadProfile() {
        viewModelScope.launch {
            updateState {
                copy(isLoading = true)
            }

            // The repository call runs on ioDispatcher so it does not block the main thread, and
            // the coroutine resumes here with its result.
            val result = withContext(ioDispatcher) {
                customerUseCase.getUser(false)
            }
            when (result) {
                is AppResultHandler.Success<*> -> {
                    updateState {
                        // Success data is cast to UserBO, while any other result leaves user
                        // unchanged.
                        copy(user = result.data as UserBO)
                    }
                }

                else -> {
                    sendEvent(
                        ProfileEffect.ShowError
                    )
                }
            }

            // This runs after either branch, so the flag clears on success and on failure.
            updateState {
                copy(isLoading = false)
            }
        }
    }
}
