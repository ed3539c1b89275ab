/*
 * Builds the row list shown for one planned itinerary and then fills those rows in with live
 * transit data fetched in the background. openItinerary turns the legs into RouteDetailsVO rows
 * framed by an origin row and a destination row, and publishes the list once. Per-mode loaders
 * then run coroutines on viewModelScope that write stop names, alerts and waiting times into the
 * same rows, and post the row index on a LiveData so the view can refresh that row. Bus and metro
 * alert data are cached in fields across itineraries, and itineraryGeneration lets bus, metro and
 * train loaders drop results meant for an earlier itinerary.
 */
package app.tripplanner.ui

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.tripplanner.format.ItineraryFormatKt.getLegColor
import app.tripplanner.format.BusAlertSortingKt.sortByStartDate
import app.transit2.TrainTimeDisplayHelper
import app.caldatro.TransitApi
import app.auth.adapter.AuthService
import app.planner.PlannerFilterState
import app.transport.format.MetroAlertFormatter.describeMetroTime
import app.tripplanner2.ItineraryUtils
import com.belsanex.tmbmobile.models.tripPlanner.PlanItinararyVO
import com.belsanex.tmbmobile.models.tripPlanner.RouteDetailsVO
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.caldatro.CaldaTroBlockedAccountBO
import com.melnenex.domain.usecase.models.caldatro.CaldatroLegInfoBO
import com.melnenex.domain.usecase.models.transportInfo.BusDataBO
import com.melnenex.domain.usecase.models.transportInfo.BusRouteBO
import com.melnenex.domain.usecase.models.transportInfo.BusStopBO
import com.melnenex.domain.usecase.models.transportInfo.BusStopTimePredictionBO
import com.melnenex.domain.usecase.models.transportInfo.MetroDataBO
import com.melnenex.domain.usecase.models.transportInfo.MetroStationBO
import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO
import com.melnenex.domain.usecase.models.transportInfo.MetroAlertDataBOKt.getAlterationsForStation
import com.melnenex.domain.usecase.models.transportInfo.MetroTimeLineBO
import com.melnenex.domain.usecase.models.transportInfo.TrainTimeBO
import com.melnenex.domain.usecase.models.tripPlanner.EmissionsFactorBO
import com.melnenex.domain.usecase.models.tripPlanner.PlanItinararyLegBO
import com.melnenex.domain.usecase.models.tripPlanner.PlanItinararyLegBO.PlanItinararyLegModeBO
import com.melnenex.domain.usecase.models.tripPlanner.TripPlannerNameSpaceBO
import transit.BikeStationApi
import transit.TransitCounterApi
import transit.TransitStopApi
import transit.TransportInfoApi
import language.LanguageUseCase
import ui.base.BaseViewModel
import java.util.ArrayList
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Receives eight use-case collaborators through the constructor and implements TripPlanner, whose
 * getters hand out the LiveData fields below.
 */
class TripPlannerViewModel(
	private val suggestedRoutesUsecase: PlannerFilterState,
	private val busUseCase: TransitCounterApi,
	private val metroUseCase: TransitStopApi,
	private val languageUseCase: LanguageUseCase,
	private val authUseCase: AuthService,
	private val caldatroUseCase: TransitApi,
	private val bikeUseCase: BikeStationApi,
	private val linesUseCase: TransportInfoApi,
) : BaseViewModel(), TripPlanner {

	/**
	 * Bus alert data from getAllCounters. loadBusStops requests it only while this is null, so the
	 * first success is reused for every later bus leg and itinerary.
	 */
	private var busData: BusDataBO? = null
	/**
	 * Metro alert data from getNearbyStops, cached the same way by loadMetroStations and requested
	 * only while null.
	 */
	private var metroData: MetroDataBO? = null
	/**
	 * Incremented by each openItinerary call. A loader that captured 3 and finds 4 after its
	 * awaits returns without touching routeDetailsList.
	 */
	private var itineraryGeneration = 0

	/**
	 * Rows of the current itinerary. The same list instance becomes the value of
	 * routeDetailsLiveData, so loader writes are visible through it, and loaders address rows only
	 * by index.
	 */
	private val routeDetailsList = arrayListOf<RouteDetailsVO>()
	private val routeDetailsLiveData = MutableLiveData<List<RouteDetailsVO>>()
	/**
	 * Carries the row index written by loadMetroStations, and also by loadRenfeTrains.
	 */
	private val metroUpdatedLiveData = MutableLiveData<Int>()
	/**
	 * Carries the row index written by loadBusStops, including when its requests failed.
	 */
	private val busUpdatedLiveData = MutableLiveData<Int>()
	/**
	 * Carries the index of the bike row whose account info loadCaldatroInfo has just set on the
	 * leg.
	 */
	private val caldatroUpdatedLiveData = MutableLiveData<Int>()
	/**
	 * Holds the availability results for a bike leg's from and to stations, in that order. Skipped
	 * or failed lookups are left out, so with only the to station looked up its result sits at
	 * index 0.
	 */
	private val bikeUpdatedLiveData = MutableLiveData<List<Any?>>()
	private val trainUpdatedLiveData = MutableLiveData<Int>()

	/**
	 * The getters return the mutable fields themselves, so callers share these instances. Each
	 * getter maps to the field in its body: getFavorites gives the bus stream, getLoading the
	 * metro one, and getErrors the bike-account one.
	 */
	override fun getTrips(): MutableLiveData<Int> {
		return trainUpdatedLiveData
	}

	override fun getFavorites(): MutableLiveData<Int> {
		return busUpdatedLiveData
	}

	override fun getLoading(): MutableLiveData<Int> {
		return metroUpdatedLiveData
	}

	override fun getErrors(): MutableLiveData<Int> {
		return caldatroUpdatedLiveData
	}

	override fun getPlans(): MutableLiveData<List<RouteDetailsVO>> {
		return routeDetailsLiveData
	}

	override fun getSelection(): MutableLiveData<List<Any?>> {
		return bikeUpdatedLiveData
	}

	/**
	 * Requires a non-empty leg list, since the destination row reads legs[legs.size - 1]. Example
	 * with a walk leg then a metro leg: the origin row goes to index 0, the walk row to 1, the
	 * metro row to 2 with loadMetroStations(position = 2), and the destination row to 3.
	 */
	override fun openItinerary(mItinerary: PlanItinararyVO, context: Context) {
		// Every row added below is appended in order, and the loaders keep the index of their own
		// row and write into routeDetailsList after their requests finish, so rows must never be
		// reordered or removed while those loads run. Bus, metro and train loaders started for an
		// earlier itinerary see a changed itineraryGeneration and drop their results.
		itineraryGeneration++
		routeDetailsList.clear()

		val legs = mItinerary.legs

		if (suggestedRoutesUsecase.isEnabled()) {
			// The emission factors are set on the itinerary before any row is built. The result of
			// getModeGroups is cast unchecked to a list of EmissionsFactorBO.
			mItinerary.setEmissions(suggestedRoutesUsecase.getModeGroups() as List<EmissionsFactorBO>)
		}

		for (i in legs.indices) {
			// The origin row is added only once, before the first leg's own row. Its index
			// argument is routeDetailsList.size, which is 0 here because the list was just
			// cleared.
			if (i == 0) {
				// The flag is true unless the first leg is a walk.
				val routeDetailsVO = RouteDetailsVO(
					routeDetailsList.size,
					ItineraryUtils.getOriginAlias(mItinerary),
					legs[0].legMode() != PlanItinararyLegModeBO.Walk
				)
				routeDetailsVO.lineColorDown = getLegColor(legs[0], context)

				routeDetailsList.add(routeDetailsVO)
			}

			// Each loader gets routeDetailsList.size - 1, which is the index of the row appended
			// just before the call.
			when (legs[i].legMode()) {
				PlanItinararyLegModeBO.Bike -> {
					routeDetailsList.add(RouteDetailsVO(5, legs[i]))

					// Only the leg returned by findCaldatroLeg gets account info, even when several
					// legs are bike legs.
					if (legs[i] == ItineraryUtils.findCaldatroLeg(legs)) {
						// For a logged-out user, loadCaldatroInfo posts this index synchronously,
						// before routeDetailsLiveData receives the list at the end of this method.
						loadCaldatroInfo(legs[i], routeDetailsList.size - 1)
					}
					// Only these three namespaces get a station availability lookup. Other bike
					// legs get a row and nothing more.
					when (legs[i].transitNameSpace) {
						TripPlannerNameSpaceBO.CALDATRO, TripPlannerNameSpaceBO.BICING, TripPlannerNameSpaceBO.DONKEY -> {
							loadBikeStations(legs[i])
						}

						else -> {}
					}
				}

				// Rail legs get a row flagged true and a waiting-time lookup keyed by the origin's
				// fgcStopId.
				PlanItinararyLegModeBO.Tram, PlanItinararyLegModeBO.FGC, PlanItinararyLegModeBO.RenfeCercanias -> {
					routeDetailsList.add(RouteDetailsVO(4, legs[i], true))
					loadRenfeTrains(legs[i], routeDetailsList.size - 1, context)
				}

				PlanItinararyLegModeBO.Walk -> {
					routeDetailsList.add(RouteDetailsVO(1, legs[i]))
				}

				else -> {
					// isAgencyTMB legs load metro stations or bus stops depending on the leg's
					// transit namespace. Any other namespace gets a row only.
					if (legs[i].isAgencyTMB) {
						routeDetailsList.add(RouteDetailsVO(4, legs[i], true))
						when (legs[i].legTransitNameSpace()) {
							TransitNamespaceTypeBO.metro -> {
								loadMetroStations(legs[i], routeDetailsList.size - 1, context)
							}

							TransitNamespaceTypeBO.bus -> {
								// The prediction request carries the same row index as position,
								// so its results are written back to this row by loadBusStops.
								loadBusStops(
									legs[i], routeDetailsList.size - 1,
									BusStopTimePredictionBO(
										position = routeDetailsList.size - 1,
										busStopCode = legs[i].fromStopCode,
										busLine = legs[i].routeShortName,
										predictions = ""
									)
								)
							}

							else -> {}
						}
					} else {
						// Other agencies get a row flagged false. Their bus stops load only when
						// the mode, uppercased, equals "BUS", so "bus" or "Bus" also qualify.
						routeDetailsList.add(RouteDetailsVO(4, legs[i], false))
						//Carga Parada Autobus
						if (legs[i].mode?.uppercase() == "BUS") {
							loadBusStops(
								legs[i], routeDetailsList.size - 1,
								BusStopTimePredictionBO(
									position = routeDetailsList.size - 1,
									busStopCode = legs[i].fromStopCode,
									busLine = legs[i].routeShortName,
									predictions = ""
								)
							)
						}
					}
				}
			}
		}

		// The destination row is built from the last leg: its flag is true unless that leg is a
		// walk, and lineColorUp takes that leg's color.
		val routeDetailsVO = RouteDetailsVO(
			3,
			ItineraryUtils.getDestinationAlias(mItinerary),
			legs[legs.size - 1].legMode() != PlanItinararyLegModeBO.Walk
		)
		routeDetailsVO.lineColorUp = getLegColor(legs[legs.size - 1], context)

		routeDetailsList.add(routeDetailsVO)
		// The list is published once here. Later loader changes reach observers only through the
		// per-mode index LiveData fields.
		routeDetailsLiveData.value = routeDetailsList
	}

	override fun getLocale(): String {
		return languageUseCase.getLanguage()
	}

	//region Private
	private fun resolveBusStopNames(leg: PlanItinararyLegBO, busRoutes: List<BusRouteBO>): Array<String?>? {
		// Picks the first bus route whose sorted stops at the leg's from and to stop indexes carry
		// the leg's origin and destination names, and returns null if no route matches. A route
		// with too few stops for either index is skipped, and a null endpoint compares as index 0
		// in those size checks.
		val origin = leg.from
		val destination = leg.to

		val currentBusRoute = busRoutes.find { data ->
			val stops = data.busStops ?: return@find false
			if (stops.size <= (origin?.stopIndex ?: 0)) return@find false
			if (stops.size <= (destination?.stopIndex ?: 0)) return@find false

			// Sorts the route's stops in place before matching by index
			val sortedStops = stops as ArrayList<BusStopBO>
			BusStopBO.sortList(sortedStops)
			val currentOriginBusStop = sortedStops[origin?.stopIndex!!]
			val currentDestinationBusStop = sortedStops[destination?.stopIndex!!]

			// Both names must match. The first route in busRoutes that satisfies this wins.
			currentOriginBusStop.name == origin?.name &&
					currentDestinationBusStop.name == destination?.name
		} ?: return null

		val stopsArray = arrayOfNulls<String>(leg.legStepsNumber())
		// This reads the same list that was sorted inside find, so the indexes below follow the
		// sorted order.
		val stops = currentBusRoute.busStops

		// If either endpoint is null, the array comes back sized but holding only nulls.
		if (origin != null && destination != null) {
			// Example: with from.stopIndex 2 and to.stopIndex 5, the loop visits 2, 3 and 4 and
			// fills slots 0 to 2 with the names of stops 3, 4 and 5. The origin is left out, and a
			// missing name becomes "".
			for ((index, stopIndex) in (origin.stopIndex!! until destination.stopIndex!!).withIndex()) {
				stopsArray[index] = stops?.get(stopIndex + 1)?.name ?: ""
			}
		}
		return stopsArray
	}

	/**
	 * Returns the stations after the origin up to and including the destination, in travel order,
	 * matching by code against getStopId. With the list A,B,C,D: from B to D gives [C,D]. From D
	 * to B, B is met first, and later stations are prepended until D, giving [C,B]. An unseen
	 * origin and destination give an empty list.
	 */
	private fun filterMetroStations(leg: PlanItinararyLegBO, metroStations: List<MetroStationBO>): List<MetroStationBO> {
		val originMetroStation = leg.from
		val destinationMetroStation = leg.to

		var firstStationFound = false
		var lastStationFound = false
		val filteredStations = arrayListOf<MetroStationBO>()

		metroStations.forEach {
			if (!firstStationFound) {
				if (originMetroStation != null && it.code == originMetroStation.getStopId()) {
					firstStationFound = true
				} else if (destinationMetroStation != null && it.code == destinationMetroStation.getStopId()) {
					filteredStations.add(it)
					firstStationFound = true
					lastStationFound = true
				}
			} else {
				if (lastStationFound) {
					if (it.code != originMetroStation?.getStopId()) {
						filteredStations.add(0, it)
					} else {
						return filteredStations
					}
				} else {
					filteredStations.add(it)
					if (destinationMetroStation != null && it.code == destinationMetroStation.getStopId()) {
						return filteredStations
					}
				}
			}
		}
		return filteredStations
	}

	/**
	 * Works like filterMetroStations but matches by name and fills an array of legStepsNumber
	 * slots. Reverse example with A,B,C,D,E, from E to B and 3 steps: C lands in slot 1, D in slot
	 * 0, then slot 2 gets B, giving [D,C,B]. With 1 step, the first station already meets the
	 * index check and the result is just the destination name. Returns null if the loop ends
	 * before the last slot is reached.
	 */
	private fun resolveMetroStationNames(leg: PlanItinararyLegBO, metroStations: List<MetroStationBO>): Array<String?>? {
		val stopsArray = arrayOfNulls<String>(leg.legStepsNumber())
		var firstStationFound = false
		var lastStationFound = false
		var index = 0

		metroStations.forEach {
			if (firstStationFound) {
				stopsArray[index] = it.name
				index++
			}
			if (lastStationFound) {
				index++
				stopsArray[leg.legStepsNumber() - index - 1] = it.name
			}
			if (it.name == (leg.from?.name ?: ""))
				firstStationFound = true
			if (it.name == (leg.to?.name ?: ""))
				lastStationFound = true
			if (index == (leg.legStepsNumber() - 1)) {
				stopsArray[index] = leg.to?.name
				return stopsArray
			}
		}
		return null
	}

	/**
	 * For a logged-in user, three requests start in parallel and are awaited in order. If the
	 * first succeeds with true: subscription is off, rent is allowed only if the second succeeds
	 * with an empty list, and the blocked flag comes from the third's status or is false. Example:
	 * true, [] and a failed third give false, true, false.
	 */
	private fun loadCaldatroInfo(leg: PlanItinararyLegBO, position: Int) {
		val caldatroLegInfoBO = CaldatroLegInfoBO()
		val isLoggedIn = authUseCase.isLoggedIn()

		if (isLoggedIn) {
			val alertStatusChecker = viewModelScope.async(getDispatcher()) { caldatroUseCase.getBusAlerts() }
			val rentStatusChecker = viewModelScope.async(getDispatcher()) { caldatroUseCase.getBikeFleets() }
			val blockedAccountChecker = viewModelScope.async(getDispatcher()) { caldatroUseCase.getBikeStations() }
			viewModelScope.launch {
				val alertStatusResponse = alertStatusChecker.await()
				val rentStatusResponse = rentStatusChecker.await()
				val blockedAccountResponse = blockedAccountChecker.await()
				if (alertStatusResponse is AppResultHandler.Success) {
					// The first request's data is a Boolean. When it is false, the else branch
					// below sets the same values that a logged-out user gets.
					caldatroLegInfoBO.canSubscribeToCaldatro = !(alertStatusResponse).data
					if (alertStatusResponse.data) {
						if (rentStatusResponse is AppResultHandler.Success)
							caldatroLegInfoBO.canObtainCaldatroRent = rentStatusResponse.data.isEmpty()
						else
							caldatroLegInfoBO.canObtainCaldatroRent = false

						if (blockedAccountResponse is AppResultHandler.Success) {
							caldatroLegInfoBO.caldatroAccountBlocked = (blockedAccountResponse as AppResultHandler.Success<CaldaTroBlockedAccountBO>).data.status
						} else
							caldatroLegInfoBO.caldatroAccountBlocked = false
					} else {
						caldatroLegInfoBO.canSubscribeToCaldatro = true
						caldatroLegInfoBO.canObtainCaldatroRent = false
						caldatroLegInfoBO.caldatroAccountBlocked = false
					}
				} else {
					// When the first request fails, caldatroAccountBlocked keeps the default value
					// of CaldatroLegInfoBO.
					caldatroLegInfoBO.canSubscribeToCaldatro = false
					caldatroLegInfoBO.canObtainCaldatroRent = false
				}
				// The info is stored on the leg object itself, and the row index is posted only
				// after all three awaits.
				leg.caldatroLegInfo = caldatroLegInfoBO
				caldatroUpdatedLiveData.value = position
			}
		} else {
			caldatroLegInfoBO.canSubscribeToCaldatro = true
			caldatroLegInfoBO.canObtainCaldatroRent = false
			caldatroLegInfoBO.caldatroAccountBlocked = false
			leg.caldatroLegInfo = caldatroLegInfoBO
			caldatroUpdatedLiveData.value = position
		}
	}

	/**
	 * setSaving runs before any request, and clearSaving runs at the end of the coroutine. A
	 * lookup starts only for an endpoint with a non-empty bikeShareStopCode, and with neither set
	 * an empty list is still posted.
	 */
	private fun loadBikeStations(leg: PlanItinararyLegBO) {
		val selectedBike = arrayListOf<Any?>()
		setSaving()

		val fromBikeStops = if (!leg.from?.bikeShareStopCode.isNullOrEmpty()) {
			viewModelScope.async(getDispatcher()) { bikeUseCase.getBikeStationDisponibility(leg.transitNameSpace?.value ?: "", leg.from?.bikeShareStopCode ?: "") }
		} else null

		val toBikeStops = if (!leg.to?.bikeShareStopCode.isNullOrEmpty()) {
			viewModelScope.async(getDispatcher()) { bikeUseCase.getBikeStationDisponibility(leg.transitNameSpace?.value ?: "", leg.to?.bikeShareStopCode ?: "") }
		} else null

		viewModelScope.launch {
			val fromBikeStopsResponse = fromBikeStops?.await()
			val toBikeStopsResponse = toBikeStops?.await()

			if (fromBikeStopsResponse is AppResultHandler.Success<*>) {
				selectedBike.add(fromBikeStopsResponse.data)
			}
			if (toBikeStopsResponse is AppResultHandler.Success<*>) {
				selectedBike.add(toBikeStopsResponse.data)
			}
			bikeUpdatedLiveData.value = selectedBike
			clearSaving()
		}
	}

	/**
	 * Starts up to four parallel requests: route list, stops, alert data (only while busData is
	 * null) and stop predictions (only for bus legs).
	 */
	private fun loadBusStops(leg: PlanItinararyLegBO, position: Int, stopTimePredictionBO: BusStopTimePredictionBO) {
		val generation = itineraryGeneration
		val busInfoChecker = viewModelScope.async(getDispatcher()) { busUseCase.getArrivals(leg.transportId) }
		val busRouteStopsChecker = viewModelScope.async(getDispatcher()) { busUseCase.getStopCount(leg.transportId) }
		val incidenceChecker = if (busData == null) {
			viewModelScope.async(getDispatcher()) { busUseCase.getAllCounters() }
		} else {
			null
		}
		val stopSelectedChecker = if (leg.isBus()) {
			viewModelScope.async(getDispatcher()) { linesUseCase.getStopsFiltered(leg.legTransitNameSpace().value, listOf(stopTimePredictionBO)) }
		} else {
			null
		}

		viewModelScope.launch {
			val busInfoResponse = busInfoChecker.await()
			val busRouteStopsResponse = busRouteStopsChecker.await()
			val incidenceResponse = incidenceChecker?.await()
			if (incidenceResponse is AppResultHandler.Success<*>) {
				// The cache is filled before the generation check, so even a load started for an
				// earlier itinerary still stores alert data for later ones.
				busData = incidenceResponse.data as BusDataBO
			}
			val selectedBusSopResponse = stopSelectedChecker?.await()
			if (generation != itineraryGeneration) return@launch
			if (busInfoResponse is AppResultHandler.Success<*>) {
				val busInfo = (busInfoResponse).data as List<BusRouteBO>

				if (busRouteStopsResponse is AppResultHandler.Success<*>) {
					busInfo.forEach {
						// Each route gets only the stops whose routeId equals its own, which is
						// what resolveBusStopNames matches against.
						it.busStops = (busRouteStopsResponse.data as List<BusStopBO>).filter { busStopsBO -> busStopsBO.routeId == it.routeId }
					}
				}
				routeDetailsList[position].stopsName = resolveBusStopNames(leg, busInfo)
			}

			// Line alerts are sorted by start date before being added. Stop alerts are looked up
			// by each endpoint's getStopId.
			busData?.let {
				val currentLeg = routeDetailsList[position].leg ?: return@let
				routeDetailsList[position].busLineAlerts.addAll(
					sortByStartDate(busData!!.getAlterationsForLineCode(currentLeg.transportId.toString()))
				)

				currentLeg.from?.let { routeDetailsList[position].busStopsOriginAlerts.addAll(busData!!.getAlterationsForStopCode(it.getStopId())) }
				currentLeg.to?.let { routeDetailsList[position].busStopsDestinationAlerts.addAll(busData!!.getAlterationsForStopCode(it.getStopId())) }
			}

			// Each prediction goes to the row named by its own position. hideWaitingTimeIcon is
			// true when either time is theoretical, and waitingTime is written only when
			// predictions is non-empty.
			if (selectedBusSopResponse is AppResultHandler.Success<*>) {
				(selectedBusSopResponse.data as List<BusStopTimePredictionBO>).forEach { busPredictions ->
					routeDetailsList[busPredictions.position!!].leg?.hideWaitingTimeIcon =
						busPredictions.firstTeoricTime || busPredictions.secondTeoricTime

					if (!busPredictions.predictions.isNullOrEmpty() && busPredictions.position != null) {
						routeDetailsList[busPredictions.position!!].leg?.waitingTime = busPredictions.predictions
					}
				}
			}
			busUpdatedLiveData.value = position
		}
	}

	/**
	 * Starts parallel requests for the line's stations, the origin's waiting times (null when the
	 * leg has no origin) and, while metroData is null, alert data. metroData is cached before the
	 * generation check, as in loadBusStops.
	 */
	private fun loadMetroStations(leg: PlanItinararyLegBO, position: Int, context: Context) {
		val generation = itineraryGeneration
		val metroDetailsChecker = viewModelScope.async(getDispatcher()) { metroUseCase.getLineDisruptions(leg.transportId) }
		val selectedMetroStopsChecker = viewModelScope.async(getDispatcher()) {
			if (leg.from == null) return@async null
			linesUseCase.getMetroStationWaitingTimes(leg.from!!.getStopId().toString())
		}
		val incidenceChecker = if (metroData == null) {
			viewModelScope.async(getDispatcher()) { metroUseCase.getNearbyStops() }
		} else {
			null
		}

		viewModelScope.launch {
			val metroDetailsResponse = metroDetailsChecker.await()
			val incidenceResponse = incidenceChecker?.await()
			if (incidenceResponse is AppResultHandler.Success<*>) {
				metroData = incidenceResponse.data as MetroDataBO
			}
			val selectedMetroStopsResponse = selectedMetroStopsChecker.await()
			if (generation != itineraryGeneration) return@launch
			if (metroDetailsResponse is AppResultHandler.Success<*>) {
				val metroStations = (metroDetailsResponse).data as List<MetroStationBO>
				// The list is sorted in place, and both helpers below read this same sorted list.
				MetroStationBO.sortList(metroStations as ArrayList<MetroStationBO>, false)

				leg.stations = filterMetroStations(leg, metroStations)
				routeDetailsList[position].stopsName = resolveMetroStationNames(leg, metroStations)
			}

			metroData?.let {
				val currentLeg = routeDetailsList[position].leg ?: return@let
				// Alerts for the origin, each intermediate stop and the destination are all
				// filtered by the leg's transportId. An intermediate stop without a code is looked
				// up as 0.
				currentLeg.from?.let { routeDetailsList[position].metroStationsOriginAlerts.addAll(getAlterationsForStation(metroData!!, it.getStopId(), currentLeg.transportId)) }
				currentLeg.intermediateStops?.let {
					it.forEach { intermediateStop ->
						routeDetailsList[position].metroLineAlerts.addAll(
							getAlterationsForStation(metroData!!, intermediateStop.stopCode?.toInt() ?: 0, currentLeg.transportId)
						)
					}
				}
				currentLeg.to?.let { routeDetailsList[position].metroStationsDestinationAlerts.addAll(getAlterationsForStation(metroData!!, it.getStopId(), currentLeg.transportId)) }
			}

			// Each timeline adds two entries, which are "" when the journey matching both
			// direction and line is missing. The theoretical flags keep the values from the last
			// timeline with a matching station. Entries ["a","b","a","b"] become "a, b" after
			// distinct and joinToString.
			if (selectedMetroStopsResponse is AppResultHandler.Success<*>) {
				val result: ArrayList<String> = arrayListOf()
				var isFirstTeoric = false
				var isSecondTeoric = false

				(selectedMetroStopsResponse.data as List<MetroTimeLineBO>).forEach { metroLine ->
					val lineCode = leg.routeShortName
					val station = metroLine.stations.firstOrNull { metroTimeStation -> leg.from != null && metroTimeStation.stationCode == leg.from!!.getStopId() && metroTimeStation.metroTimeJourneys.any { it.journeyDestiny == leg.direction } }

					if (station != null) {
						val journey = station.metroTimeJourneys.firstOrNull { it.journeyDestiny == leg.direction && it.lineName == lineCode }

						isFirstTeoric = journey?.nextTrains?.firstOrNull()?.teoricTime == true
						isSecondTeoric = journey?.nextTrains?.getOrNull(1)?.teoricTime == true
						result.add(
							journey?.nextTrains?.firstOrNull()
								?.let { describeMetroTime(it, context) } ?: ""
						)
						result.add(
							journey?.nextTrains?.getOrNull(1)
								?.let { describeMetroTime(it, context) } ?: ""
						)
					}
				}

				if (result.isNotEmpty()) {
					routeDetailsList[position].leg?.waitingTime = result.distinct().joinToString()
					routeDetailsList[position].leg?.hideWaitingTimeIcon = isFirstTeoric || isSecondTeoric
				}
			}
			metroUpdatedLiveData.value = position
		}
	}

	/**
	 * No request is made when the origin has no fgcStopId, and then nothing is posted. Waiting
	 * times are written only for a non-empty result, joined with "," and no space, onto the leg
	 * passed in.
	 */
	private fun loadRenfeTrains(leg: PlanItinararyLegBO, position: Int, context: Context) {
		val generation = itineraryGeneration
		viewModelScope.launch {
			val selectedStopsResponse = withContext(getDispatcher()) {
				linesUseCase.getTransitWaitingTimes(leg.fromTransitNamespaceElement.value, leg.from?.fgcStopId ?: return@withContext null)
			}
			if (generation != itineraryGeneration) return@launch
			if (selectedStopsResponse is AppResultHandler.Success<*>) {
				val tripsList = selectedStopsResponse.data as List<TrainTimeBO>
				val result = arrayListOf<String>()

				if (tripsList.isNotEmpty()) {
					result.add(TrainTimeDisplayHelper.describeFirstTimeForLine(tripsList, context, leg.routeShortName ?: ""))
					result.add(TrainTimeDisplayHelper.describeSecondTimeForLine(tripsList, context, leg.routeShortName ?: ""))

					leg.waitingTime = result.joinToString(",")
					// Every time row overwrites the flag, so the row ends with the teoricTime of
					// the last row built.
					TrainTimeDisplayHelper.buildStationTimeRows(tripsList, context).forEach {
						routeDetailsList[position].leg?.hideWaitingTimeIcon = it.teoricTime
					}
					metroUpdatedLiveData.value = position
				}
			}
		}
	}
	//endregion
}
