package realtime

import android.content.Context
import androidx.lifecycle.LiveData
import com.belsanex.tmbmobile.models.realTime.RealTimeHeaderVO
import com.belsanex.tmbmobile.models.realTime.RealTimeLineStopVO
import com.belsanex.tmbmobile.ui.realTime.main.RealTimeErrorType
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.melnenex.domain.usecase.models.nearby.NearbyPoiFilterBO
import com.melnenex.domain.usecase.models.nearby.NearbyTransitNamespaceBO

/** The real-time map tabs' view model under the names the Rodalies tab calls. */
abstract class RealTimeRodaliesViewModel : RealTimeViewModel() {

    fun setLocationPermissionGranted(granted: Boolean) = setLocationEnabled(granted)

    fun isLocationPermissionGranted(): Boolean = isLocationEnabled()

    fun getUserLocation(): LatLng? = getLastLatLng()

    fun setUserLocation(latLng: LatLng) = updateLocation(latLng)

    fun getStations(): LiveData<List<RealTimeHeaderVO>> = realTimeGroups

    fun openLineStop(lineStop: RealTimeLineStopVO, fromMap: Boolean) = selectLineStop(lineStop, fromMap)

    fun loadNearbyStations(context: Context, map: GoogleMap, filter: NearbyPoiFilterBO) = loadRealTimeData(context, map, filter)
}

/** The Rodalies tab: the Rodalies stations around the user with their next trains. */
class RealTimeRodaliesViewModelImpl(private val loader: NearbyStationsLoader) : RealTimeRodaliesViewModel() {

    override fun loadRealTimeData(context: Context, map: GoogleMap, filter: NearbyPoiFilterBO) =
        loadStations(loader, map, listOf(NearbyTransitNamespaceBO.RODALIES), RealTimeErrorType.RODALIES_NO_RESULTS, RealTimeErrorType.RODALIES_SERVER_FAILURE)
}

/** The Rodalies tab's list of station groups: the rail tabs' list (a heading, then its stations). */
typealias RealTimeRodaliesAdapter = RealTimeTramAdapter
