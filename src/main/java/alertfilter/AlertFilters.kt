@file:JvmName("AlertFilters")

package alertfilter

import app.transport.alerts.BusAlertUtils
import app.transport.alerts.MetroAlertUtils
import com.melnenex.domain.usecase.models.transportInfo.AlterationDateTypeBO
import com.melnenex.domain.usecase.models.transportInfo.BusAlertBO
import com.melnenex.domain.usecase.models.transportInfo.MetroAlertBO

// The Kotlin (extension) form of the alert date filters in app.transport.alerts (Java), under the
// package the line details view model imports them from.

@Suppress("UNCHECKED_CAST")
fun List<BusAlertBO>.filterBusAlertsByDateType(type: AlterationDateTypeBO): List<BusAlertBO> =
    BusAlertUtils.filterBusAlertsByDateType(this, type) as List<BusAlertBO>

@Suppress("UNCHECKED_CAST")
fun List<MetroAlertBO>.filterMetroAlertsByDateType(type: AlterationDateTypeBO): List<MetroAlertBO> =
    MetroAlertUtils.filterMetroAlertsByDateType(this, type) as List<MetroAlertBO>
