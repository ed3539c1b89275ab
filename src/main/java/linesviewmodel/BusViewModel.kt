/*
 * Exposes the favourites tab's lines with and without alerts as two LiveData, filled from each
 * state the service status tab base hands to onLoaded for the FAVORITES filter. Only onLoaded
 * writes them; the screen reads them through the read-only getters.
 */
package linesviewmodel

import analytics.AnalyticsTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth.adapter.AuthService
import app.subscriptions.SubscriptionRepository
import com.belsanex.tmbmobile.models.dalbevan.sessiondata.NavigationSessionData
import com.belsanex.tmbmobile.models.transportInfo.LineFilterTypeVO
import com.belsanex.tmbmobile.ui.serviceStatus.main.ServicesStatusState
import com.melnenex.domain.usecase.models.transportInfo.LineBO
import transit.TransportInfoApi
import transportinfo.ServiceStatusTabViewModel
import ui.base.StateHolder

/**
 * The service status favourites tab's lines: the customer's line subscriptions with their alerts on
 * (affected) and off (unaffected); none for a customer who is not logged in.
 */
interface BusViewModel : StateHolder {

    fun affectedLines(): LiveData<List<LineBO>?>

    fun unaffectedLines(): LiveData<List<LineBO>?>
}

class BusViewModelImpl(
    linesUseCase: TransportInfoApi,
    subscriptionsUseCase: SubscriptionRepository,
    authUseCase: AuthService,
    analyticsUseCase: AnalyticsTracker,
    navigationSessionData: NavigationSessionData,
) : ServiceStatusTabViewModel(LineFilterTypeVO.FAVORITES, linesUseCase, subscriptionsUseCase, authUseCase, analyticsUseCase, navigationSessionData),
    BusViewModel {

    private val affected = MutableLiveData<List<LineBO>?>()
    private val unaffected = MutableLiveData<List<LineBO>?>()

    override fun affectedLines(): LiveData<List<LineBO>?> = affected

    override fun unaffectedLines(): LiveData<List<LineBO>?> = unaffected

    override fun onLoaded(state: ServicesStatusState) {
        // A null list keeps the previous value. The identity check skips setting the same list
        // object again, so observers are not told twice about one load, while a new list with
        // equal contents still notifies them.
        state.suscriptionsWithAlerts?.let { if (affected.value !== it) affected.value = it }
        state.suscriptionsWithoutAlerts?.let { if (unaffected.value !== it) unaffected.value = it }
    }
}
