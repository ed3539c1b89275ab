package realtime

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.deeplink.DeepLinkTarget
import app.deeplink.Deeplink
import com.belsanex.tmbmobile.models.realTime.RealTimeBusStopVO
import com.belsanex.tmbmobile.models.realTime.RealTimeHeaderVO
import com.belsanex.tmbmobile.models.realTime.RealTimeMetroStationVO
import com.belsanex.tmbmobile.models.realTime.RealTimeLineStopVO
import com.belsanex.tmbmobile.ui.home.activity.HomeActivity
import com.belsanex.tmbmobile.ui.realTime.main.RealTimeErrorType
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.melnenex.domain.usecase.models.nearby.NearbyPoiFilterBO
import com.melnenex.domain.usecase.models.nearby.NearbyTransitNamespaceBO
import com.melnenex.domain.usecase.models.subscriptions.ISubscriptionBO
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionContainerBO
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ui.base.BaseViewModel

/**
 * What the middle generation's real-time screen (realTime/main/RealTimeFragment) and its transport
 * tabs share: the error to show (NO_ERROR: none), which favourites page to open once the user's
 * subscriptions are known, and the scroll position to move to. Each one-time value is set back to
 * null by the screen once used.
 */
abstract class RealTimeViewModel : BaseViewModel() {

    val errorType = MutableLiveData<RealTimeErrorType?>()

    val showFavorites = MutableLiveData<Boolean?>()

    val showNoFavorites = MutableLiveData<Boolean?>()

    /** x and y to scroll the screen to. */
    val scrollPosition = MutableLiveData<Pair<Int, Int>?>()

    /** The station groups a map tab shows, nearest first (the metro and bus tabs: their stations and stops). */
    val realTimeGroups = RealTimeLiveData()

    /** The bus tab's name for the same. */
    val realTimeData: RealTimeLiveData get() = realTimeGroups

    private var locationEnabled = false
    private var lastLatLng: LatLng? = null

    fun isLocationEnabled(): Boolean = locationEnabled

    /** Whether the tab has the user's location (permission granted). */
    fun setLocationEnabled(enabled: Boolean) {
        locationEnabled = enabled
    }

    /** The user's last position, or null before the first. */
    fun getLastLatLng(): LatLng? = lastLatLng

    fun updateLocation(latLng: LatLng) {
        lastLatLng = latLng
    }

    /**
     * Marks the stop tapped (on the map: fromMap, or in the list) as the chosen one, the others not,
     * and shows the groups again with it.
     */
    fun selectLineStop(stop: RealTimeLineStopVO, @Suppress("UNUSED_PARAMETER") fromMap: Boolean) {
        realTimeGroups.value?.let { groups ->
            groups.flatMap { it.lineStops }.forEach { it.selected = it === stop }
            realTimeGroups.value = groups
        }
        realTimeGroups.metroStations.value?.let { stations ->
            stations.forEach { it.selected = it === stop }
            realTimeGroups.metroStations.value = stations
        }
        realTimeGroups.busStops.value?.let { stops ->
            stops.forEach { it.selected = it === stop }
            realTimeGroups.busStops.value = stops
        }
    }

    /** Loads the tab's stations around the user (without a location: around the map's centre); a tab without a map loads none. */
    open fun loadRealTimeData(context: Context, map: GoogleMap, filter: NearbyPoiFilterBO) = Unit

    private var stationsJob: Job? = null

    /**
     * The rail tabs' load: the stations of the namespaces around the user's last position, else
     * around the map's centre (NearbyStationsLoader), shown as the groups; none around sets
     * noResults, a failed search failure. A newer load stops the one running.
     */
    protected fun loadStations(
        loader: NearbyStationsLoader,
        map: GoogleMap,
        namespaces: List<NearbyTransitNamespaceBO>,
        noResults: RealTimeErrorType,
        failure: RealTimeErrorType,
    ) = loadNearby(map, realTimeGroups, noResults, failure) { loader.load(it, namespaces) }

    /**
     * Loads what a tab shows around the user's last position, else around the map's centre, into
     * target; none around sets noResults, a failed search failure. A newer load stops the one running.
     */
    protected fun <T> loadNearby(
        map: GoogleMap,
        target: MutableLiveData<List<T>>,
        noResults: RealTimeErrorType,
        failure: RealTimeErrorType,
        load: suspend (LatLng) -> List<T>?,
    ) {
        val location = getLastLatLng() ?: map.cameraPosition.target
        stationsJob?.cancel()
        stationsJob = viewModelScope.launch {
            setSaving()
            val items = load(location)
            clearSaving()
            when {
                items == null -> errorType.value = failure
                items.isEmpty() -> errorType.value = noResults
                else -> {
                    errorType.value = RealTimeErrorType.NO_ERROR
                    target.value = items
                }
            }
        }
    }

    /** The user's subscriptions decide the favourites page: none saved stops show the empty page. */
    open fun setSubscriptions(subscriptions: JotmbeSubscriptionContainerBO) {
        val hasStops = subscriptions.stopSubscriptions.isNotEmpty()
        showFavorites.value = hasStops
        showNoFavorites.value = !hasStops
    }

    /** Forgets what the last tab showed before another one opens. */
    open fun clearData() {
        errorType.value = RealTimeErrorType.NO_ERROR
        realTimeGroups.value = emptyList()
        scrollPosition.value = null
    }

    /** The toolbar's action on each transport tab opens that transport's lines (the home's lines tab). */
    fun onMetroActionClick(context: Context) = openLines(context, "metro")

    fun onBusActionClick(context: Context) = openLines(context, "bus")

    fun onFgcActionClick(context: Context) = openLines(context, "fgc")

    fun onRodaliesActionClick(context: Context) = openLines(context, "rodalies")

    fun onTramActionClick(context: Context) = openLines(context, "tram")

    // The metro, bus and favourites tabs' names.

    /** Shows the loading dialog (true) until a load ends, or hides it. */
    fun setLoading(loading: Boolean) = if (loading) setSaving() else clearSaving()

    fun isUserLocationAvailable(): Boolean = getLastLatLng() != null

    fun getUserLatLng(): LatLng? = getLastLatLng()

    fun setUserLatLng(latLng: LatLng) = updateLocation(latLng)

    fun updateUserLocation(latLng: LatLng) = updateLocation(latLng)

    fun loadRealTime(context: Context, map: GoogleMap, filter: NearbyPoiFilterBO) = loadRealTimeData(context, map, filter)

    fun loadNearbyPois(context: Context, googleMap: GoogleMap, filter: NearbyPoiFilterBO) = loadRealTimeData(context, googleMap, filter)

    fun selectStop(stop: RealTimeLineStopVO, fromMap: Boolean) = selectLineStop(stop, fromMap)

    private val favourites = MutableLiveData<List<ISubscriptionBO>>()

    /** The user's favourite stops (the favourites tab). */
    fun favouriteSubscriptions(): MutableLiveData<List<ISubscriptionBO>> = favourites

    /** Loads the favourite stops anew; a tab without favourites loads none. */
    open fun refresh() = Unit

    private fun openLines(context: Context, transport: String) {
        val link = Deeplink().apply {
            destination = DeepLinkTarget.LINES
            params = hashMapOf("transport" to transport)
        }
        val intent = Intent(context, HomeActivity::class.java).putExtra(HomeActivity.NOTIFICATION_DATA, link)
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}

/**
 * The real-time screen's own view model: the shared state; on the metro tab the metro stations
 * around the user with their trains, on the bus tab the bus stops with their buses.
 */
class RealTimeViewModelImpl(private val loader: NearbyStationsLoader) : RealTimeViewModel() {

    override fun loadRealTimeData(context: Context, map: GoogleMap, filter: NearbyPoiFilterBO) = when (filter) {
        NearbyPoiFilterBO.METRO -> loadNearby(map, realTimeGroups.metroStations, RealTimeErrorType.METRO_NO_RESULTS, RealTimeErrorType.METRO_SERVER_FAILURE) {
            loader.loadMetroStations(it)
        }
        NearbyPoiFilterBO.BUS -> loadNearby(map, realTimeGroups.busStops, RealTimeErrorType.BUS_NO_RESULTS, RealTimeErrorType.BUS_SERVER_FAILURE) {
            loader.loadBusStops(it)
        }
        else -> Unit
    }
}

/**
 * What a map tab shows, nearest first: the rail tabs' station groups (its own value), the metro
 * tab's stations (metroStations) or the bus tab's stops (busStops). Each tab observes its list
 * under the one name, by the type of its observer.
 */
class RealTimeLiveData : MutableLiveData<List<RealTimeHeaderVO>>() {

    val metroStations = MutableLiveData<List<RealTimeMetroStationVO>>()

    val busStops = MutableLiveData<List<RealTimeBusStopVO>>()

    @JvmName("observeMetroStations")
    fun observe(owner: LifecycleOwner, observer: Observer<List<RealTimeMetroStationVO>>) = metroStations.observe(owner, observer)

    @JvmName("observeBusStops")
    fun observe(owner: LifecycleOwner, observer: Observer<List<RealTimeBusStopVO>>) = busStops.observe(owner, observer)

    @JvmName("removeMetroStationsObserver")
    fun removeObserver(observer: Observer<List<RealTimeMetroStationVO>>) = metroStations.removeObserver(observer)

    @JvmName("removeBusStopsObserver")
    fun removeObserver(observer: Observer<List<RealTimeBusStopVO>>) = busStops.removeObserver(observer)
}
