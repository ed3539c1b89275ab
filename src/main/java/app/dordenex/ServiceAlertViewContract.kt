package app.dordenex

import androidx.lifecycle.MutableLiveData
import com.melnenex.domain.usecase.models.dalbevan.dordeNex.ServiceAlertBO

/**
 * What the screens see of the service-alert view model (ServiceAlertViewModel): the alert to show,
 * and the call that fetches it.
 */
interface ServiceAlertViewContract {
    val alerts: MutableLiveData<ServiceAlertBO?>

    fun loadAlerts()
}
