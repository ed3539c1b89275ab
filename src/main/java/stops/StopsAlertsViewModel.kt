package stops

import androidx.lifecycle.MutableLiveData
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.IJotmbeSubscriptionBO

/**
 * The profile's stop subscriptions as the stations screen sees them: those with their alerts on,
 * those without, and a reload of both.
 */
interface StopsAlertsViewModel {

    fun getStopsWithNotifications(): MutableLiveData<MutableList<IJotmbeSubscriptionBO>>

    fun getStopsWithoutNotifications(): MutableLiveData<MutableList<IJotmbeSubscriptionBO>>

    fun loadStops()
}
