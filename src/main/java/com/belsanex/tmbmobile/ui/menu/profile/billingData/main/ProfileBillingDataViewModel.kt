/*
 * Turns intents from the billing data screen into state updates and one-off effects. A load intent
 * fetches the customer address, fills in its country name from two resource arrays and stores it
 * in state. The default intent runs a request whose empty success marks the data deleted. Both
 * paths set isLoading before the request and clear it afterwards, whatever the outcome. Results
 * that have no matching state flag are sent as a DefaultEffect instead.
 */
package com.belsanex.tmbmobile.ui.menu.profile.billingData.main

import android.content.Context

import androidx.lifecycle.viewModelScope

import app.base.BaseViewModel

import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.ResultErrorEnum
import com.melnenex.domain.usecase.models.orders.BillingdataBO

import customer.CustomerRepository

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import com.belsanex.tmbmobile.R

class ProfileBillingDataViewModel(private val customerUseCase: CustomerRepository) : BaseViewModel<ProfileBillingDataState, ProfileBillingDataIntent, ProfileBillingDataEffect>(
    ProfileBillingDataState()
) {

    override fun handleIntent(intent: ProfileBillingDataIntent) {
        when (intent) {
            is ProfileBillingDataIntent.OnLoadBillingData -> loadBillingData(intent.context)
            ProfileBillingDataIntent.DefaultIntent -> deleteBillingData()
        }
    }

    private fun deleteBillingData() {
        updateState { setLoading() }
        viewModelScope.launch {
            // The request runs through withContext on the base class's scope, and this coroutine
            // suspends until it returns before the result is checked.
            val result = withContext(scope) {
                customerUseCase.getCommunicationChannels()
            }
            // Only an empty success counts as a deletion; any other result, including a success
            // carrying data, sends the generic effect and leaves billingDataDeleted unchanged.
            when(result) {
                is AppResultHandler.SuccessEmpty -> {
                    updateState { markBillingDataDeleted() }
                }
                else -> sendEvent(ProfileBillingDataEffect.DefaultEffect)
            }
            // Runs after every branch, so loading is cleared on both deletion and error.
            updateState { finishLoading() }
        }
    }

    private fun loadBillingData(context: Context) {
        viewModelScope.launch {
            updateState { startLoading() }
            // Both arrays are read before suspending and used as parallel lists: position i of
            // countryNames names the code at position i of countryCodes.
            val countryCodes = context.resources.getStringArray(R.array.countryCodes)
            val countryNames = context.resources.getStringArray(R.array.countryNames)
            val result = withContext(scope) {
                customerUseCase.getCustomerAddress()
            }
            when (result) {
                is AppResultHandler.Success -> {
                    result.data.run {
                        // Sets the name on the returned object itself. For example, if countryCode
                        // is the third entry of countryCodes, indexOf gives 2 and countryNames[2]
                        // is used. The code must appear in countryCodes, since indexOf gives -1
                        // for a missing entry.
                        countryName = countryNames[countryCodes.indexOf(countryCode)]
                    }
                    updateState { withBillingData(result.data) }
                }
                is AppResultHandler.GenericError -> {
                    when(result.code) {
                        // A 404 is taken to mean no billing data is saved yet, so the screen gets
                        // isEmptyBillingData rather than an error effect.
                        ResultErrorEnum.API_ERROR_404 -> updateState { markBillingDataEmpty() }
                        else -> sendEvent(ProfileBillingDataEffect.DefaultEffect)
                    }
                }
                else -> sendEvent(ProfileBillingDataEffect.DefaultEffect)
            }
            updateState { finishLoading() }
        }
    }

    private fun ProfileBillingDataState.setLoading() = copy(isLoading = true)

    private fun ProfileBillingDataState.startLoading() = copy(isLoading = true)

    private fun ProfileBillingDataState.finishLoading() = copy(isLoading = false)

    /**
     * Both outcome flags are only ever set to true here; nothing in this class resets them to null
     * or false.
     */
    private fun ProfileBillingDataState.markBillingDataDeleted() = copy(billingDataDeleted = true)

    private fun ProfileBillingDataState.markBillingDataEmpty() = copy(isEmptyBillingData = true)

    private fun ProfileBillingDataState.withBillingData(billingData: BillingdataBO) = copy(billingData = billingData)
}
