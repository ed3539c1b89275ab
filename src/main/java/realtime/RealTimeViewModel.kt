package realtime

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.deeplink.DeepLinkTarget
import app.deeplink.Deeplink
import com.belsanex.tmbmobile.models.realTime.RealTimeHeaderVO
import com.belsanex.tmbmobile.models.realTime.RealTimeLineStopVO
import com.belsanex.tmbmobile.ui.home.activity.HomeActivity
import com.belsanex.tmbmobile.ui.realTime.main.RealTimeErrorType
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.melnenex.domain.usecase.models.nearby.NearbyPoiFilterBO
import com.melnenex.domain.usecase.models.nearby.NearbyTransitNamespaceBO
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

    /** The station groups a map tab shows, nearest first. */
    val realTimeGroups = MutableLiveData<List<RealTimeHeaderVO>>()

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
        val groups = realTimeGroups.value ?: return
        groups.flatMap { it.lineStops }.forEach { it.selected = it === stop }
        realTimeGroups.value = groups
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
    ) {
        val location = getLastLatLng() ?: map.cameraPosition.target
        stationsJob?.cancel()
        stationsJob = viewModelScope.launch {
            setSaving()
            val groups = loader.load(location, namespaces)
            clearSaving()
            when {
                groups == null -> errorType.value = failure
                groups.isEmpty() -> errorType.value = noResults
                else -> {
                    errorType.value = RealTimeErrorType.NO_ERROR
                    realTimeGroups.value = groups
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

/** The real-time screen's own view model: the shared state, with nothing loaded of its own. */
class RealTimeViewModelImpl : RealTimeViewModel()
