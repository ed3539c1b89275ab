/*
 * Real-time view model whose load passes the injected loader and the map on to loadStations.
 */
package o6

import android.content.Context
import com.belsanex.tmbmobile.ui.realTime.main.RealTimeErrorType
import com.google.android.gms.maps.GoogleMap
import com.melnenex.domain.usecase.models.nearby.NearbyPoiFilterBO
import com.melnenex.domain.usecase.models.nearby.NearbyTransitNamespaceBO
import realtime.NearbyStationsLoader

/** The FGC tab: the FGC stations around the user with their next trains. */
class RealTimeFgcViewModel(private val loader: NearbyStationsLoader) : RealTimeViewModel() {

    /**
     * Only the FGC namespace is passed, as a one-element list, and the no-results and
     * server-failure cases get their own FGC error types.
     */
    override fun loadRealTimeData(context: Context, map: GoogleMap, filter: NearbyPoiFilterBO) =
        loadStations(loader, map, listOf(NearbyTransitNamespaceBO.FGC), RealTimeErrorType.FGC_NO_RESULTS, RealTimeErrorType.FGC_SERVER_FAILURE)
}
