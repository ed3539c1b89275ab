package tripplanner.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.adapter.AuthService
import ui.base.BaseViewModel
import com.belsanex.tmbmobile.models.tripPlanner.PlanItinararyVO
import com.belsanex.tmbmobile.models.tripPlanner.TransportFilterVO
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.tripPlanner.BannedOperatorsBO
import com.melnenex.domain.usecase.models.tripPlanner.EmissionsFactorBO
import com.melnenex.domain.usecase.models.tripPlanner.ModeGroupBO
import com.melnenex.domain.usecase.models.tripPlanner.OptimizationModeBO
import com.melnenex.domain.usecase.models.tripPlanner.PlaceBO
import com.melnenex.domain.usecase.models.tripPlanner.PlannerSearchFilterBO
import com.melnenex.domain.usecase.models.tripPlanner.SearchModeBO
import com.melnenex.domain.usecase.models.tripPlanner.PlannerSearchKt.getSearchMode
import geocoder.GeocoderUseCase
import java.util.Calendar
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mapping.planItineraries
import mapping.planSummary
import app.tripplanner2.ItineraryUtils
import app.tripplanner2.TripSearchState
import app.tripplanner2.TripTimeType
import app.tripplanner2.TransportFilterFactoryKt.createBikeFilter
import app.tripplanner2.TransportFilterFactoryKt.createMixedFilter as createRentalBikeFilter
import app.tripplanner2.TransportFilterFactoryKt.createTransitFilter as createTransportFilter
import app.tripplanner2.TransportFilterFactoryKt.createWalkingFilter as createWalkFilter
import app.repository.DataSource
import com.belsanex.tmbmobile.R
import app.catalog2.trackGisEvent
import app.planner.searchRoutes
import app.planner.PlannerFilterState

class TripPlannerViewModel(
    private val suggestedRoutesUsecase: PlannerFilterState,
    private val geocoderUseCase: GeocoderUseCase,
    private val authUseCase: AuthService,
    private val pointsProgramUseCase: DataSource
) : BaseViewModel(), TripPlannerContract {

    private var resultCount = 0
    private var searchJob = Job()
    private val searchState = TripSearchState()

    private val calendarLiveData = MutableLiveData<Calendar>()
    private val noResultsLiveData = MutableLiveData<Boolean>()
    private val resultsLiveData = MutableLiveData<Any>()
    private val filtersLiveData = MutableLiveData<List<TransportFilterVO>>()
    private val loadingLiveData = MutableLiveData<Boolean>()
    private val transportFilterLiveData = MutableLiveData<TransportFilterVO>()
    private val selectedItineraryLiveData = MutableLiveData<PlanItinararyVO>()

    private fun getSearchJob(): Job {
        if (searchJob.isCancelled) {
            searchJob = Job()
        }
        return searchJob
    }

    /**
     * Launches a new itinerary search with the current search state.
     *
     * The transport, rental bike, bike and walking searches run in parallel; their
     * itineraries are filtered and published as transport filters.
     */
    private fun launchSearch() {
        getSearchJob().cancel()
        // A fresh Job is passed in place of viewModelScope's own, so this search is not cancelled
        // with the scope; onCleared cancels it explicitly. Because the line above cancelled the
        // current job, getSearchJob returns a new one here; launching into a cancelled Job would
        // cancel the coroutine at once.
        viewModelScope.launch(getSearchJob()) {
            clearRefreshing()
            this@TripPlannerViewModel.trackGisEvent(pointsProgramUseCase, authUseCase, "VULLANAR_QUERY")
            setProcessing()
            resultCount = 0
            loadingLiveData.value = false

            val fromPlace = searchState.originCoordinates
            val toPlace = searchState.destinationCoordinates
            val walkSpeed = searchState.maxTransfers
            val maxWalkDistance = searchState.maxWalkDistance
            val arriveBy = searchState.timeType == TripTimeType.ARRIVAL
            // Zero-padded 24-hour time, e.g. 9:05 becomes "09:05".
            val time = String.format("%1\$tH:%1\$tM", searchState.calendar)
            // Month, day and year in that order, separated by dashes.
            val date = String.format("%1\$tm-%1\$td-%1\$tY", searchState.calendar)

            // The saved filter values are copied into a fresh filter, so the METRO and BUS
            // removals below act on this copy rather than on suggestedRoutesUsecase.searchFilter.
            val filters = PlannerSearchFilterBO()
            filters.transportBannedOperators.addAll(suggestedRoutesUsecase.searchFilter.transportBannedOperators)
            filters.bikeBannedNetworks.addAll(suggestedRoutesUsecase.searchFilter.bikeBannedNetworks)
            filters.transportOptimizationMode = suggestedRoutesUsecase.searchFilter.transportOptimizationMode
            filters.bikeOptimizationMode = suggestedRoutesUsecase.searchFilter.bikeOptimizationMode

            val bannedOperators = filters.transportBannedOperators
            // Search modes are computed while METRO and BUS are still in the banned list, before
            // the removals below.
            val searchModes = getSearchMode(bannedOperators)
            // An empty network list is sent as null rather than as an empty ban list.
            val bikeBannedNetworks = if (filters.bikeBannedNetworks.isEmpty()) null else filters.bikeBannedNetworks

            // Metro and bus are filtered out of the results instead of being banned in the query
            val excludeMetro = bannedOperators?.contains(BannedOperatorsBO.METRO) == true
            val excludeBus = bannedOperators?.contains(BannedOperatorsBO.BUS) == true
            bannedOperators?.remove(BannedOperatorsBO.METRO)
            bannedOperators?.remove(BannedOperatorsBO.BUS)

            // On an accessible route both bike searches are skipped; their results stay null and
            // count as empty lists below.
            val canUseBikes = filters.transportOptimizationMode != OptimizationModeBO.ACCESSIBLE_ROUTE

            // All four searches are started before any await, so they run concurrently on
            // dispatcher.
            val transportSearch = async(dispatcher) {
                suggestedRoutesUsecase.searchRoutes(
                    fromPlace, toPlace, date, time, arriveBy, maxWalkDistance, true, walkSpeed,
                    null, filters.transportOptimizationMode, null, bannedOperators, searchModes
                )
            }
            val rentalBikeSearch = if (canUseBikes) {
                async(dispatcher) {
                    suggestedRoutesUsecase.searchRoutes(
                        fromPlace, toPlace, date, time, arriveBy, maxWalkDistance, true, walkSpeed,
                        ModeGroupBO.MIXED_RENTAL_BIKES, OptimizationModeBO.BEST_ROUTE, bikeBannedNetworks, null,
                        searchModes
                    )
                }
            } else {
                null
            }
            val bikeSearch = if (canUseBikes) {
                async(dispatcher) {
                    suggestedRoutesUsecase.searchRoutes(
                        fromPlace, toPlace, date, time, arriveBy, maxWalkDistance, true, walkSpeed,
                        ModeGroupBO.ONLY_BIKES, filters.bikeOptimizationMode, bikeBannedNetworks, null,
                        listOf(SearchModeBO.WALK, SearchModeBO.BICYCLE)
                    )
                }
            } else {
                null
            }
            val walkSearch = async(dispatcher) {
                suggestedRoutesUsecase.searchRoutes(
                    fromPlace, toPlace, date, time, arriveBy, maxWalkDistance, true, walkSpeed,
                    null, null, null, null, listOf(SearchModeBO.WALK)
                )
            }

            val transportResult = transportSearch.await()
            val rentalBikeResult = rentalBikeSearch?.await()
            val bikeResult = bikeSearch?.await()
            val walkResult = walkSearch.await()

            val transportItineraries: ArrayList<PlanItinararyVO>
            // A failed search contributes no itineraries instead of stopping the other results.
            if (transportResult is AppResultHandler.Success) {
                // The summary is taken from the transport search alone, and only when it succeeds.
                resultsLiveData.value = planSummary(transportResult.data)
                transportItineraries = planItineraries(transportResult.data)
                    .mapTo(ArrayList()) { ItineraryUtils.toItineraryVO(it, searchState) }
            } else {
                transportItineraries = ArrayList()
            }
            if (excludeMetro) {
                transportItineraries.removeIf { ItineraryUtils.hasSubway(it) }
            }
            if (excludeBus) {
                transportItineraries.removeIf { ItineraryUtils.hasBus(it) }
            }
            // Walking-only routes are dropped here because the walk search already returns them.
            transportItineraries.removeIf { ItineraryUtils.hasOnlyWalking(it) }
            // Counted after filtering, so a transport search whose routes were all removed adds
            // nothing.
            resultCount += transportItineraries.size

            val rentalBikeItineraries = if (rentalBikeResult is AppResultHandler.Success) {
                planItineraries(rentalBikeResult.data)
                    .map { ItineraryUtils.toItineraryVO(it, searchState) }
                    .filter {
                        // A rental bike route is kept only when it also uses the metro, a bus or
                        // other transit.
                        ItineraryUtils.hasBike(it) &&
                                (ItineraryUtils.hasSubway(it) || ItineraryUtils.hasBus(it) ||
                                        ItineraryUtils.hasRailOrTram(it))
                    }
            } else {
                emptyList()
            }
            resultCount += rentalBikeItineraries.size

            val bikeItineraries = if (bikeResult is AppResultHandler.Success) {
                planItineraries(bikeResult.data).map { ItineraryUtils.toItineraryVO(it, searchState) }
            } else {
                emptyList()
            }
            resultCount += bikeItineraries.size

            val walkItineraries = if (walkResult is AppResultHandler.Success) {
                planItineraries(walkResult.data).map { ItineraryUtils.toItineraryVO(it, searchState) }
            } else {
                emptyList()
            }
            resultCount += walkItineraries.size

            // Filters are published only when at least one of the four lists is non-empty;
            // otherwise the empty filter set is shown.
            if (resultCount == 0) {
                noResultsLiveData.value = true
                filtersLiveData.value = TransportFilterVO.createDefaultFilters()
            } else {
                // Filters are always added in this order: transport, rental bike, bike, walk, even
                // when a list is empty.
                val transportFilters = ArrayList<TransportFilterVO>()
                transportFilters.add(createTransportFilter(transportItineraries, searchState))
                transportFilters.add(createRentalBikeFilter(rentalBikeItineraries, searchState))
                transportFilters.add(createBikeFilter(bikeItineraries, searchState))
                transportFilters.add(createWalkFilter(walkItineraries, searchState))
                filtersLiveData.value = transportFilters
            }
            clearProcessing()
        }
    }

    /**
     * Searches for an itinarary just `minutes` later than the previous search.
     *
     * @param minutes the number of minutes to advance
     */
    override fun advanceMinutes(minutes: Int) {
        searchState.useNow = false
        val calendar = searchState.calendar
        // This changes searchState.calendar in place; observers get a clone so they cannot alter
        // the search time.
        calendar.add(Calendar.MINUTE, minutes)
        searchState.calendar = calendar

        calendarLiveData.value = searchState.calendar.clone() as Calendar

        if (searchState.hasValidLocations()) {
            launchSearch()
        }
    }

    /**
     * Searches for an itinarary just `minutes` earlier than the previous search.
     *
     * @param minutes the number of minutes to rewind
     */
    override fun rewindMinutes(minutes: Int) {
        searchState.useNow = false
        // This works on a clone, so a rewind that would land at or before now leaves the search
        // time untouched and starts no search.
        val calendar = searchState.calendar.clone() as Calendar

        calendar.add(Calendar.MINUTE, -minutes)
        val now = Calendar.getInstance().time
        if (calendar.time.after(now)) {
            searchState.calendar = calendar

            calendarLiveData.value = calendar
            if (searchState.hasValidLocations()) {
                launchSearch()
            }
        }
    }

    /**
     * Sets the departure time mode.
     *
     * @param departure the departure mode flag
     */
    override fun setDepartureTimeMode(departure: Boolean) {
        searchState.setForceNow(departure)
    }

    /**
     * Check if a place has been set in the [searchState].
     *
     * @return true if the destination hasn't been set yet
     */
    override fun isPlaceUnset(): Boolean {
        return searchState.destination == null
    }

    /**
     * Gets the search calendar observable.
     *
     * @return the search calendar observable
     */
    override fun getCalendarLiveData(): MutableLiveData<Calendar> {
        return calendarLiveData
    }

    /**
     * Gets the results observable.
     *
     * @return the results observable
     */
    override fun getResultsLiveData(): MutableLiveData<Any> {
        return resultsLiveData
    }

    /**
     * Gets the filter observable.
     *
     * @return the filter observable
     */
    override val filterLiveData: MutableLiveData<List<TransportFilterVO>>
        get() = filtersLiveData

    /**
     * Gets the selected transport filter observable.
     *
     * @return the selected transport filter observable
     */
    override val selectedFilterLiveData: MutableLiveData<TransportFilterVO>
        get() = transportFilterLiveData

    /**
     * Gets the selected itinerary observable.
     *
     * @return the selected itinerary observable
     */
    override fun getSelectedItineraryLiveData(): MutableLiveData<PlanItinararyVO> {
        return selectedItineraryLiveData
    }

    /**
     * Resolves the place at the given coordinates and selects it.
     */
    override fun selectPlaceAt(lat: Double, lng: Double) {
        viewModelScope.launch {
            // This flag is set before the reverse geocoding returns, so it reads true while the
            // lookup is still running.
            searchState.useDestinationLocation = true
            // Reverse geocoding runs on dispatcher; the place is stored back on the main thread.
            val place = withContext(dispatcher) {
                geocoderUseCase.reverseGeocode(lat, lng)
            }
            searchState.setSelectedPlace(place)
            if (searchState.hasValidLocations()) {
                launchSearch()
            }
        }
    }

    /**
     * Gets the origin place.
     *
     * @return the place
     */
    override val place: PlaceBO?
        get() = searchState.origin

    /**
     * Get the time mode.
     *
     * @return the string resource of the time mode
     */
    override fun getTimeModeLabel(): Int {
        return when (searchState.timeType) {
            TripTimeType.DEPARTURE -> R.string.trip_planner_departure
            TripTimeType.ARRIVAL -> R.string.trip_planner_arrival
        }
    }

    /**
     * Gets the destination place now being visualized
     *
     * @return alias of the destination place
     */
    override val destinationAlias: String
        get() {
            val place = searchState.destination
            return place?.alias ?: ""
        }

    override val changedOptionsCount: Int
        get() {
            val defaultFilters = PlannerSearchFilterBO()
            val filters = suggestedRoutesUsecase.searchFilter

            // Each optimization mode that differs from the default counts one, and each banned
            // network or operator counts one. Example: a changed bike mode plus two banned
            // operators gives 3.
            return (if (defaultFilters.bikeOptimizationMode != filters.bikeOptimizationMode) 1 else 0) +
                    (if (defaultFilters.transportOptimizationMode != filters.transportOptimizationMode) 1 else 0) +
                    filters.bikeBannedNetworks.size + filters.transportBannedOperators.size
        }

    /**
     * Gets the origin place now being visualized
     *
     * @return alias of the origin place
     */
    override val originAlias: String
        get() {
            val place = searchState.origin
            return place?.alias ?: ""
        }

    /**
     * Indicates if there were no results for the route planner search
     *
     * @return indicates if there were no results for the route planner search
     */
    override fun getNoResultsLiveData(): MutableLiveData<Boolean> {
        return noResultsLiveData
    }

    override val isRouteDone: Boolean
        get() = searchState.useOriginLocation

    /**
     * Checks whether the search time, moved back by [minutesOffset], is still at least
     * about that many minutes ahead of now.
     */
    override fun isTimeWithinLimit(minutesOffset: Int): Boolean {
        // With the current time in use there is no fixed search time to move back, so this always
        // answers false.
        if (searchState.useNow) return false
        val now = Calendar.getInstance()
        val timeToCompare = searchState.calendar.clone() as Calendar
        timeToCompare.add(Calendar.MINUTE, -minutesOffset)
        val differenceInMinutes =
            (timeToCompare.timeInMillis - now.timeInMillis) / (60 * 1000)
        // Integer division truncates, so 14m59s of difference counts as 14; the -1 allows for
        // that. Example: search time 30 min ahead, offset 15 gives 15 min ahead, and 15 >= 14
        // returns true.
        return differenceInMinutes >= (minutesOffset - 1)
    }

    override val isDirty: Boolean
        get() = searchState.useDestinationLocation

    override fun setDirty(dirty: Boolean) {
        searchState.useNow = dirty
    }

    /**
     * Sets the origin place
     *
     * @param placeSubscription place to set as origin
     */
    override fun setOrigin(placeSubscription: PlaceBO, update: Boolean) {
        searchState.chooseOriginMode()
        searchState.origin = placeSubscription
        searchState.useOriginLocation = update
        if (searchState.hasValidLocations()) {
            launchSearch()
        }
    }

    /**
     * Receives callback from the view when it is ready
     */
    override fun onViewReady() {}

    /**
     * Sets the destination place
     *
     * @param placeSubscription place that must be set as destination
     */
    override fun setPlace(placeSubscription: PlaceBO, update: Boolean) {
        searchState.chooseDestinationMode()
        searchState.destination = placeSubscription
        searchState.useDestinationLocation = update

        if (searchState.hasValidLocations()) {
            launchSearch()
        }
    }

    /**
     * Sets the transport filter
     *
     * @param filter to set as filter
     */
    override fun setTransportFilter(filter: TransportFilterVO) {
        transportFilterLiveData.value = filter
    }

    /**
     * Sets the time mode of the search
     *
     * @param timeMode departure or arrival
     */
    override fun setTimeMode(timeMode: TripTimeType) {
        // No search is started; the new mode is used by the next launchSearch, which reads
        // timeType.
        searchState.timeType = timeMode
    }

    /**
     * Sets time of the search
     *
     * @param calendar
     */
    override fun setTime(calendar: Calendar) {
        searchState.calendar = calendar
        if (searchState.hasValidLocations()) {
            launchSearch()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Needed because the search job is not a child of viewModelScope and would otherwise
        // outlive the view model.
        getSearchJob().cancel()
        suggestedRoutesUsecase.reset()
    }

    /**
     * Reset the search
     */
    override fun reset() {
        searchState.resetDefaults()
        if (searchState.hasValidLocations()) {
            launchSearch()
        }
    }

    /**
     * Selects an itineary
     *
     * @param itinerary selected itinerary
     */
    override fun selectItinerary(itinerary: PlanItinararyVO) {
        viewModelScope.launch {
            // Emissions are attached only when the use case is enabled; the itinerary is published
            // either way.
            if (suggestedRoutesUsecase.isEnabled) {
                val emissions = suggestedRoutesUsecase.modeGroups
                itinerary.setEmissions(emissions as List<EmissionsFactorBO>)
            }
            selectedItineraryLiveData.value = itinerary
        }
    }

    /**
     * Refresh the last searched route
     */
    override fun refreshSearch() {
        if (searchState.hasValidLocations()) {
            launchSearch()
        }
    }
}
