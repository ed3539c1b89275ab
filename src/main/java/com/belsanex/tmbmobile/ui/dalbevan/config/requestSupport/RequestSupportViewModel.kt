/*
 * Loads the customer record when the Load intent arrives and turns the outcome into a one-shot
 * effect. The call runs inside withContext(scope) while isLoading is true. A Success result is
 * cast to CustomerDalbeVanBO and sent in RequestTiuCard, and any other result sends Dismiss. The
 * other two intents only emit effects and leave the state untouched.
 */
package com.belsanex.tmbmobile.ui.dalbevan.config.requestSupport

import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.dalbevan.customer.CustomerDalbeVanBO
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import wus2.DalbeVanCustomerApi

class RequestSupportViewModel(private val customerDalbeVanUseCase: DalbeVanCustomerApi) :
    BaseViewModel<RequestSupportState, RequestSupportIntent, RequestSupportEffect>(RequestSupportState()) {

   private fun loadRequestSupport() {
       viewModelScope.launch{
           reduceState { it.copy(isLoading = true) }
           val result = withContext(scope) {
               customerDalbeVanUseCase.getCustomerDalbeVan(false, false)
           }
           // isLoading is cleared before either effect is sent, whatever the result, so the
           // loading indicator also stops on failure.
           reduceState { it.copy(isLoading = false) }
           when(result){
               is AppResultHandler.Success<*> -> {
                   sendEvent(
                       RequestSupportEffect.RequestTiuCard(customer = result.data as CustomerDalbeVanBO)
                   )
               }
               else -> sendEvent(RequestSupportEffect.Dismiss)

           }
       }
    }

    override fun handleIntent(intent: RequestSupportIntent) {
        when(intent){
            RequestSupportIntent.Load -> loadRequestSupport()
            RequestSupportIntent.Refresh -> sendEvent(RequestSupportEffect.Close)
            RequestSupportIntent.Cancel -> sendEvent(RequestSupportEffect.Retry)
        }
    }
}
