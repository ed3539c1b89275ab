package realtime

import android.content.Context
import com.belsanex.tmbmobile.ui.realTime.main.RealTimeErrorType
import com.google.android.gms.maps.GoogleMap
import com.melnenex.domain.usecase.models.nearby.NearbyPoiFilterBO
import com.melnenex.domain.usecase.models.nearby.NearbyTransitNamespaceBO

/** The tram tab (Trambaix and Trambesòs): the tram stations around the user with their next trams. */
class RealTimeTramViewModel(private val loader: NearbyStationsLoader) : RealTimeViewModel() {

    override fun loadRealTimeData(context: Context, map: GoogleMap, filter: NearbyPoiFilterBO) =
        loadStations(loader, map, listOf(NearbyTransitNamespaceBO.TBAIX, NearbyTransitNamespaceBO.TBESOS), RealTimeErrorType.TRAM_NO_RESULTS, RealTimeErrorType.TRAM_SERVER_FAILURE)
}
