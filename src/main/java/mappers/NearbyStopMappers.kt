@file:JvmName("NearbyStopMappers")

package mappers

import app.transit2.StopDetailMappingsKt
import com.melnenex.domain.usecase.models.nearby.details.NearbyBusStopDetailBO
import com.belsanex.tmbmobile.models.transportInfo.StopDetailVO

/** The stop details screen's model of a nearby bus stop (a call-through to StopDetailMappingsKt). */
fun NearbyBusStopDetailBO.fromNearbyBusStop(): StopDetailVO = StopDetailMappingsKt.fromNearbyBusStop(this)
