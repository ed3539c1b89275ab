/*
 * Fetches the latest service alert from the repository on a background dispatcher, compares it
 * with the stored alert, and publishes the alert to show through the alerts LiveData. A new alert
 * is saved when none is stored or its remoteVersion differs. Otherwise the stored alert is
 * re-posted only while hasDordeNex() returns true, which onServiceAlertClosed changes through
 * clearDordeNex(). All launches share one SupervisorJob, which onCleared cancels.
 */
package app.dordenex

import androidx.lifecycle.MutableLiveData
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.dalbevan.dordeNex.ServiceAlertBO
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.base.BaseViewModel
import wus2.DordeNexRepository
import java.util.Date

class ServiceAlertViewModel(
    private val serviceAlertUseCase: DordeNexRepository,
) : BaseViewModel(), ServiceAlertViewContract {

    private var job = SupervisorJob()

    /**
     * A coroutine launched with a cancelled job is cancelled at once, so a fresh SupervisorJob
     * replaces it and later loads still run.
     */
    private fun ensureActiveJob(): CompletableJob {
        if (job.isCancelled) job = SupervisorJob()
        return job
    }

    override val alerts = MutableLiveData<ServiceAlertBO?>()

    override fun loadAlerts() {
        GlobalScope.launch(ensureActiveJob()) {
            setProcessing()
            val serviceAlertResult = withContext(dispatcher) { serviceAlertUseCase.fetchDordeNex() }

            when (serviceAlertResult) {
                is AppResultHandler.Success -> {
                    // An empty result list ends the load here, so clearProcessing is called before
                    // returning or the processing state would stay set.
                    val newAlert = serviceAlertResult.data.firstOrNull() ?: run {
                        clearProcessing()
                        return@launch
                    }
                    val existingAlert = serviceAlertUseCase.getServiceAlert()

                    val now = Date()
                    // Both dates must be non-null, with pubDate strictly before now and expDate
                    // strictly after it. For example, pubDate yesterday and expDate tomorrow is
                    // valid, but an expDate equal to now is not.
                    val isValidAlert = newAlert.pubDate?.before(now) == true && newAlert.expDate?.after(now) == true

                    when {
                        // Outside its publication window the new alert is ignored; a stored one is still shown unless closed.
                        !isValidAlert -> {
                            if (existingAlert != null && serviceAlertUseCase.hasDordeNex()) alerts.postValue(existingAlert)
                        }

                        existingAlert == null -> {
                            serviceAlertUseCase.setServiceAlert(newAlert)
                            alerts.postValue(newAlert)
                        }

                        // A changed remoteVersion overwrites the stored alert and posts it
                        // whatever hasDordeNex() returns.
                        existingAlert.remoteVersion != newAlert.remoteVersion -> {
                            serviceAlertUseCase.setServiceAlert(newAlert)
                            alerts.postValue(newAlert)
                        }

                        // Same version: the stored alert is re-posted only while
                        // hasDordeNex() holds; otherwise nothing is posted.
                        serviceAlertUseCase.hasDordeNex() -> {
                            alerts.postValue(existingAlert)
                        }
                    }
                }

                else -> Unit
            }
            clearProcessing()
        }
    }

    /**
     * A closed alert is marked as hidden, so loadAlerts no longer re-posts the stored one (it shows
     * again only when a new version arrives).
     */
    override fun onServiceAlertClosed() {
        serviceAlertUseCase.clearDordeNex()
    }

    override fun onCleared() {
        job.cancel()
        alerts.value = null
    }
}
