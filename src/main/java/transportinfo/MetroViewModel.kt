/*
 * Defines the service status metro tab's contract and view model, which republishes the metro
 * lines from the shared tab base's loaded states as LiveData, plus an Activity extension that
 * opens the login-required dialog.
 */
package transportinfo

import analytics.AnalyticsTracker
import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth.adapter.AuthService
import app.subscriptions.SubscriptionRepository
import com.belsanex.tmbmobile.models.dalbevan.sessiondata.NavigationSessionData
import com.belsanex.tmbmobile.models.transportInfo.LineFilterTypeVO
import com.belsanex.tmbmobile.ui.serviceStatus.main.ServicesStatusState
import com.melnenex.domain.usecase.models.transportInfo.AlterationDateTypeBO
import com.melnenex.domain.usecase.models.transportInfo.MetroBO
import transit.TransportInfoApi
import ui.base.StateHolder

/** The service status metro tab's lines: the metro lines with alterations, the customer's favourites marked. */
interface ServiceStatusViewModel : StateHolder {

    val metrosLiveData: LiveData<List<MetroBO>>

    fun getAlterationDateType(): AlterationDateTypeBO
}

/**
 * Passing METRO fixes the base's filter, so onLoaded only receives finished loads of the metro
 * lines.
 */
class MetroViewModel(
    linesUseCase: TransportInfoApi,
    subscriptionsUseCase: SubscriptionRepository,
    authUseCase: AuthService,
    analyticsUseCase: AnalyticsTracker,
    navigationSessionData: NavigationSessionData,
) : ServiceStatusTabViewModel(LineFilterTypeVO.METRO, linesUseCase, subscriptionsUseCase, authUseCase, analyticsUseCase, navigationSessionData),
    ServiceStatusViewModel {

    override val metrosLiveData = MutableLiveData<List<MetroBO>>()

    /**
     * Reads the shared screen's current state on each call rather than a value stored at load
     * time.
     */
    override fun getAlterationDateType(): AlterationDateTypeBO = dateType

    override fun onLoaded(state: ServicesStatusState) {
        // Compares by reference, so a new state holding the same list object does not notify
        // observers again; the base calls this on the main thread, which setting value needs.
        if (metrosLiveData.value !== state.metroServiceStatus) metrosLiveData.value = state.metroServiceStatus
    }
}

/** The service status metro tab's login prompt: the line tabs' login dialog (login, or cancel). */
fun Activity.onReady(onLogin: () -> Unit, onCancel: () -> Unit) = dialogs.showLoginRequiredDialog(this, onLogin, onCancel)
