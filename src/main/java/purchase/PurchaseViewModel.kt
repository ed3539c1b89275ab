package purchase

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.customer.PurchaseViewModelApi
import kotlinx.coroutines.cancelChildren

/**
 * The WUS purchase view model the side menu holds (by viewModel()); when the signed-in user changes
 * the menu calls onCleanup, which stops the purchase work still running for the previous user.
 */
class PurchaseViewModel : ViewModel(), PurchaseViewModelApi {

    override fun onCleanup() {
        viewModelScope.coroutineContext.cancelChildren()
    }
}
