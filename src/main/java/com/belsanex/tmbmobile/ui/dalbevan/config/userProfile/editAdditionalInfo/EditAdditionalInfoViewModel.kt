/*
 * Drives a screen that edits a customer's additional profile details. An InitUserEditRequest
 * intent copies location, locale, sensorial aid types and email from a CustomerDalbeVanBO into a
 * fresh edit request held in state. A SendEditRequest intent submits a request through the
 * customer API. After a successful submit, the held session data is reset and its customer part
 * reloaded before editRequestCompleted is set. Any other result emits an Empty effect instead.
 */
package com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.editAdditionalInfo

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.auth.adapter.AuthService
import app.base.BaseViewModel
import app.catalog.usecase.FlowCallbacks
import app.catalog2.SubscriptionItem
import app.catalog2.loadFilteredSessionDataAsync
import com.belsanex.tmbmobile.models.dalbevan.sessiondata.DalbevanSessionData
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.dalbevan.customer.CustomerDalbeVanBO
import com.melnenex.domain.usecase.models.dalbevan.customer.UserEditAdditionalInfoRequestBO
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import wus2.DalbeVanCustomerApi
import wus2.WusRepository

class EditAdditionalInfoViewModel(private val customerDalbeVanUseCase: DalbeVanCustomerApi,
                                  private val authUseCase: AuthService,
                                  private val wusUseCase: WusRepository,
                                  private val catalogUseCase: FlowCallbacks,
                                  dalbevanSessionData: DalbevanSessionData
) : BaseViewModel<EditAdditionalInfoState, EditAdditionalInfoIntent, EditAdditionalInfoEffect>
    (initialState = EditAdditionalInfoState()) {

    /**
     * Mutable because a successful edit replaces it with the freshly reloaded session data, so
     * later edits build on the updated copy.
     */
    private var sessionData = dalbevanSessionData

    override fun handleIntent(intent: EditAdditionalInfoIntent) {
        when(intent) {
            is EditAdditionalInfoIntent.InitUserEditRequest ->
                loadUserData(intent.customerDalbeVan)
            is EditAdditionalInfoIntent.SendEditRequest ->
                submitAdditionalInfo(intent.context, intent.userEditRequest)
        }
    }

    /**
     * Runs synchronously with no suspension, so the loading flag set here is cleared again by the
     * state update at the end of the same call.
     */
    private fun loadUserData(customerDalbeVan: CustomerDalbeVanBO) {
        updateState { setLoading() }
        val userEditAdditionalInfoRequestBO = UserEditAdditionalInfoRequestBO()

            userEditAdditionalInfoRequestBO.setCountry(customerDalbeVan.country)
            userEditAdditionalInfoRequestBO.setProvince(customerDalbeVan.province)
            userEditAdditionalInfoRequestBO.setCity(customerDalbeVan.city)
            userEditAdditionalInfoRequestBO.setLocale(customerDalbeVan.locale)
            // A null or empty list is skipped, leaving the request's own default for this field.
            customerDalbeVan.sensorialAidType?.let { if (it.isNotEmpty()) userEditAdditionalInfoRequestBO.setSensorialAidType(
                it as ArrayList<String>
            ) }
            userEditAdditionalInfoRequestBO.setEmail(customerDalbeVan.email)

        updateState { withUserEditRequest(userEditAdditionalInfoRequestBO) }
    }

    private fun EditAdditionalInfoState.setLoading() =
        copy(isLoading = true)

    private fun EditAdditionalInfoState.withUserEditRequest(userEditAdditionalInfoRequest: UserEditAdditionalInfoRequestBO) =
        copy (isLoading = false, userEditRequest = userEditAdditionalInfoRequest)

    private fun submitAdditionalInfo(context: Context, userEditRequest: UserEditAdditionalInfoRequestBO) {
        viewModelScope.launch {
            updateState {setLoading()}
            // The API call runs in the context given by scope, and the coroutine resumes here with
            // its result.
            val result = withContext(scope) {
                customerDalbeVanUseCase.editUserAdditionalInfo(userEditRequest)
            }
            // Only Success triggers the session reload; every other result emits the Empty effect
            // and skips setting editRequestCompleted.
            when(result){
                is AppResultHandler.Success -> reduceOnSuccessEdit(context)
                else -> sendEvent(EditAdditionalInfoEffect.Empty)
            }
            // Runs after either branch; on success it waits for the whole reload, so loading stays
            // true until the session data is refreshed.
            updateState { copy(isLoading = false) }

        }
    }

    private suspend fun reduceOnSuccessEdit(context: Context) {
        // The account part is reset before reloading, and only the DALBEVAN_CUSTOMER item is
        // requested, so other session fields are carried over from the passed-in data.
        sessionData.resetDalbevanAccount()
        sessionData = loadFilteredSessionDataAsync(
            authUseCase = authUseCase,
            customerDalbeVanUseCase = customerDalbeVanUseCase,
            wusUseCase = wusUseCase,
            catalogUseCase = catalogUseCase,
            context = context,
            dalbevanSessionData = sessionData,
            fields = listOf(SubscriptionItem.DALBEVAN_CUSTOMER)
        ).await()

        // Set only after the reload is awaited, so anything reacting to completion sees refreshed
        // session data.
        updateState { copy(editRequestCompleted = true) }
    }
}
