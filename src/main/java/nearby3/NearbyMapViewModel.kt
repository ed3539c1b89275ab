package nearby3

import android.content.Context
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.caldatro.CaldaTroBlockedAccountBO
import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalBO
import com.melnenex.domain.usecase.models.caldatro.CaldaTroVehicleInfoBO
import com.melnenex.domain.usecase.models.nearby.NearbyTransitNamespaceBO
import com.melnenex.domain.usecase.models.nearby.NearbyBikeRentalBO
import com.melnenex.domain.usecase.models.transportInfo.BikeFleetBO
import com.melnenex.domain.usecase.models.transportInfo.BikeFleetsBO
import com.melnenex.domain.usecase.models.nearby.details.NearByBikeDetailBO
import com.melnenex.domain.usecase.models.nearby.details.NearbyBikeDetailTypeBO
import com.melnenex.domain.usecase.models.nearby.details.NearbyStationDetailBO
import com.melnenex.domain.usecase.models.nearby.NearbyPoiKt.getCoreLineElementType
import com.melnenex.domain.usecase.models.transportInfo.CoreLineTransferRequestModeBO
import com.melnenex.domain.usecase.models.transportInfo.MetroTimeStationBO
import com.melnenex.domain.usecase.models.transportInfo.getMetroTimeJourneys
import com.melnenex.domain.usecase.models.transportInfo.getWaitingTimeStations
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.withContext
import ui.base.BaseViewModel
import app.catalog2.updateSubscription
import com.melnenex.domain.usecase.models.nearby.NearByPoiCategoryBO
import com.melnenex.domain.usecase.models.nearby.NearbyElementTypeBO
import com.melnenex.domain.usecase.models.nearby.NearbyPoiBO
import com.melnenex.domain.usecase.models.nearby.NearbyPoiKt.canShowGroupStacio
import com.melnenex.domain.usecase.models.nearby.details.NearByDetailBO
import com.melnenex.domain.usecase.models.nearby.details.NearbyBusStopDetailBO
import com.melnenex.domain.usecase.models.nearby.details.NearbyBusOnDemandDetailBO
import com.melnenex.domain.usecase.models.nearby.details.NearbyGenericDetailBO
import com.melnenex.domain.usecase.models.nearby.details.NearbyMetroStationDetailBO
import com.melnenex.domain.usecase.models.nearby.NearbyPoiKt.getNearByPoiCategory
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionElementTypeBO
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.getSubscriptionsForStop
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsTracker
import app.auth.adapter.AuthService
import app.caldatro.TransitApi
import app.subscriptions.SubscriptionRepository
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.melnenex.domain.usecase.models.transportInfo.MetroTimeLineBO
import com.melnenex.domain.usecase.models.transportInfo.TrainTimeBO
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.IJotmbeSubscriptionBO
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionContainerBO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import nearby.NearbyServiceRemoteDataSource
import nearbyevent.NearbyPoiEvent
import transit.BikeStationApi
import transit.TransitCounterApi
import transit.TransitStopApi
import transit.TransportInfoApi

class NearbyMapViewModel internal constructor(
    internal val nearbyApi: NearbyServiceRemoteDataSource,
    internal val nearbyUseCase: TransitApi,
    internal val transportInfoApi: TransportInfoApi,
    internal val transitCounterApi: TransitCounterApi,
    internal val busUseCase: TransitStopApi,
    internal val bikeStationApi: BikeStationApi,
    internal val subscriptionRepository: SubscriptionRepository,
    internal val authService: AuthService,
    internal val analyticsTracker: AnalyticsTracker,
) : BaseViewModel() {

    private suspend fun fetchNearbyStations() = busUseCase.getNearbyStops()

    // Rebuilds the markers from the loaded stations; hides loading only when requested by caller
    private suspend fun reloadAppResults(deferred: Deferred<AppResultHandler<Any>?>, context: Context, showProgress: Boolean) {
        val appResultHandler = deferred.await()
        if (appResultHandler is AppResultHandler.Success) {
            @Suppress("UNCHECKED_CAST")
            val successList = appResultHandler.data as List<NearbyStationBO>
            // Selection and markers are dropped only on success, so a failed reload keeps the
            // previous markers on the map.
            selectedStop = null
            marker = null
            markers.clear()
            buildMarkersAccess(successList, context)
        } else {
            showLoadError()
        }
        // Runs after both outcomes, so loading is hidden even when the load fails.
        if (showProgress) hideLoading()
    }

    /**
     * Loads the waiting times and the transfers of the selected metro station.
     * - keeps only stations with upcoming trains
     * - shows and hides loading only when requested
     */
    private suspend fun loadMetroStationDetail(showProgress: Boolean) {
        if (showProgress) showLoading()

        // Read once into a local, so the instance that is updated and posted is the one whose code
        // was requested.
        val lineDetail = metroDetail
        if (lineDetail != null) {
            val currentMetroCode = lineDetail.code

            // Only the request runs on the dispatcher. The LiveData values are set back on the
            // caller's context.
            val waitingTimeHandler = withContext(dispatcher) {
                linesUseCase.getMetroStationWaitingTimes(currentMetroCode)
            }
            val transfersHandler = withContext(dispatcher) { fetchCoreStopTransfers(lineDetail.transitNamespace, currentMetroCode) }
            if (transfersHandler is AppResultHandler.Success) lineDetail.stopTransfers = transfersHandler.data.orEmpty()

            when (waitingTimeHandler) {
                is AppResultHandler.Success -> {
                    // A station is kept if any of its journeys has at least one next train. A line
                    // with no such stations stays in the list with an empty station list.
                    val processedLines = waitingTimeHandler.data
                        .map { metroTimeLineBO ->
                            val currentStations = metroTimeLineBO.stations.filter { station ->
                                station.metroTimeJourneys.any { journey ->
                                    !journey.nextTrains.isNullOrEmpty()
                                }
                            }
                            metroTimeLineBO.copy(
                                stations = currentStations.ifEmpty { listOf() }
                            )
                        }

                    val currentStations: MutableList<MetroTimeStationBO> = mutableListOf()
                    processedLines.forEach{ metroTimeLineBO ->
                        val initialStations = metroTimeLineBO.getWaitingTimeStations(currentMetroCode)
                        currentStations.addAll(initialStations)
                    }

                    val filteredStations = currentStations.getMetroTimeJourneys()

                    lineDetail.metroStationWaitingTimes = filteredStations
                    metroDetailLiveData.value = lineDetail

                }
                is AppResultHandler.GenericError,
                is AppResultHandler.SuccessEmpty -> {
                    // Error and empty results both post the error flag, and the detail is not
                    // reposted.
                    metroErrorLiveData.value = true
                }
                else -> metroErrorLiveData.value = true
            }
        }

        if (showProgress){
            hideLoading()
        }
    }

    private suspend fun loadStationDetail(showProgress: Boolean, stopDetail: NearbyStationDetailBO) {
        if (showProgress) showLoading()

        val waitingTimes = withContext(dispatcher) {
            linesUseCase.getTransitWaitingTimes(
                stopDetail.transitNamespace.value,
                stopDetail.code
            )
        }
        when(waitingTimes){
            is AppResultHandler.Success -> {
                stopDetail.stationWaitingTimes = waitingTimes.data
                if (stationDetail === stopDetail) stopDetailLiveData.value = stopDetail
            }
            is AppResultHandler.SuccessEmpty,
            is AppResultHandler.GenericError -> {
                stationErrorLiveData.value = true
            }
            else -> stationErrorLiveData.value = true
        }

        if (showProgress){
            hideLoading()
        }
    }

    /**
     * Fetches the full transfers of a core stop.
     */
    private suspend fun fetchCoreStopTransfers(
        transitNamespace: NearbyTransitNamespaceBO,
        stopCode: String
    ): AppResultHandler<List<NearbyTransferLineBO>?> =
        linesUseCase.getCoreStopTransfers(
            transitNamespace.value,
            getCoreLineElementType(transitNamespace),
            stopCode,
            CoreLineTransferRequestModeBO.FULL.value
        )

    private suspend fun fetchNearbyItems() = nearbyUseCase.getBikeFleets()


    // Sets the user's rental status and blocked state on the bike detail
    private suspend fun loadBikeDetail(
        caldaTroLoggedDeferred: Deferred<com.melnenex.domain.usecase.models.AppResultHandler<Boolean>>,
        caldaTroRentDeferred: Deferred<com.melnenex.domain.usecase.models.AppResultHandler<List<CaldaTroRentalBO>>>,
        caldaTroBlockedDeferred: Deferred<com.melnenex.domain.usecase.models.AppResultHandler<CaldaTroBlockedAccountBO>>,
        bikeDetail: NearByBikeDetailBO
    ) {
        // All three calls are awaited before any result is checked, so this suspends until the
        // slowest one finishes, even when login already failed.
        val logged = caldaTroLoggedDeferred.await()
        val rent = caldaTroRentDeferred.await()
        val blocked = caldaTroBlockedDeferred.await()

        // Mapping: not logged in or failed login check gives NOT_LOGGED; logged flag false gives
        // LOGGED_AND_NOT_SUBSCRIBED; failed rent call gives NOT_LOGGED; a non-empty rent list
        // gives IN_RENT with its first rental, an empty one LOGGED_AND_SUBSCRIBED.
        if (logged is AppResultHandler.Success) {
            if (logged.data) {
                if (rent is AppResultHandler.Success) {
                    if (rent.data.isNotEmpty()) {
                        bikeDetail.activeRent = rent.data.first()
                        bikeDetail.userStatus = NearbyBikeDetailTypeBO.IN_RENT
                    } else {
                        bikeDetail.userStatus = NearbyBikeDetailTypeBO.LOGGED_AND_SUBSCRIBED
                    }
                } else {
                    bikeDetail.userStatus = NearbyBikeDetailTypeBO.NOT_LOGGED
                }
            } else {
                bikeDetail.userStatus = NearbyBikeDetailTypeBO.LOGGED_AND_NOT_SUBSCRIBED
            }
        } else {
            bikeDetail.userStatus = NearbyBikeDetailTypeBO.NOT_LOGGED
        }

        // Must run after userStatus is set. Only LOGGED_AND_SUBSCRIBED takes the server blocked
        // flag, so IN_RENT always ends up false. A failed blocked call leaves accountBlocked as it
        // was.
        if (blocked is AppResultHandler.Success) {
            if (bikeDetail.userStatus == NearbyBikeDetailTypeBO.LOGGED_AND_SUBSCRIBED) {
                bikeDetail.accountBlocked = blocked.data.status
            } else {
                bikeDetail.accountBlocked = false
            }
        }

        bikeDetailLiveData.value = bikeDetail
    }

    // The services the nearby screen reads, under the names its pieces call: the transit lines'
    // use case with its answers typed as the view model reads them, the caldatro transit API as
    // the bikes' and lines' source, and the dispatcher the subscription updates run on.
    @Suppress("UNCHECKED_CAST")
    private val linesUseCase = object {
        suspend fun getMetroStationWaitingTimes(code: String) =
            transportInfoApi.getMetroStationWaitingTimes(code) as AppResultHandler<List<MetroTimeLineBO>>

        suspend fun getTransitWaitingTimes(namespace: String, code: String) =
            transportInfoApi.getTransitWaitingTimes(namespace, code) as AppResultHandler<List<TrainTimeBO>>

        suspend fun getCoreStopTransfers(namespace: String, elementType: String, code: String, mode: String) =
            transportInfoApi.getCoreStopTransfers(namespace, elementType, code, mode) as AppResultHandler<List<NearbyTransferLineBO>?>
    }
    internal val transitApi: TransitApi get() = nearbyUseCase
    internal val ioDispatcher = Dispatchers.IO

    /** The points near the last location asked for, nearest first, as the server lists them. */
    val poiList = MutableLiveData<List<NearbyPoiBO>>()
    /** The detail of the point chosen (its favourite state). */
    val pictoState = MutableLiveData<NearByDetailBO?>()
    val stopDetailLiveData = MutableLiveData<NearByDetailBO>()
    val busStopDetailLiveData = MutableLiveData<NearbyBusStopDetailBO>()
    val metroDetailLiveData = MutableLiveData<NearbyMetroStationDetailBO>()
    val stationDetailLiveData = MutableLiveData<NearbyStationDetailBO>()
    val bikeDetailLiveData = MutableLiveData<NearByBikeDetailBO>()
    val subscriptionLiveData = MutableLiveData<IJotmbeSubscriptionBO?>()
    val noWaitingLiveData = MutableLiveData<Boolean?>()
    val noAlertsLiveData = MutableLiveData<Boolean?>()
    val metroErrorLiveData = MutableLiveData<Boolean?>()
    val stationErrorLiveData = MutableLiveData<Boolean?>()
    val mapVisible = MutableLiveData<Boolean>()

    /** A bus stop's detail as it loads: the first load and each update after a subscription. */
    val busStopDetailState: LiveData<NearbyBusStopDetailBO> = MediatorLiveData<NearbyBusStopDetailBO>().apply {
        addSource(stopDetailLiveData) { if (it is NearbyBusStopDetailBO) value = it }
        addSource(busStopDetailLiveData) { value = it }
    }
    val refreshState: LiveData<IJotmbeSubscriptionBO?> get() = subscriptionLiveData
    val waitingTimesNotAvailable: LiveData<Boolean?> get() = noWaitingLiveData
    val alertsNotAvailable: LiveData<Boolean?> get() = noAlertsLiveData

    internal var selectedPoi: NearbyPoiBO? = null
    private var pendingPoi: NearbyPoiBO? = null
    internal var currentStopDetail: NearbyBusStopDetailBO? = null
    private var metroDetail: NearbyMetroStationDetailBO? = null
    private var stationDetail: NearbyStationDetailBO? = null
    private var selectedStop: NearbyStationBO? = null
    private var marker: MarkerOptions? = null
    private val markers = mutableListOf<MarkerOptions>()
    internal var subscriptionContainer: JotmbeSubscriptionContainerBO? = null
    private var lastLocation: LatLng? = null

    /** Loads the stops and stations within reach of the location. */
    fun loadPois(location: LatLng) {
        lastLocation = location
        viewModelScope.launch {
            showLoading()
            when (val result = withContext(dispatcher) { fetchPoisNear(location) }) {
                is AppResultHandler.Success -> poiList.value = result.data
                else -> showLoadError()
            }
            hideLoading()
        }
    }

    private suspend fun fetchPoisNear(location: LatLng) =
        nearbyApi.getPoisFromLatLong(location.latitude.toString(), location.longitude.toString(), NEARBY_NAMESPACES, NEARBY_ELEMENTS)

    /** Opens the detail of a point of the list or the map: the point is looked up again where it stands. */
    fun selectPoi(poi: NearbyPoiBO) {
        selectedPoi = poi
        showPoi(poi)
        viewModelScope.launch {
            val point = LatLng(poi.latitude, poi.longitude)
            poiSelectionAction(async(dispatcher) { fetchPoisNear(point) }, poi.code, poi.transitNamespace)
        }
    }

    fun showPoi(poi: NearbyPoiBO?) {
        pendingPoi = poi
    }

    internal suspend fun showBusStop(poi: NearbyPoiBO) {
        val detail = NearbyBusStopDetailBO(poi)
        currentStopDetail = detail
        pictoState.value = detail
        showLoading()
        LoadStopDetailCoroutine(viewModelScope, detail, this)()
        hideLoading()
    }

    internal suspend fun showMetroStation(poi: NearbyPoiBO) {
        val detail = NearbyMetroStationDetailBO(poi)
        metroDetail = detail
        pictoState.value = detail
        loadMetroStationDetail(true)
    }

    internal suspend fun showRail(poi: NearbyPoiBO) {
        val detail = NearbyStationDetailBO(poi)
        stationDetail = detail
        pictoState.value = detail
        loadStationDetail(true, detail)
    }

    internal fun showStationsGroup(poi: NearbyPoiBO) {
        pictoState.value = NearbyGenericDetailBO(poi)
    }

    internal fun showGenericDetail(poi: NearbyPoiBO, detail: NearbyGenericDetailBO) {
        pictoState.value = detail
    }

    internal suspend fun showBikeStation(poi: NearbyPoiBO) {
        val detail = NearByBikeDetailBO(poi)
        if (getNearByPoiCategory(poi) == NearByPoiCategoryBO.BIKE_STATION) loadBikeStation(detail)
        pictoState.value = detail
    }

    internal fun showBusOnDemand(poi: NearbyPoiBO) {
        pictoState.value = NearbyBusOnDemandDetailBO(poi)
    }

    /** Shows the map again (the detail's map button). */
    fun setMapVisible(visible: Boolean) {
        mapVisible.value = visible
    }

    /** Adds the shown stop to the favourites, or takes it out. */
    fun showDetail(detail: NearByDetailBO, context: Context) {
        viewModelScope.launch { subscriptionToggleAction(detail) }
    }

    internal fun showSubscription(container: JotmbeSubscriptionContainerBO) {
        subscriptionContainer = container
    }

    internal fun resetSubscriptionState() {
        subscriptionLiveData.value = null
    }

    internal fun showLoading() = setProcessing()

    internal fun hideLoading() = clearProcessing()

    internal fun showProcessing() = setSaving()

    internal fun hideProcessing() = clearSaving()

    private fun showLoadError() = setRefreshing()

    /** A marker for each station, at its place, named after it. */
    private fun buildMarkersAccess(stations: List<NearbyStationBO>, context: Context) {
        stations.forEach { markers.add(MarkerOptions().position(it.position).title(it.name)) }
    }

    /** The on-demand bus stop's detail the nearby screen shows (the point chosen, when it is one). */
    val poiState: LiveData<NearbyBusOnDemandDetailBO> = MediatorLiveData<NearbyBusOnDemandDetailBO>().apply {
        addSource(pictoState) { if (it is NearbyBusOnDemandDetailBO) value = it }
    }

    /** A rail station's detail as it loads: with its coming trains, and each update after a subscription. */
    val stationDetailState: LiveData<NearbyStationDetailBO> = MediatorLiveData<NearbyStationDetailBO>().apply {
        addSource(stopDetailLiveData) { if (it is NearbyStationDetailBO) value = it }
        addSource(stationDetailLiveData) { value = it }
    }

    /** The generic point chosen (a group of stations or a point of another kind), as the generic detail reads it. */
    val poiEvent: LiveData<Pair<NearbyPoiEvent, NearByDetailBO>> = MediatorLiveData<Pair<NearbyPoiEvent, NearByDetailBO>>().apply {
        addSource(pictoState) { if (it is NearbyGenericDetailBO) value = Pair(NearbyPoiEvent(it.code, it.transitNamespace), it) }
    }

    /** The point an event names: among the points near the user, or the one chosen. */
    fun findPoi(event: NearbyPoiEvent): NearbyPoiBO? =
        (poiList.value.orEmpty() + listOfNotNull(selectedPoi))
            .firstOrNull { it.code == event.code && it.transitNamespace == event.transitNamespace }

    // The bike details' members, under the names the bike fragments call
    /** The bike point chosen (a shared-bike operator's station), as the bike details read it. */
    val alertState: LiveData<NearByBikeDetailBO> = MediatorLiveData<NearByBikeDetailBO>().apply {
        addSource(pictoState) { if (it is NearByBikeDetailBO) value = it }
    }

    /** The rental information (the app to rent through) of the operator a bike detail shows. */
    val timeState = MutableLiveData<NearbyBikeRentalBO>()

    /** Loads the rental information of the bike operator (its namespace); a failure leaves it unset. */
    fun showWarning(operator: String) {
        viewModelScope.launch {
            val result = withContext(dispatcher) { FetchBikeInfoCoroutine(this@NearbyMapViewModel, operator)() }
            if (result is AppResultHandler.Success<*>) timeState.value = result.data as NearbyBikeRentalBO
        }
    }

    /** The vehicle a bike detail shows (its range and the app it rents through). */
    val filterState = MutableLiveData<BikeFleetBO>()

    /** Loads the vehicle of the operator (namespace) with the id; a failure leaves it unset. */
    fun showMessage(operator: String, id: String) {
        viewModelScope.launch {
            val result = withContext(dispatcher) { FetchBusRouteCoroutine(this@NearbyMapViewModel, operator, id)() }
            if (result is AppResultHandler.Success<*>) (result.data as BikeFleetsBO).fleets.firstOrNull()?.let { filterState.value = it }
        }
    }

    /** Logs an analytics event with its action, label and parameters. */
    fun logEvent(name: String, action: String?, label: String?, parameters: List<Pair<String, String>>?) =
        app.catalog2.logEvent(analyticsTracker, name, action, label, parameters)

    // The bike-station card's members (NearByBikeDetailsFragment): renting its bike through the bike hire
    /** The bike the station's card offers: the bike hire's vehicle for the point's code (unset when it has none). */
    val vehicleInfo = MutableLiveData<CaldaTroVehicleInfoBO?>()
    /** The bike station shown, with the user's rental status (loadBikeDetail). */
    val bikeDetail: LiveData<NearByBikeDetailBO> get() = bikeDetailLiveData
    val showRentConfirmation = MutableLiveData<Boolean?>()
    val showActiveBikeDialog = MutableLiveData<Boolean?>()
    val showErrorDialog = MutableLiveData<Boolean?>()
    /** The user's rentals under way once a rent is made (the first is the one the card opens). */
    val activeRentals = MutableLiveData<List<CaldaTroRentalBO>?>()
    private var vehicleToRent: String? = null

    /** Loads what a bike station's card shows (its bike, the user's rentals) before it shows; the last card's answers cleared. */
    private suspend fun loadBikeStation(detail: NearByBikeDetailBO) {
        listOf(showRentConfirmation, showActiveBikeDialog, showErrorDialog).forEach { it.value = null }
        activeRentals.value = null
        showLoading()
        val vehicle = viewModelScope.async(dispatcher) { nearbyUseCase.searchPlaces(detail.bikeStationPoi.code) }
        loadBikeDetail(viewModelScope.async(dispatcher) { nearbyUseCase.getBusAlerts() }, viewModelScope.async(dispatcher) { fetchNearbyItems() },
            viewModelScope.async(dispatcher) { nearbyUseCase.getBikeStations() }, detail)
        vehicleInfo.value = (vehicle.await() as? AppResultHandler.Success<*>)?.data as CaldaTroVehicleInfoBO?
        hideLoading()
    }

    /** A rent asked for: the active-bike dialog while the user has a bike under way, else the confirmation. */
    fun onRentClicked(vehicleCode: String?) {
        vehicleToRent = vehicleCode
        if (bikeDetailLiveData.value?.userStatus == NearbyBikeDetailTypeBO.IN_RENT) showActiveBikeDialog.value = true
        else showRentConfirmation.value = true
    }

    /** The confirmation is up (true): its request is handled. */
    fun setDialogVisible(visible: Boolean) {
        showRentConfirmation.value = !visible
    }

    /** Rents the bike (the bike hire's rent, by the bike's number), then hands on the rentals under way; a refusal shows the error. */
    fun confirmRent() {
        viewModelScope.launch {
            showLoading()
            val id = vehicleToRent?.toIntOrNull()
            val rent = if (id == null) null else withContext(dispatcher) { nearbyUseCase.getBusLineById(id) }
            val rentals = if (rent is AppResultHandler.Success<*>) withContext(dispatcher) { fetchNearbyItems() } else null
            if (rentals is AppResultHandler.Success) activeRentals.value = rentals.data else showErrorDialog.value = true
            hideLoading()
        }
    }

    /** Closes the card (the map again). */
    fun close() = setMapVisible(true)

    private companion object {
        /** The transports the nearby screen shows, and the kinds of points it asks for. */
        val NEARBY_NAMESPACES = listOf(NearbyTransitNamespaceBO.BUS, NearbyTransitNamespaceBO.AMB, NearbyTransitNamespaceBO.METRO, NearbyTransitNamespaceBO.FGC, NearbyTransitNamespaceBO.BAD, NearbyTransitNamespaceBO.DONKEY,
            NearbyTransitNamespaceBO.BOLT, NearbyTransitNamespaceBO.COOLTRA, NearbyTransitNamespaceBO.CALDATRO, NearbyTransitNamespaceBO.BICING)
            .joinToString(",") { it.value }
        val NEARBY_ELEMENTS = listOf(NearbyElementTypeBO.STOPS, NearbyElementTypeBO.STATIONS, NearbyElementTypeBO.STATIONS_GROUP, NearbyElementTypeBO.BIKE_STATIONS,
            NearbyElementTypeBO.BIKE_VEHICLES).joinToString(",") { it.value }
    }
}


/**
 * Handles the POI selection asynchronously.
 */
private suspend fun NearbyMapViewModel.poiSelectionAction(
    poiNearBy: Deferred<AppResultHandler<List<NearbyPoiBO>>>,
    id:String,
    transitNamespace: NearbyTransitNamespaceBO?
) {
    // Returns without any UI change when the fetch failed or no POI matches. Both code and transit
    // namespace must match, so equal codes in different namespaces stay distinct.
    val poiNearByHandler = poiNearBy.await()
    val poi = (poiNearByHandler as? AppResultHandler.Success)?.data
        ?.firstOrNull { it.code == id && it.transitNamespace ==  transitNamespace } ?: return
    // Copies the icon of the currently selected POI, or an empty string when none is selected.
    poi.iconUrl = selectedPoi?.iconUrl ?: ""
    when (getNearByPoiCategory(poi)) {
        NearByPoiCategoryBO.BUS_STOP -> showBusStop(poi)
        NearByPoiCategoryBO.METRO_STATION -> showMetroStation(poi)
        NearByPoiCategoryBO.TRAM,
            NearByPoiCategoryBO.FGC_STATION,
            NearByPoiCategoryBO.RODALIES -> showRail(poi)
        NearByPoiCategoryBO.GENERIC -> {
            if (poi.elementType == NearbyElementTypeBO.STATIONS_GROUP && canShowGroupStacio(poi)) {
                showStationsGroup(poi)
            } else {
                // Access elements in the GENERIC category open no detail at all.
                if (poi.elementType != NearbyElementTypeBO.ACCESS && poi.elementType != NearbyElementTypeBO.PHYSICAL_ACCESS) {
                    showGenericDetail(poi,NearbyGenericDetailBO(poi))
                }
            }
        }
        NearByPoiCategoryBO.BIKE_STATION,
        NearByPoiCategoryBO.BOLT_DETAIL,
        NearByPoiCategoryBO.COOLTRA_DETAIL,
        NearByPoiCategoryBO.DONKEY_DETAIL -> {
            showBikeStation(poi)
        }

        NearByPoiCategoryBO.BUS_ON_DEMAND -> {
            showBusOnDemand(poi)
        }
        else -> {}
    }
    // Clears the pending POI after every category, including unmatched ones, but not after the
    // early return.
    showPoi(null)
}

/**
 * Handles the line stop loading action.
 */
private suspend fun NearbyMapViewModel.loadLineStopAction(lineId:Int) = transitApi.getBusLineById(lineId)

/**
 * Handles the subscription toggling action.
 */
private suspend fun NearbyMapViewModel.subscriptionToggleAction(stop: NearByDetailBO) {
    val detailSubscription = stop.detailSusbscription
    // Read before the update call, so the branch below follows the state the toggle started from.
    val isCreatingSub = !detailSubscription.isFavourite
    showProcessing()
    val handler = withContext(ioDispatcher) {
        updateSubscription(
            authRepository = authService,
            subscriptionRepository = subscriptionRepository,
            analytics = analyticsTracker,
            obj = detailSubscription,
            remove = detailSubscription.isFavourite
        )
    }
    // Any result other than SuccessEmpty counts as failure, including a Success carrying data.
    if (handler !is AppResultHandler.SuccessEmpty) {
        hideProcessing()
        resetSubscriptionState()
        return
    }

    // Logged-out users skip the fetch. The null handler fails the Success check, so no
    // subscription list is shown.
    val subscriptionDataHandler = if (!authService.isLoggedIn()) null else
        subscriptionRepository.getSubscriptionsContainer(JotmbeSubscriptionElementTypeBO.STOP)

    if (subscriptionDataHandler is AppResultHandler.Success) {
        showSubscription(subscriptionDataHandler.data)
    }

    if (isCreatingSub) {
        val lineStop = detailSubscription.getLineStop()
        // The update already succeeded. A missing stop, container or matching subscription only
        // resets local state and ends processing.
        if (lineStop == null) {
            resetSubscriptionState()
            hideProcessing()
            return
        }
        // This reads the view model's own container, not the handler fetched above.
        val subscriptionContainer = this@subscriptionToggleAction.subscriptionContainer
            ?: run {
                resetSubscriptionState()
                hideProcessing()
                return
            }
        val subscription = subscriptionContainer.getSubscriptionsForStop(lineStop)
                ?: run {
                    resetSubscriptionState()
                    hideProcessing()
                    return
                }

        detailSubscription.jotmbeSubscription = subscription
        stop.iSubscription = detailSubscription
        when (stop) {
            is NearbyStationDetailBO -> {
                // A copy of the mutated stop is posted, so the LiveData receives a new instance.
                stationDetailLiveData.value = stop.copy()
            }

            is NearbyMetroStationDetailBO -> {
                metroDetailLiveData.value = stop.copy()
            }
            is NearbyBusStopDetailBO -> {
                busStopDetailLiveData.value = stop.copy()
            }
            else -> {}
        }
        subscriptionLiveData.value = detailSubscription
    } else {
        stop.iSubscription = null
        when (stop) {
            is NearbyStationDetailBO -> {
                stationDetailLiveData.value = stop.copy()
            }
            is NearbyMetroStationDetailBO -> {
                metroDetailLiveData.value = stop.copy()
            }
            is NearbyBusStopDetailBO -> {
                busStopDetailLiveData.value = stop.copy()
            }
            else -> {}
        }
        stop.iSubscription?.let {
            subscriptionLiveData.value = it
        }
    }

    hideProcessing()
}
