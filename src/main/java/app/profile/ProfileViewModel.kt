/*
 * Supplies the profile screen with its item labels and the customer's email through LiveData.
 * loadUserEmail fetches the user on the dispatcher from getDispatcher(), then publishes the email
 * on the main coroutine, wrapping the work in setSaving and clearSaving.
 */
package app.profile

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.resources.ArrayIds
import com.melnenex.domain.usecase.models.AppResultHandler
import customer.CustomerRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.base.BaseViewModel

class ProfileViewModel(
    private val customerUseCase: CustomerRepository,
) : BaseViewModel(), ProfileContract {

    private val emailLiveData: MutableLiveData<String> = MutableLiveData()

    override fun getEmailLiveData(): MutableLiveData<String> {
        return emailLiveData
    }

    override fun getStringItems(context: Context): Array<String> {
        return context.resources.getStringArray(ArrayIds.profile_items)
    }

    override fun loadUserEmail() {
        viewModelScope.launch {
            setSaving()
            val user = withContext(getDispatcher()) { customerUseCase.getUser(false) }
            // Any non-success result leaves the previously published email unchanged, while
            // clearSaving still runs afterwards.
            if (user is AppResultHandler.Success) emailLiveData.value = user.data.email
            clearSaving()
        }
    }
}
