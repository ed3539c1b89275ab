package transportinfo

import analytics.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import app.auth.adapter.AuthService
import app.subscriptions.SubscriptionRepository
import com.belsanex.tmbmobile.models.dalbevan.sessiondata.NavigationSessionData
import com.belsanex.tmbmobile.models.transportInfo.LineFilterTypeVO
import com.belsanex.tmbmobile.ui.serviceStatus.ServicesStatusEffect
import com.belsanex.tmbmobile.ui.serviceStatus.ServicesStatusIntent
import com.belsanex.tmbmobile.ui.serviceStatus.main.ServicesStatusState
import com.belsanex.tmbmobile.ui.serviceStatus.main.ServicesStatusViewModel
import com.melnenex.domain.usecase.models.transportInfo.AlterationDateTypeBO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import transit.TransportInfoApi
import ui.base.BaseViewModel

/**
 * A tab of the middle generation's service status (bus, metro, favourites): hands on to the Compose
 * service status screen's own view model, which loads the lines of [filter] with their alterations
 * (and the customer's subscriptions) for the alteration date the session holds. Its loading shows as
 * the tab's saving state, a failed load as its refreshing (the error dialog).
 */
abstract class ServiceStatusTabViewModel(
    private val filter: LineFilterTypeVO,
    linesUseCase: TransportInfoApi,
    subscriptionsUseCase: SubscriptionRepository,
    authUseCase: AuthService,
    analyticsUseCase: AnalyticsTracker,
    navigationSessionData: NavigationSessionData,
) : BaseViewModel() {

    private val screen = ServicesStatusViewModel(linesUseCase, subscriptionsUseCase, authUseCase, analyticsUseCase, navigationSessionData)

    init {
        viewModelScope.launch {
            screen.state.map { it.isLoading }.distinctUntilChanged().collect { if (it) setSaving() else clearSaving() }
        }
        viewModelScope.launch {
            screen.eventFlow.collect { if (it is ServicesStatusEffect.ShowErrorSubscription) setRefreshing() }
        }
        // Dispatched (not run at once) so that the subclass's lists exist when the first state arrives.
        viewModelScope.launch(Dispatchers.Main) {
            screen.state.filter { !it.isLoading && it.currentFilter == filter }.collect { onLoaded(it) }
        }
        screen.handleIntent(ServicesStatusIntent.LoadTransportAlerts(filter))
    }

    /** The screen's state once the tab's lines are loaded (or loaded again). */
    protected abstract fun onLoaded(state: ServicesStatusState)

    /** Now, or the future dates: the alterations the lines are filtered by. */
    protected val dateType: AlterationDateTypeBO get() = screen.state.value.alterationDateType
}
