package buses

import app.transit2.TransitLineMappingKt
import app.transit2.busToAlerts
import com.belsanex.tmbmobile.models.transportInfo.BusAlertVO
import com.belsanex.tmbmobile.models.transportInfo.LineDetailVO
import com.melnenex.domain.usecase.models.transportInfo.BusBO

/**
 * What the service status bus tab hands to the alterations screen for a bus line: its alerts
 * (as the Compose service status opens it) and the line they are about.
 */
fun BusBO.dates(): List<BusAlertVO> = busToAlerts()

fun BusBO.codesList(): LineDetailVO = TransitLineMappingKt.fromLine(this)
