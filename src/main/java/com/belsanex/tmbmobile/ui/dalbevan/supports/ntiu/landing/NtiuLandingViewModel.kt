/*
 * Loads the customer when a Load intent arrives, keeping the loading flag set while the call runs.
 * It then emits an effect: navigation carrying the returned data on success, or a dismiss for any
 * other result.
 */
package com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.landing

import androidx.lifecycle.viewModelScope
import wus2.DalbeVanCustomerApi
import com.melnenex.domain.usecase.models.AppResultHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mvi.BaseViewModel

class NtiuLandingViewModel(
    private val customerDalbeVanUseCase: DalbeVanCustomerApi
) : BaseViewModel<NtiuLandingState>(NtiuLandingState()) {

    fun onIntent(intent: NtiuLandingIntent) {
        when (intent) {
            NtiuLandingIntent.Load -> {
                loadCustomer()
            }
        }
    }

    private fun loadCustomer() {
        viewModelScope.launch {
            reduceState { it.copy(isLoading = true) }
            val resultHandler = withContext(scope) {
                customerDalbeVanUseCase.getCustomerDalbeVan()
            }
            // The flag is cleared before the result is inspected, so it returns to false whether
            // the call succeeds or fails.
            reduceState { it.copy(isLoading = false) }
            when (resultHandler) {
                is AppResultHandler.Success -> {
                    sendEvent(NtiuLandingEffect.NavigateToRequest(resultHandler.data))
                }
                else -> {
                    sendEvent(NtiuLandingEffect.Dismiss)
                }
            }
        }
    }
}
