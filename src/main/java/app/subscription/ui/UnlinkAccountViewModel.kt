/*
 * Unlinks the DalbeVan account when onRetry runs. It marks saving, calls the API on dispatcher,
 * then on SuccessEmpty publishes true through the LiveData that observeState returns, or calls
 * setRefreshing otherwise. Saving is cleared after either outcome.
 */
package app.subscription.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import wus2.DalbeVanCustomerApi
import ui.base.BaseViewModel
import com.melnenex.domain.usecase.models.AppResultHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ViewModel for the Unlink Account screen.
 */
class UnlinkAccountViewModel(

    private val customerDalbeVanUseCase: DalbeVanCustomerApi
) : BaseViewModel(), SupportScreenActions {

    private val resultLiveData = MutableLiveData<Boolean>()

    override fun onRetry() {
        viewModelScope.launch {
            setSaving()

            val result = withContext(dispatcher) {
                customerDalbeVanUseCase.unlinkDalbeVanAccount()
            }

            // Only SuccessEmpty counts as success; any other result leaves resultLiveData
            // untouched, so observers never receive false.
            if (result is AppResultHandler.SuccessEmpty) {
                resultLiveData.value = true
            } else {
                setRefreshing()
            }
            clearSaving()
        }
    }

    override fun observeState(): MutableLiveData<Boolean> {
        return resultLiveData
    }
}
