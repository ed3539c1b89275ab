package personalinfo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.dalbevan.customer.CustomerDalbeVanBO
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.base.BaseViewModel
import wus2.DalbeVanCustomerApi

/**
 * Loads the T-Mobilitat customer for the personal-information screen (from the server on each
 * load, as the session loader does, so the screen shows what the edit screens saved). A failed
 * load is reported on the status data.
 */
class PersonalInfoViewModel(
    private val customerDalbeVanUseCase: DalbeVanCustomerApi,
) : BaseViewModel(), PersonalInfoViewModelBase {

    private val customerLiveData = MutableLiveData<CustomerDalbeVanBO>()
    private val statusLiveData = MutableLiveData<Boolean>()

    override fun getCustomerLiveData(): MutableLiveData<CustomerDalbeVanBO> = customerLiveData

    override fun getStatusLiveData(): MutableLiveData<Boolean> = statusLiveData

    override fun loadCustomer() {
        viewModelScope.launch {
            setSaving()
            val result = withContext(dispatcher) {
                customerDalbeVanUseCase.getCustomerDalbeVan(false, false)
            }
            if (result is AppResultHandler.Success<*>) {
                customerLiveData.value = result.data as CustomerDalbeVanBO
            } else {
                statusLiveData.value = false
            }
            clearSaving()
        }
    }
}
