package app.dordenex

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melnenex.domain.usecase.models.dalbevan.dordeNex.ServiceAlertBO

/**
 * What the screens see of the service-alert view model (ServiceAlertViewModel): the alert to show,
 * the call that fetches it, and the one the alert card makes when the user closes it.
 */
interface ServiceAlertViewContract {
    val alerts: MutableLiveData<ServiceAlertBO?>

    fun loadAlerts()

    fun onServiceAlertClosed()

    /** The alert to show, as the view screens observe it (the payment page). */
    fun getAlert(): LiveData<ServiceAlertBO?> = alerts
}
