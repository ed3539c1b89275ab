package extensions

import androidx.recyclerview.widget.RecyclerView
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.models.realTime.RealTimeLineStopVO
import com.google.android.gms.maps.model.LatLng
import helpers.attach

/** Where the metro tab's stations stand (their markers' positions), in list order. */
object RealTimeGroupUtils {
    fun getStationPositions(stations: List<RealTimeLineStopVO>): List<LatLng> =
        stations.map { LatLng(it.realTimeMarker.latitude, it.realTimeMarker.longitude) }
}

/** The favourites tab's list: one column, laid out down (helpers.attach). */
object RecyclerUtils {
    fun setup(activity: BaseActivity, recyclerView: RecyclerView) = activity.attach(recyclerView)
}
