package o6

import android.content.Context
import com.belsanex.tmbmobile.models.realTime.RealTimeLineStopVO
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.melnenex.domain.usecase.models.nearby.NearbyPoiFilterBO

/** The real-time map tabs' view model (realtime.RealTimeViewModel, its realTimeData too) under the names the FGC tab calls. */
abstract class RealTimeViewModel : realtime.RealTimeViewModel() {

    @get:JvmName("locationOn")
    val isLocationEnabled: Boolean get() = isLocationEnabled()

    fun lastLatLng(): LatLng? = getLastLatLng()

    fun showLineStop(lineStop: RealTimeLineStopVO, fromMap: Boolean) = selectLineStop(lineStop, fromMap)

    fun loadPois(context: Context, map: GoogleMap, filter: NearbyPoiFilterBO) = loadRealTimeData(context, map, filter)
}
