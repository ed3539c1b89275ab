package stops

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.subscriptions.SubscriptionRepository
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.IJotmbeSubscriptionBO
import kotlinx.coroutines.launch
import transit.subscription.JotmbeSubscriptionUtils

/**
 * Loads the user's subscriptions through the subscription repository and splits the stop
 * subscriptions by whether their notifications are on (as MiteRelViewModel does for its stop
 * lists). Shared by the activity's fragments; loads once when made.
 */
class StopsAlertsViewModelImpl(
    private val subscriptionRepository: SubscriptionRepository
) : ViewModel(), StopsAlertsViewModel {

    private val stopsWithNotifications = MutableLiveData<MutableList<IJotmbeSubscriptionBO>>()
    private val stopsWithoutNotifications = MutableLiveData<MutableList<IJotmbeSubscriptionBO>>()

    init {
        loadStops()
    }

    override fun getStopsWithNotifications() = stopsWithNotifications

    override fun getStopsWithoutNotifications() = stopsWithoutNotifications

    /** Fetches the container again (no forced refresh); a failed load leaves both lists as they are. */
    override fun loadStops() {
        viewModelScope.launch {
            val result = subscriptionRepository.getSubscriptionsContainer(null, false)
            if (result is AppResultHandler.Success) {
                stopsWithNotifications.value = JotmbeSubscriptionUtils.getNotifiedStops(result.data).toMutableList()
                stopsWithoutNotifications.value = JotmbeSubscriptionUtils.getNonNotifiedStops(result.data).toMutableList()
            }
        }
    }
}
