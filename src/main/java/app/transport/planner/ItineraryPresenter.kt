/*
 * Fetches live waiting times for the first leg with waiting times in each itinerary, writes them
 * onto the shared itinerary view objects, and posts the changed itinerary's index to liveData.
 * showItineraries stores the list and calls updateWaitingTimes. That method picks a transit
 * namespace per itinerary and hands the leg to the bus, metro or train loader. Each loader
 * launches a coroutine in viewModelScope, runs the fetch on dispatcher, then mutates whichever
 * itineraries list is current when the result arrives. onPlaceSelected separately fills an empty
 * place address by reverse geocoding.
 */
package app.transport.planner

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.transit2.TrainTimeDisplayHelper
import app.transport.format.BusAlertFormatter
import app.transport.format.MetroAlertFormatter
import app.tripplanner2.ItineraryUtils
import com.belsanex.tmbmobile.models.tripPlanner.PlanItinararyVO
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.nearby.NearbyTransitNamespaceBO
import com.melnenex.domain.usecase.models.transportInfo.BusStopTimePredictionBO
import com.melnenex.domain.usecase.models.transportInfo.MetroTimeLineBO
import com.melnenex.domain.usecase.models.transportInfo.TrainTimeBO
import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO
import com.melnenex.domain.usecase.models.tripPlanner.PlaceBO
import com.melnenex.domain.usecase.models.tripPlanner.PlanItinararyLegBO
import geocoder.GeocoderUseCase
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import transit.TransitCounterApi
import transit.TransitStopApi
import transit.TransportInfoApi
import ui.base.BaseViewModel

class ItineraryPresenter(
    private val busUseCase: TransitCounterApi,
    private val metroUseCase: TransitStopApi,
    private val linesUseCase: TransportInfoApi,
    private val geocoderUseCase: GeocoderUseCase
) : BaseViewModel(), TripPlannerView {

    /**
     * Replaced wholesale by showItineraries; loaders index into this field when their fetch
     * finishes, not into the list they started from.
     */
    private var itineraries = emptyList<PlanItinararyVO>()
    /**
     * Each posted value is the index of the itinerary whose waiting-time fields were just written,
     * so observers can refresh that single row.
     */
    private val liveData = MutableLiveData<Int>()
    override fun getLifecycleOwner(): MutableLiveData<Int> = liveData

    private fun loadMetroTimes(
        leg: PlanItinararyLegBO,
        legIndex: Int,
        appContext: Context
    ) {
        viewModelScope.launch {
            // A null leg.from makes this block return null, which is not Success, so nothing is
            // updated.
            val handler = withContext(dispatcher) {
                leg.from?.let { from ->
                    linesUseCase.getMetroStationWaitingTimes(from.getStopId().toString()) as AppResultHandler<List<MetroTimeLineBO>>
                }
            }
            if (handler is AppResultHandler.Success) {
                val result = ArrayList<String>()
                var isFirstTime = false
                var isSecondTime = false
                // Every metro line whose stations include the leg's stop adds two strings, so two
                // matching lines give four entries; only the first pair reaches the itinerary
                // below.
                handler.data.forEach { metroTimeLine ->
                    metroTimeLine.stations.firstOrNull { metroStationLine ->
                        metroStationLine.stationCode == leg.from?.getStopId()
                    }?.let { destinationStation ->
                        val nexTTimeJourney = destinationStation.metroTimeJourneys.firstOrNull {
                            !it.nextTrains.isNullOrEmpty()
                        }
                        // These flags are overwritten for each matching line, so they end up
                        // reflecting the last matched line while the strings come from the first.
                        isFirstTime = nexTTimeJourney?.nextTrains?.firstOrNull()?.teoricTime == true
                        isSecondTime = nexTTimeJourney?.nextTrains?.getOrNull(1)?.teoricTime == true
                        // An empty string stands in for a missing train so the two entries of a
                        // pair keep their positions.
                        result.add(
                            nexTTimeJourney?.nextTrains?.getOrNull(0)?.let {
                                MetroAlertFormatter.describeMetroTime(it, appContext)
                            } ?: ""
                        )
                        result.add(
                            nexTTimeJourney?.nextTrains?.getOrNull(1)?.let {
                                MetroAlertFormatter.describeMetroTime(it, appContext)
                            } ?: ""
                        )
                    }
                }
                // Empty only when no line lists the leg's stop.
                if (result.isNotEmpty()) {
                    try {
                        // The try covers this indexing, so an index outside the list is printed
                        // instead of escaping the coroutine.
                        itineraries[legIndex].apply {
                            firstWaitingTime = result.first()
                            if (result.size > 1) {
                                secondWaitingTime = result[1]
                            }
                            // The icon is hidden when either of the two upcoming trains is flagged
                            // with teoricTime.
                            hideWaitingTimeIcon = isFirstTime || isSecondTime
                        }
                        liveData.value = legIndex
                    } catch (e: Exception) {
                        println("Error: ${e.message} on ${"Transport result presenter"}")
                    }
                }
            }
        }
    }

    private fun loadTransitTimes(
        leg: PlanItinararyLegBO,
        legIndex: Int,
        appContext: Context
    ) {
        viewModelScope.launch {
            // Read before switching dispatchers; a leg without fgcStopId yields a null handler and
            // no update.
            val networkType = leg.fromTransitNamespaceElement.value
            val fgcStopId = leg.from?.fgcStopId
            val handler = withContext(dispatcher) {
                fgcStopId?.let { transitStopId ->
                    linesUseCase.getTransitWaitingTimes(
                        networkType,
                        transitStopId
                    ) as AppResultHandler<List<TrainTimeBO>>
                }
            }
            if (handler is AppResultHandler.Success) {
                // getOrNull drops results whose index no longer exists after the list was
                // replaced.
                val legItinerary = itineraries.getOrNull(legIndex)
                if (handler.data.isNotEmpty() && legItinerary != null) {
                    legItinerary.apply {
                        firstWaitingTime = TrainTimeDisplayHelper.describeFirstTimeForLine(
                            handler.data,
                            appContext, leg.routeShortName ?: ""
                        )
                        secondWaitingTime = TrainTimeDisplayHelper.describeSecondTimeForLine(
                            handler.data,
                            appContext, leg.routeShortName ?: ""
                        )
                    }
                    // A row whose lineName equals the leg's route short name recolours the leg;
                    // hideWaitingTimeIcon is rewritten on every row, so it finishes with the last
                    // row's teoricTime.
                    TrainTimeDisplayHelper.buildStationTimeRows(handler.data, appContext)
                        .forEach {
                            if (it.lineName == leg.routeShortName) {
                                leg.routeColorInt = it.lineColor
                            }
                            legItinerary.hideWaitingTimeIcon = it.teoricTime
                        }
                    liveData.value = legIndex
                }
            }
        }
    }

    private fun loadBusTimes(
        evraRixInfo: List<BusStopTimePredictionBO>,
        transitNamespace: NearbyTransitNamespaceBO,
        appContext: Context
    ) {
        // Each prediction's position carries the itinerary index set in updateWaitingTimes, so
        // every filtered result updates its own row whatever order it comes back in.
        viewModelScope.launch {
            val handler = withContext(dispatcher) {
                linesUseCase.getStopsFiltered(transitNamespace.value, evraRixInfo) as AppResultHandler<List<BusStopTimePredictionBO>>
            }
            if (handler is AppResultHandler.Success) {
                handler.data.forEach { stopInfoBO ->
                    val arrivals = BusAlertFormatter.formatPredictions(stopInfoBO, appContext)
                    // Predictions without a position are skipped.
                    stopInfoBO.position?.let {
                        itineraries.getOrNull(it.toInt())?.let { legItinerary ->
                            legItinerary.hideWaitingTimeIcon =
                                stopInfoBO.firstTeoricTime || stopInfoBO.secondTeoricTime
                            // A missing first or second arrival leaves the previous text in place
                            // rather than clearing it.
                            arrivals.firstOrNull()?.let { waitingTime ->
                                legItinerary.firstWaitingTime = waitingTime
                            }
                            arrivals.getOrNull(1)?.let { waitingTime ->
                                legItinerary.secondWaitingTime = waitingTime
                            }
                            liveData.value = it.toInt()
                        }
                    }
                }
            }
        }
    }

    override fun showItineraries(itineraries: List<PlanItinararyVO>, appContext: Context) {
        // Must be stored before updateWaitingTimes, whose loaders read this field when their
        // results arrive.
        this.itineraries = itineraries
        updateWaitingTimes(appContext)
    }

    override fun onPlaceSelected(place: PlaceBO) {
        // Geocoding only runs when the address is null or empty; a missing location or a null
        // lookup result leaves the place unchanged, and a null geocoded address becomes an empty
        // string.
        if (place.address.isNullOrEmpty()) {
            place.location?.let { geoPoint ->
                geocoderUseCase.reverseGeocode(
                    geoPoint.latitude,
                    geoPoint.longitude
                )
            }?.let { geocodedPlace ->
                place.address = geocodedPlace.address ?: ""
            }
        }
    }

    private fun updateWaitingTimes(appContext: Context) {
        itineraries.forEach { itinerary ->
            ItineraryUtils.findFirstLegWithWaitingTimes(itinerary.legs)?.let { leg ->
                // AMB legs without a namespace of their own are queried as bus stops
                val transitNamespace = if (leg.legTransitNameSpace() == TransitNamespaceTypeBO.amb &&
                    leg.fromTransitNamespaceElement == NearbyTransitNamespaceBO.NONE
                )
                    NearbyTransitNamespaceBO.BUS
                else
                    leg.fromTransitNamespaceElement
                // Bus-like namespaces go to the bus loader, metro to the metro loader and the four
                // rail networks to the train loader; any other namespace gets no waiting times.
                when (transitNamespace) {
                    NearbyTransitNamespaceBO.BAD, NearbyTransitNamespaceBO.BUS, NearbyTransitNamespaceBO.AMB -> {
                        // A single-item list is sent whose first value is the itinerary index,
                        // later read back as the prediction's position, with the leg's stop code
                        // and route short name.
                        loadBusTimes(
                            listOf(
                                BusStopTimePredictionBO(
                                    itineraries.indexOf(itinerary),
                                    leg.fromStopCode,
                                    leg.routeShortName, ""
                                )
                            ),
                            transitNamespace,
                            appContext
                        )
                    }
                    NearbyTransitNamespaceBO.METRO -> {
                        // indexOf returns the first equal itinerary, so two equal itineraries
                        // would both report the earlier index.
                        loadMetroTimes(leg, itineraries.indexOf(itinerary), appContext)
                    }
                    NearbyTransitNamespaceBO.FGC, NearbyTransitNamespaceBO.RODALIES,
                    NearbyTransitNamespaceBO.TBESOS, NearbyTransitNamespaceBO.TBAIX -> {
                        loadTransitTimes(leg, itineraries.indexOf(itinerary), appContext)
                    }
                    else -> {}
                }
            }
        }
    }
}
