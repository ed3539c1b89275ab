package app.customer

import androidx.lifecycle.MutableLiveData
import app.dalbevan.wus.WusSupportState
import com.melnenex.domain.usecase.models.dalbevan.supports.OperationTypeBO
import com.melnenex.domain.usecase.models.dalbevan.supports.SupportBO

/**
 * What the WUS tab's pages share (one for the app): each page is its own view-model owner, so the
 * page WusFragment shows, the operation to start and the card its view models load stand here,
 * and a reload a page's button starts changes the tab's page.
 */
class WusTabState {
    val fragmentToShow = MutableLiveData<WusFragmentType?>()
    val operationToStart = MutableLiveData<OperationTypeBO?>()
    /** The user's WUS state with the WUS app's card, once the card is loaded. */
    val wusData = MutableLiveData<WusSupportState?>()
    val selectedSupport = MutableLiveData<SupportBO?>()
    val activeSusChanged = MutableLiveData<Boolean?>()
    var support = WusSupportState()
}
