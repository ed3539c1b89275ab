package mappers

import app.transit2.TransitLineMappingKt
import app.transit2.busToAlerts
import app.transit2.metroToAlerts
import com.belsanex.tmbmobile.models.transportInfo.BusAlertVO
import com.belsanex.tmbmobile.models.transportInfo.LineDetailVO
import com.belsanex.tmbmobile.models.transportInfo.MetroAlertVO
import com.melnenex.domain.usecase.models.transportInfo.BusBO
import com.melnenex.domain.usecase.models.transportInfo.LineBO
import com.melnenex.domain.usecase.models.transportInfo.MetroBO

/**
 * What the service status metro and favourites tabs hand to the alterations screen: a line's
 * alerts (as the Compose service status opens it) and the line they are about.
 */
fun MetroBO.toList(): List<MetroAlertVO> = metroToAlerts()

fun MetroBO.info(): LineDetailVO = TransitLineMappingKt.fromLine(this)

fun metroLineCodes(metro: MetroBO): List<MetroAlertVO> = metro.metroToAlerts()

fun busLineCodes(bus: BusBO): List<BusAlertVO> = bus.busToAlerts()

fun alterationsOf(line: LineBO): LineDetailVO = TransitLineMappingKt.fromLine(line)
