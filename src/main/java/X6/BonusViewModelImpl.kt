package X6

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.dalbevan.customer.UserProfileBO
import kotlinx.coroutines.launch
import wus2.DalbeVanCustomerApi

/**
 * Loads the customer's bonuses once, through the same customer update the Compose bonus screen
 * (BonusViewModel) makes; a failed load leaves the list null.
 */
class BonusViewModelImpl(private val customerDalbeVanUseCase: DalbeVanCustomerApi) : ViewModel(),
    BonusViewModel {

    private val _bonuses = MutableLiveData<List<UserProfileBO>?>()
    override val bonuses: LiveData<List<UserProfileBO>?> = _bonuses

    init {
        viewModelScope.launch {
            val result = customerDalbeVanUseCase.updateCustomer(viewModelScope)
            if (result is AppResultHandler.Success<*>) {
                @Suppress("UNCHECKED_CAST")
                _bonuses.value = result.data as List<UserProfileBO>
            }
        }
    }
}
