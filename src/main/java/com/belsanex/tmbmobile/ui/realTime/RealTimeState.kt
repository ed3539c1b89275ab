/*
 * Holds one immutable snapshot of the real-time screen's loading and error status, active nearby
 * filter, location permission and position, subscribed line stops, and a separate result list per
 * transport mode; as a data class, copy() gives an updated state without mutating this one.
 */
package com.belsanex.tmbmobile.ui.realTime

import androidx.annotation.Keep
import com.belsanex.tmbmobile.models.realTime.RealTimeBusDetailGroupVO
import com.belsanex.tmbmobile.ui.realTime.main.RealTimeErrorType
import com.belsanex.tmbmobile.models.realTime.RealTimeMetroDetailGroupVO
import com.belsanex.tmbmobile.models.realTime.RealTimeStationGroupVO
import com.google.android.gms.maps.model.LatLng
import com.melnenex.domain.usecase.models.nearby.NearbyPoiFilterBO
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO

@Keep
data class RealTimeState(
    val isLoading: Boolean = false,
    val currentFilter: NearbyPoiFilterBO = NearbyPoiFilterBO.FAVOURITES,
    val locationPermissionGranted: Boolean? = null,
    val lastUserLocation: LatLng? = null,
    val errorType: RealTimeErrorType = RealTimeErrorType.NO_ERROR,
    val subscriptions: List<LineStopBO>? = null,
    val metroStations: List<RealTimeMetroDetailGroupVO> = emptyList(),
    val busStops: List<RealTimeBusDetailGroupVO> = emptyList(),
    val fgcStations: List<RealTimeStationGroupVO> = emptyList(),
    val rodaliesStations: List<RealTimeStationGroupVO> = emptyList(),
    val tramStations: List<RealTimeStationGroupVO> = emptyList(),
)
