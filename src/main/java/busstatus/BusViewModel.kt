/*
 * Exposes the bus tab's lines as LiveData on top of ServiceStatusTabViewModel, which is built here
 * for the bus filter type. The onLoaded override copies each state's bus list into buses, and
 * alterationDateType reads the base class's dateType.
 */
package busstatus

import analytics.AnalyticsTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth.adapter.AuthService
import app.subscriptions.SubscriptionRepository
import com.belsanex.tmbmobile.models.dalbevan.sessiondata.NavigationSessionData
import com.belsanex.tmbmobile.models.transportInfo.LineFilterTypeVO
import com.belsanex.tmbmobile.ui.serviceStatus.main.ServicesStatusState
import com.melnenex.domain.usecase.models.transportInfo.AlterationDateTypeBO
import com.melnenex.domain.usecase.models.transportInfo.BusBO
import transit.TransportInfoApi
import transportinfo.ServiceStatusTabViewModel
import ui.base.StateHolder

/** The service status bus tab's lines: the bus lines with alterations, the customer's favourites marked. */
interface BusViewModel : StateHolder {

    val buses: LiveData<List<BusBO>?>

    val alterationDateType: AlterationDateTypeBO
}

class BusViewModelImpl(
    linesUseCase: TransportInfoApi,
    subscriptionsUseCase: SubscriptionRepository,
    authUseCase: AuthService,
    analyticsUseCase: AnalyticsTracker,
    navigationSessionData: NavigationSessionData,
) : ServiceStatusTabViewModel(LineFilterTypeVO.BUS, linesUseCase, subscriptionsUseCase, authUseCase, analyticsUseCase, navigationSessionData),
    BusViewModel {

    /**
     * Holds null until a state arrives, and again whenever a state's bus list is null.
     */
    override val buses = MutableLiveData<List<BusBO>?>()

    override val alterationDateType: AlterationDateTypeBO get() = dateType

    override fun onLoaded(state: ServicesStatusState) {
        // The identity check skips setting the same list object again, so observers are not
        // notified for a state that carries an unchanged list reference.
        if (buses.value !== state.busServiceStatus) buses.value = state.busServiceStatus
    }
}
