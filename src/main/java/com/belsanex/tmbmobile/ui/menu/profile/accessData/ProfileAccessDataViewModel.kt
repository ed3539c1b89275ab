/*
 * A view model that maps screen intents to coroutine calls on the customer, auth and transit
 * services, writing outcomes into ProfileAccessDataState and emitting ProfileAccessDataEffect
 * navigation. Each handler raises isLoading, runs its service call inside withContext(scope),
 * records a result flag and lowers isLoading last. A SuccessEmpty result calls
 * authUseCase.fetchUserProfile before its success flag is set. A failed user load or alerts check
 * sends NavigateBack.
 */
package com.belsanex.tmbmobile.ui.menu.profile.accessData

import app.caldatro.TransitApi
import androidx.lifecycle.viewModelScope
import app.auth.adapter.AuthService
import app.base.BaseViewModel
import com.melnenex.domain.usecase.models.AppResultHandler
import customer.CustomerRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileAccessDataViewModel(
    private val customerUseCase: CustomerRepository,
    private val authUseCase: AuthService,
    private val caldaTroUseCase: TransitApi
) : BaseViewModel<ProfileAccessDataState, ProfileAccessDataIntent, ProfileAccessDataEffect>(ProfileAccessDataState()) {

    /**
     * ChangeEmail hands its email to submitPassword and ChangePassword hands its password to
     * submitEmail; each handler receives exactly what its intent carries.
     */
    fun dispatchIntent(intent: ProfileAccessDataIntent) {
        when (intent) {
            ProfileAccessDataIntent.Refresh -> loadEmail()
            is ProfileAccessDataIntent.ChangeEmail -> submitPassword(intent.email)
            is ProfileAccessDataIntent.ChangePassword -> submitEmail(intent.password)
            ProfileAccessDataIntent.Dismiss -> checkAccess()
        }
    }

    private fun submitPassword(password: String) {
        // Here isLoading is raised before the coroutine starts; the other handlers raise it inside
        // the coroutine.
        reduceState { it.copy(isLoading = true) }
        viewModelScope.launch {
            val result = withContext(scope) {
                customerUseCase.addCreditCard(password)
            }
            // Only SuccessEmpty counts as success; any other result, including Success with data,
            // sets emailChanged to false.
            if (result is AppResultHandler.SuccessEmpty) {
                authUseCase.fetchUserProfile()
                reduceState { it.copy(emailChanged = true) }
            } else {
                reduceState { it.copy(emailChanged = false) }
            }
            reduceState { it.copy(isLoading = false) }
        }
    }

    private fun submitEmail(email: String) {
        viewModelScope.launch {
            reduceState { it.copy(isLoading = true) }
            val result = withContext(scope) {
                customerUseCase.getCreditCard(email)
            }
            if (result is AppResultHandler.SuccessEmpty) {
                authUseCase.fetchUserProfile()
                reduceState { it.copy(passwordChanged = true) }
            } else {
                // PasswordError sets passwordRepeated and leaves passwordChanged at its previous
                // value.
                when (result) {
                    is AppResultHandler.PasswordError -> reduceState { it.copy(passwordRepeated = true) }
                    else -> reduceState { it.copy(passwordChanged = false) }
                }
            }
            reduceState { it.copy(isLoading = false) }
        }
    }

    private fun checkAccess() {
        viewModelScope.launch {
            reduceState { it.copy(isLoading = true) }
            val locationAlerts = withContext(scope) { caldaTroUseCase.getBusAlerts() }
            // Three outcomes: a non-Success result navigates back without changing flags; Success
            // with true sets hasCaldaTroSubscription; Success with false goes on to the second
            // call.
            if (locationAlerts !is AppResultHandler.Success) {
                sendEvent(ProfileAccessDataEffect.NavigateBack)
            } else if (locationAlerts.data) {
                reduceState { it.copy(hasCaldaTroSubscription = true) }
            } else {
                val addresses = withContext(scope) { customerUseCase.getUserAddresses() }
                // A SuccessEmpty reply refreshes the profile and sets accountDelted to true;
                // anything else sets it to false.
                if (addresses is AppResultHandler.SuccessEmpty) {
                    authUseCase.fetchUserProfile()
                    reduceState { it.copy(accountDelted = true) }
                } else {
                    reduceState { it.copy(accountDelted = false) }
                }
            }
            // Reached on every branch, so isLoading is cleared even after NavigateBack was sent.
            reduceState { it.copy(isLoading = false) }
        }
    }

    private fun loadEmail() {
        viewModelScope.launch {
            reduceState { it.copy(isLoading = true) }
            val userResult = withContext(scope) { customerUseCase.getUser(true) }
            if (userResult is AppResultHandler.Success) {
                val email = userResult.data.email
                reduceState { it.copy(email = email) }
            } else {
                // The email field keeps its old value when the load fails.
                sendEvent(ProfileAccessDataEffect.NavigateBack)
            }
            reduceState { it.copy(isLoading = false) }
        }
    }
}
