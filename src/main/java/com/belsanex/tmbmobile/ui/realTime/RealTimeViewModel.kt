/*
 * Drives the real-time tab through intents. processIntent maps each intent onto one RealTimeState,
 * which changes only through updateState and is read back from stateFlow. The favourites filter
 * loads the logged-in user's stop subscriptions. Each transport filter loads the nearby points
 * around the last reported location, groups them by name and fetches every station's waiting times
 * in parallel. locationUpdatesActive decides whether a location may trigger a load, and poisJob
 * keeps at most one nearby load running. Failures become error types in the state or a NoEffect
 * event.
 */
package com.belsanex.tmbmobile.ui.realTime

import analytics.AnalyticsTracker
import android.location.Location
import androidx.lifecycle.viewModelScope
import app.auth.adapter.AuthService
import app.base.BaseViewModel
import app.subscriptions.SubscriptionRepository
import com.belsanex.tmbmobile.models.realTime.RealTimeBusDetailGroupVO
import com.belsanex.tmbmobile.models.realTime.RealTimeBusStopVO
import com.belsanex.tmbmobile.models.realTime.RealTimeMetroDetailGroupVO
import com.belsanex.tmbmobile.models.realTime.RealTimeMetroStationVO
import com.belsanex.tmbmobile.models.realTime.RealTimeStationGroupVO
import com.belsanex.tmbmobile.models.realTime.RealTimeStationVO
import com.belsanex.tmbmobile.ui.realTime.main.RealTimeErrorType
import com.google.android.gms.maps.model.LatLng
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.nearby.NearbyElementTypeBO
import com.melnenex.domain.usecase.models.nearby.NearbyPoiBO
import com.melnenex.domain.usecase.models.nearby.NearbyPoiFilterBO
import com.melnenex.domain.usecase.models.nearby.NearbyTransitNamespaceBO
import com.melnenex.domain.usecase.models.nearby.details.NearbyBusStopDetailBO
import com.melnenex.domain.usecase.models.nearby.details.NearbyMetroStationDetailBO
import com.melnenex.domain.usecase.models.nearby.details.NearbyStationDetailBO
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.IJotmbeSubscriptionBO
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionContainerBO
import com.melnenex.domain.usecase.models.transportInfo.BusTimeResponseBO
import com.melnenex.domain.usecase.models.transportInfo.MetroTimeLineBO
import com.melnenex.domain.usecase.models.transportInfo.TrainTimeBO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nearby.NearbyRepository
import transit.TransitCounterApi
import transit.TransitStopApi
import transit.TransportInfoApi
import kotlin.jvm.internal.Ref

/**
 * The home screen's real-time tab: the user's favourite stops (FAVOURITES) or, for metro, bus,
 * FGC, Rodalies and tram, the stations around the user's location with their waiting times.
 * Location updates run while such a filter is shown and the location permission is granted
 * (NearbyFilterPermissionCollector on every state's filter); each location the map reports then
 * loads the stations around it.
 */
class RealTimeViewModel(
    internal val linesUseCase: TransportInfoApi,
    internal val busUseCase: TransitCounterApi,
    internal val metroUseCase: TransitStopApi,
    internal val nearbyUseCase: NearbyRepository,
    internal val subscriptionsUseCase: SubscriptionRepository,
    internal val authUseCase: AuthService,
    internal val analyticsUseCase: AnalyticsTracker,
) : BaseViewModel<RealTimeState, RealTimeIntent, RealTimeEffect>(RealTimeState()) {

    /**
     * Only startLocationUpdatesFrom and stopLocationUpdatesFrom change this flag; onLocation and
     * reload load nearby points only while it is true.
     */
    private var locationUpdatesActive = false
    /**
     * The nearby load currently running. loadPois cancels it before starting another and
     * stopLocationUpdatesFrom cancels it, so a slower old load cannot write its results over a
     * newer one.
     */
    private var poisJob: Job? = null

    init {
        // The collection runs in viewModelScope, so it lasts until the view model is cleared; each
        // state emission passes through CurrentFilterFlow to the permission collector.
        viewModelScope.launch {
            CurrentFilterFlow(stateFlow).collect(NearbyFilterPermissionCollector(this@RealTimeViewModel))
        }
    }

    /**
     * The base class's entry point for intents; it only forwards to processIntent, which callers
     * can also invoke directly.
     */
    override fun handleIntent(intent: RealTimeIntent) = processIntent(intent)

    /**
     * Each intent maps to one private step. ReloadInfo forces a refresh of the subscriptions and
     * ReloadTimesAndSubscriptions does not, while both reload nearby points the same way.
     */
    fun processIntent(intent: RealTimeIntent) {
        when (intent) {
            is RealTimeIntent.Dismiss -> updateState { copy(errorType = RealTimeErrorType.NO_ERROR) }
            is RealTimeIntent.LoadPois -> onLocation(intent.filter, intent.location)
            is RealTimeIntent.ProcessStopSubscription -> processStopSubscription(intent.subscription, intent.isFavourite)
            is RealTimeIntent.ReloadInfo -> reload(forceRefresh = true)
            is RealTimeIntent.ReloadTimesAndSubscriptions -> reload(forceRefresh = false)
            is RealTimeIntent.SetFilter -> setFilter(intent.filter)
            is RealTimeIntent.SetLocationPermissionGranted ->
                updateState { copy(locationPermissionGranted = intent.granted) }
        }
    }

    /** The filters whose stations are found around the user's location. */
    fun isSupportedFilterFrom(filter: NearbyPoiFilterBO): Boolean = filter in LOCATION_FILTERS

    /**
     * Lets callers read the flag; only the start and stop methods change it.
     */
    fun isLocationUpdatesActive(): Boolean = locationUpdatesActive

    /**
     * Sets the flag before loading, so this load and any later location both see it. If a location
     * is already stored, the current filter loads at once; with none, nothing loads until the next
     * LoadPois.
     */
    fun startLocationUpdatesFrom() {
        locationUpdatesActive = true
        val state = stateFlow.value
        state.lastUserLocation?.let { loadPois(state.currentFilter, it) }
    }

    fun stopLocationUpdatesFrom() {
        locationUpdatesActive = false
        // A cancelled job never reaches its own isLoading reset, so the flag is cleared here
        // instead.
        poisJob?.cancel()
        updateState { copy(isLoading = false) }
    }

    private fun setFilter(filter: NearbyPoiFilterBO) {
        // Switching filter also clears any error shown. Only FAVOURITES loads here; the transport
        // filters wait for a location or for startLocationUpdatesFrom.
        updateState { copy(currentFilter = filter, errorType = RealTimeErrorType.NO_ERROR) }
        if (filter == NearbyPoiFilterBO.FAVOURITES) loadSubscriptions(forceRefresh = false)
    }

    private fun onLocation(filter: NearbyPoiFilterBO, location: LatLng) {
        // The location is stored even when no load follows, so a later startLocationUpdatesFrom or
        // reload can use it. The filter checked here is the intent's, not the state's.
        updateState { copy(lastUserLocation = location) }
        if (locationUpdatesActive && isSupportedFilterFrom(filter)) loadPois(filter, location)
    }

    private fun reload(forceRefresh: Boolean) {
        // For example, on BUS with location updates stopped, neither branch loads anything; with
        // updates on but no stored location, nothing loads either.
        val state = stateFlow.value
        if (state.currentFilter == NearbyPoiFilterBO.FAVOURITES) {
            loadSubscriptions(forceRefresh)
        } else if (locationUpdatesActive) {
            state.lastUserLocation?.let { loadPois(state.currentFilter, it) }
        }
    }

    /** The favourite stops of a logged-in user, with their alerts; none when logged out. */
    private fun loadSubscriptions(forceRefresh: Boolean) {
        viewModelScope.launch {
            // A logged-out user gets an empty list, with no call made and no loading flag set.
            if (!authUseCase.isLoggedIn()) {
                updateState { copy(subscriptions = emptyList()) }
                return@launch
            }
            updateState { copy(isLoading = true) }
            // Both loaders run on the IO dispatcher; forceRefresh picks which of the two is used.
            val result = withContext(ioDispatcher) {
                if (forceRefresh) StopSubscriptionAlt(this@RealTimeViewModel).invoke()
                else StopTimedSubscriptionCoroutine(this@RealTimeViewModel).run()
            }
            // Only a Success replaces the list, with its data read as a
            // JotmbeSubscriptionContainerBO. Any other result keeps the old list, clears the
            // loading flag and sends NoEffect.
            if (result is AppResultHandler.Success<*>) {
                val container = result.data as JotmbeSubscriptionContainerBO
                updateState { copy(isLoading = false, subscriptions = container.stopSubscriptions) }
            } else {
                updateState { copy(isLoading = false) }
                sendEvent(RealTimeEffect.NoEffect)
            }
        }
    }

    private fun processStopSubscription(subscription: IJotmbeSubscriptionBO, isFavourite: Boolean) {
        viewModelScope.launch {
            updateState { copy(isLoading = true) }
            val result = withContext(ioDispatcher) {
                SubmitSubscription(this@RealTimeViewModel, subscription, isFavourite).invoke()
            }
            updateState { copy(isLoading = false) }
            // A GenericError or a null result sends NoEffect. Any other result, including one that
            // is not a Success, triggers a forced reload so the list reflects the change.
            if (result is AppResultHandler.GenericError || result == null) {
                sendEvent(RealTimeEffect.NoEffect)
            } else {
                reload(forceRefresh = true)
            }
        }
    }

    /** The stations of the filter's transport around the location, with their waiting times. */
    private fun loadPois(filter: NearbyPoiFilterBO, location: LatLng) {
        poisJob?.cancel()
        poisJob = viewModelScope.launch {
            updateState { copy(isLoading = true) }
            // Both strings are held in Ref.ObjectRef wrappers, because that is the form
            // LoadPoisByLocationCoroutine receives them in.
            val elementTypes = Ref.ObjectRef<String>()
            elementTypes.element = elementTypesOf(filter)
            val namespaces = Ref.ObjectRef<String>()
            // Joins the namespace values with commas: BUS gives its BUS and AMB values separated
            // by one comma, and METRO gives a single value.
            namespaces.element = namespacesOf(filter).joinToString(",") { it.value }
            val result = withContext(ioDispatcher) {
                // The data layer hands the third value on as the namespaces and the fourth as the element types.
                LoadPoisByLocationCoroutine(
                    this@RealTimeViewModel, location.latitude, location.longitude, namespaces, elementTypes,
                ).run()
            }
            // The result is filtered again by the filter's namespaces. A failed call, or data that
            // is not a list, gives null and a server-failure error. If nothing is left after
            // filtering, the error is no-results; for example, BUS with only metro points yields
            // BUS_NO_RESULTS.
            @Suppress("UNCHECKED_CAST")
            val pois = ((result as? AppResultHandler.Success<*>)?.data as? List<NearbyPoiBO>)
                ?.filter { it.transitNamespace in namespacesOf(filter) }
            when {
                pois == null -> updateState { copy(isLoading = false, errorType = errorOf(filter, noResults = false)) }
                pois.isEmpty() -> updateState { copy(isLoading = false, errorType = errorOf(filter, noResults = true)) }
                else -> showPois(filter, location, pois)
            }
        }
    }

    /**
     * The distance is measured to each group's first point, and ties keep the order in which
     * groupBy first saw each name. For example, A at 120 m, then B at 80 m, then another A at 60 m
     * gives B at 80 m first, then A at 120 m. coroutineScope returns only after every async load
     * has finished, and an exception from one load cancels the rest.
     */
    private suspend fun showPois(filter: NearbyPoiFilterBO, location: LatLng, pois: List<NearbyPoiBO>) = coroutineScope {
        // One group per station name, nearest first; each station's times load side by side, and
        // all of them stop with the load (a newer location or the end of location updates).
        val groups = pois.groupBy { it.name }.entries
            .map { (name, group) -> Triple(name, distanceTo(location, group.first()), group) }
            .sortedBy { it.second }
        // METRO and BUS fill their own state lists; every other filter builds station groups,
        // stored as FGC, as RODALIES or, for any other filter, as tram. Each branch replaces one
        // list and leaves the others as they were.
        when (filter) {
            NearbyPoiFilterBO.METRO -> {
                val metroGroups = groups.map { (name, distance, group) ->
                    RealTimeMetroDetailGroupVO(name, distance).apply {
                        // Groups are built one after another, but inside a group every station's
                        // times load at once, and awaitAll returns them in the group's order.
                        metroStations = group.map { poi -> async { RealTimeMetroStationVO(metroStation(poi)) } }.awaitAll()
                    }
                }
                updateState { copy(isLoading = false, errorType = RealTimeErrorType.NO_ERROR, metroStations = metroGroups) }
            }
            NearbyPoiFilterBO.BUS -> {
                val busGroups = groups.map { (name, distance, group) ->
                    RealTimeBusDetailGroupVO(name, distance).apply {
                        // The coroutineScope's scope is passed so the line load is launched as a
                        // child of that same scope.
                        busStops = group.map { poi -> async { RealTimeBusStopVO(busStop(poi, this)) } }.awaitAll()
                    }
                }
                updateState { copy(isLoading = false, errorType = RealTimeErrorType.NO_ERROR, busStops = busGroups) }
            }
            else -> {
                val stationGroups = groups.map { (name, distance, group) ->
                    RealTimeStationGroupVO(name, distance).apply {
                        stations = group.map { poi -> async { RealTimeStationVO(station(poi)) } }.awaitAll()
                    }
                }
                updateState {
                    when (filter) {
                        NearbyPoiFilterBO.FGC -> copy(fgcStations = stationGroups)
                        NearbyPoiFilterBO.RODALIES -> copy(rodaliesStations = stationGroups)
                        else -> copy(tramStations = stationGroups)
                    }.copy(isLoading = false, errorType = RealTimeErrorType.NO_ERROR)
                }
            }
        }
    }

    /** A metro station with the journeys of its lines that have trains to come. */
    private suspend fun metroStation(poi: NearbyPoiBO): NearbyMetroStationDetailBO {
        // A failed load still returns the station, just without waiting times. A line's stations
        // are matched by comparing each stationCode as text with poi.code, so 123 matches "123"
        // but not "0123". Only journeys whose nextTrains list is non-null and non-empty are kept.
        val station = NearbyMetroStationDetailBO(poi)
        val result = withContext(ioDispatcher) { LoadMetroWaitingTimesCoroutine(this@RealTimeViewModel, poi.code).run() }
        if (result is AppResultHandler.Success<*>) {
            @Suppress("UNCHECKED_CAST")
            station.metroStationWaitingTimes = (result.data as List<MetroTimeLineBO>)
                .flatMap { line -> line.stations.filter { it.stationCode.toString() == poi.code } }
                .flatMap { it.metroTimeJourneys }
                .filter { !it.nextTrains.isNullOrEmpty() }
        }
        return station
    }

    /** A bus stop with the waiting times of its lines (AMB stops through the AMB namespace). */
    private suspend fun busStop(poi: NearbyPoiBO, scope: CoroutineScope): NearbyBusStopDetailBO {
        val stop = NearbyBusStopDetailBO(poi)
        // AMB points use the AMB loader and every other namespace uses the bus loader. A null load
        // or a result that is not a Success leaves the stop without times.
        val load = if (poi.transitNamespace == NearbyTransitNamespaceBO.AMB) {
            LaunchAmbLinesLoad(this, poi.code).launch(scope)
        } else {
            LaunchBusLinesLoad(poi.code, this).launch(scope)
        }
        val result = load?.await()
        if (result is AppResultHandler.Success<*>) {
            // The lines of every stop entry in the response are flattened into one list.
            stop.waitingTimes = (result.data as BusTimeResponseBO).busStops.flatMap { it.lines }
        }
        return stop
    }

    /** An FGC, Rodalies or tram station with its next trains. */
    private suspend fun station(poi: NearbyPoiBO): NearbyStationDetailBO {
        val station = NearbyStationDetailBO(poi)
        val result = withContext(ioDispatcher) {
            // TBAIX and TBESOS have their own fetchers; any other namespace goes to
            // getTransitWaitingTimes with the namespace's value and the point's code.
            when (poi.transitNamespace) {
                NearbyTransitNamespaceBO.TBAIX -> FetchTbaixWaitingTimes(this@RealTimeViewModel, poi.code).invoke()
                NearbyTransitNamespaceBO.TBESOS -> FetchTbesosWaitingTimes(this@RealTimeViewModel, poi.code).invoke()
                else -> linesUseCase.getTransitWaitingTimes(poi.transitNamespace.value, poi.code)
            }
        }
        // A result that is not a Success leaves the station without times, but the station is
        // still returned and shown.
        if (result is AppResultHandler.Success<*>) {
            @Suppress("UNCHECKED_CAST")
            station.stationWaitingTimes = result.data as List<TrainTimeBO>
        }
        return station
    }

    private fun distanceTo(location: LatLng, poi: NearbyPoiBO): Int {
        val meters = FloatArray(1)
        // distanceBetween writes the distance in metres into the first element of the array; toInt
        // truncates it, so 152.9 m becomes 152.
        Location.distanceBetween(location.latitude, location.longitude, poi.latitude, poi.longitude, meters)
        return meters[0].toInt()
    }

    /**
     * BUS asks for stops and every other filter asks for stations.
     */
    private fun elementTypesOf(filter: NearbyPoiFilterBO): String =
        if (filter == NearbyPoiFilterBO.BUS) NearbyElementTypeBO.STOPS.value else NearbyElementTypeBO.STATIONS.value

    /**
     * BUS and TRAM each cover two namespaces. FAVOURITES and any other filter map to an empty
     * list, which makes loadPois keep no point at all.
     */
    private fun namespacesOf(filter: NearbyPoiFilterBO): List<NearbyTransitNamespaceBO> = when (filter) {
        NearbyPoiFilterBO.METRO -> listOf(NearbyTransitNamespaceBO.METRO)
        NearbyPoiFilterBO.BUS -> listOf(NearbyTransitNamespaceBO.BUS, NearbyTransitNamespaceBO.AMB)
        NearbyPoiFilterBO.FGC -> listOf(NearbyTransitNamespaceBO.FGC)
        NearbyPoiFilterBO.RODALIES -> listOf(NearbyTransitNamespaceBO.RODALIES)
        NearbyPoiFilterBO.TRAM -> listOf(NearbyTransitNamespaceBO.TBAIX, NearbyTransitNamespaceBO.TBESOS)
        else -> emptyList()
    }

    /**
     * The else branch covers TRAM and every filter not listed above, FAVOURITES included.
     */
    private fun errorOf(filter: NearbyPoiFilterBO, noResults: Boolean): RealTimeErrorType = when (filter) {
        NearbyPoiFilterBO.METRO -> if (noResults) RealTimeErrorType.METRO_NO_RESULTS else RealTimeErrorType.METRO_SERVER_FAILURE
        NearbyPoiFilterBO.BUS -> if (noResults) RealTimeErrorType.BUS_NO_RESULTS else RealTimeErrorType.BUS_SERVER_FAILURE
        NearbyPoiFilterBO.FGC -> if (noResults) RealTimeErrorType.FGC_NO_RESULTS else RealTimeErrorType.FGC_SERVER_FAILURE
        NearbyPoiFilterBO.RODALIES -> if (noResults) RealTimeErrorType.RODALIES_NO_RESULTS else RealTimeErrorType.RODALIES_SERVER_FAILURE
        else -> if (noResults) RealTimeErrorType.TRAM_NO_RESULTS else RealTimeErrorType.TRAM_SERVER_FAILURE
    }

    private companion object {
        /**
         * FAVOURITES is not in the set, so isSupportedFilterFrom returns false for it and
         * onLocation never loads nearby points under that filter.
         */
        val LOCATION_FILTERS = setOf(
            NearbyPoiFilterBO.METRO,
            NearbyPoiFilterBO.BUS,
            NearbyPoiFilterBO.FGC,
            NearbyPoiFilterBO.RODALIES,
            NearbyPoiFilterBO.TRAM,
        )
    }
}
