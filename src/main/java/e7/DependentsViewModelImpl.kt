package e7

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.dalbevan.customer.UserAuthorizedBO
import kotlinx.coroutines.launch
import wus2.DalbeVanCustomerApi

/**
 * Loads the customer's dependents once, through the user info call the Compose dependents screen
 * (DependentsViewModel's Initial intent) makes; a failed load leaves the list null.
 */
class DependentsViewModelImpl(private val customerDalbeVanUseCase: DalbeVanCustomerApi) : ViewModel(),
    DependentsViewModel {

    private val _dependents = MutableLiveData<List<UserAuthorizedBO>?>()
    override val dependents: LiveData<List<UserAuthorizedBO>?> = _dependents

    init {
        viewModelScope.launch {
            val result = customerDalbeVanUseCase.getUserInfo()
            if (result is AppResultHandler.Success) {
                _dependents.value = result.data
            }
        }
    }
}
