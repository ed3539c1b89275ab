/*
 * Deletes the signed-in account on a background dispatcher and reports the outcome through
 * LiveData. On SuccessEmpty it resets the session and emits true; every other result only calls
 * setEmpty(). The saving state is set before the call and cleared after every branch.
 */
package features.dalbevan.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belsanex.tmbmobile.models.dalbevan.sessiondata.DalbevanSessionData
import com.melnenex.domain.usecase.models.AppResultHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.base.BaseViewModel
import wus2.DalbeVanCustomerApi

class DeleteDalbevanAccountViewModel(
    customerDalbeVanUseCase: DalbeVanCustomerApi,
    private var dalbevanSessionData: DalbevanSessionData,
) : BaseViewModel(),
    ViewStateHolder {
    private val dalbevanUseCase = customerDalbeVanUseCase
    private val resultLiveData = MutableLiveData<Boolean>()

    /**
     * Only ever set to true here, so observers see no value on failure.
     */
    override fun getDeleteResult(): MutableLiveData<Boolean> = resultLiveData

    override fun deleteAccount() {
        viewModelScope.launch {
            setSaving()
            val resultHandler =
                withContext(dispatcher) {
                    dalbevanUseCase.deleteDalbeVanAccount()
                }
            // Only SuccessEmpty counts as success; a Success carrying a body falls through to the
            // final else.
            if (resultHandler is AppResultHandler.SuccessEmpty) {
                // The session is reset before true is emitted, so observers reacting to the result
                // find it already cleared.
                dalbevanSessionData.resetSessionData()
                resultLiveData.value = true
            } else if (resultHandler is AppResultHandler.EcommerceError) {
                setEmpty()
            } else {
                setEmpty()
            }
            clearSaving()
        }
    }
}
