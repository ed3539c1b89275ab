@file:JvmName("BusMapperExtensions")

package app.transit.mapping2

import com.melnenex.domain.repositories.models.transit.BusRouteDTO
import com.melnenex.domain.repositories.models.transit.BusScheduleDTO
import com.melnenex.domain.repositories.models.transit.BusStopDTO

// The Kotlin (extension) form of the bus mappers' list members (BusScheduleMapperKt,
// BusStopMapperKt, BusRouteMapperKt), which transit/TransitInfoUseCaseImpl.kt imports by these names.

fun List<BusScheduleDTO>.toBusScheduleBOList() = BusScheduleMapperKt.toBusScheduleBOList(this)

fun List<BusStopDTO>.toBusStopBOList() = BusStopMapperKt.toBusStopBOList(this)

fun List<BusRouteDTO>.toBusRouteBOList() = BusRouteMapperKt.toBusRouteBOList(this)
