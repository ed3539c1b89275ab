/*
 * Runs a search screen by turning each intent into either a state update or a one-shot effect. A
 * text search can start a place-prediction lookup and always starts a nearby-POI lookup, running
 * them in parallel and merging both into the state. Selection intents turn a prediction, a POI,
 * coordinates or a stop into a place and send it as an effect. Subscription intents look up stop
 * or line details and subscribe before sending them. The current searchMode in the state decides
 * which results are requested, and the isLoading flag is set and cleared around the awaited calls.
 */
package com.belsanex.tmbmobile.ui.search.main

import analytics.AnalyticsTracker
import android.content.Context
import androidx.lifecycle.viewModelScope
import app.auth.adapter.AuthService
import app.base.BaseViewModel
import com.belsanex.tmbmobile.models.transportInfo.StopDetailVO
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.nearby.NearbyElementTypeBO
import com.melnenex.domain.usecase.models.nearby.NearbyPoiBO
import com.melnenex.domain.usecase.models.nearby.NearbyTransitNamespaceBO
import com.melnenex.domain.usecase.models.nearby.details.NearbyBusOnDemandDetailBO
import com.melnenex.domain.usecase.models.nearby.details.NearbyBusStopDetailBO
import com.melnenex.domain.usecase.models.nearby.details.NearbyMetroStationDetailBO
import com.melnenex.domain.usecase.models.transportInfo.LineFilterBO
import com.melnenex.domain.usecase.models.transportInfo.LineBOKt.getIJotmbeSubscription
import com.melnenex.domain.usecase.models.transportInfo.LineBOKt.getNewJotmbeSubscription
import com.melnenex.domain.usecase.models.tripPlanner.GooglePlaceResultBO
import com.melnenex.domain.usecase.models.tripPlanner.PlaceBO
import com.melnenex.domain.usecase.models.transportInfo.LineBO
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionBO
import geocoder.GeocoderUseCase
import app.catalog2.subscribeJotmbe
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import localplaces.LocalPlacesUseCase
import nearby.NearbyRepository
import app.trip.places.PlaceUtils.sortPlaces
import poi.toPlace
import app.search.SearchModeUtilsKt.isPlannerMode
import searchresults.buildSearchResults
import app.subscriptions.SubscriptionRepository
import transit.TransportInfoApi
import app.planner.PlaceRepository

/**
 * Two parameters share the SubscriptionRepository type: remotePlacesUseCase is read for a
 * logged-in user's saved places, while susbcriptionsUseCase is passed into subscribeJotmbe.
 */
class SearchViewModel(
    private val authUseCase: AuthService,
    private val localPlacesUseCase: LocalPlacesUseCase,
    private val remotePlacesUseCase: SubscriptionRepository,
    private val tripPlannerSearchUseCase: PlaceRepository,
    private val geocoderUseCase: GeocoderUseCase,
    private val nearbyUsecase: NearbyRepository,
    private val linesUseCase: TransportInfoApi,
    private val susbcriptionsUseCase: SubscriptionRepository,
    private val analyticsUseCase: AnalyticsTracker,
) : BaseViewModel<SearchState, SearchIntent, SearchEffect>(SearchState()) {

    /**
     * Predictions are requested only when the query has at least this many characters; a
     * three-character query such as "Sag" skips them, but the nearby search still runs.
     */
    private val minQueryLength = 4

    /**
     * Each intent maps to exactly one handler; Close reloads the saved places and Back re-reads
     * saved and recent places from the planner repository.
     */
    override fun handleIntent(intent: SearchIntent) {
        when (intent) {
            is SearchIntent.SetSearchMode -> changeSearchMode(intent.mode)
            is SearchIntent.Close -> loadRecentPlaces()
            is SearchIntent.Back -> refreshTripPlanner()
            is SearchIntent.Search -> searchPlaces(intent.query, intent.context, intent.isObriNia)
            is SearchIntent.Dismiss -> clearSearchState()
            is SearchIntent.SaveSearch -> saveRecentPlace(intent.placeBO)
            is SearchIntent.GetPlaceDetails -> selectGooglePlace(intent.prediction)
            is SearchIntent.GetPlaceSuscription -> emitLocationSelected(intent.latitude, intent.longitude)
            is SearchIntent.GetPlaceFromPoi -> selectNearbyPoi(intent.poi)
            is SearchIntent.GetISubscriptionInfo -> handleNearbyPoi(intent.poi)
            is SearchIntent.GetStop -> loadStopDetail(intent.stopDetailVO)
        }
    }


    private fun clearSearchState() = reduceState { it.copy(googlePlaces = null, searchGroups = null) }

    private fun changeSearchMode(mode: SearchModeVO) = reduceState { it.copy(searchMode = mode) }

    /**
     * A null saved-places list falls back to an empty list, while a null recent-search list is
     * kept as null.
     */
    private fun refreshTripPlanner() = reduceState {
        it.copy(
            userPlaces = tripPlannerSearchUseCase.getSavedPlaces() as List<PlaceBO>? ?: mutableListOf(),
            recentSearches = tripPlannerSearchUseCase.getRecentPlaces() as List<PlaceBO>?
        )
    }

    private fun saveRecentPlace(bo: PlaceBO) = tripPlannerSearchUseCase.savePlace(bo)

    private fun emitErrorEffect() = sendEvent(SearchEffect.Error)

    private fun searchPlaces(query: String, context: Context, isObriNia: Boolean) {
        viewModelScope.launch {
            // Old results are cleared before the new requests start, so earlier lists are not
            // shown while loading.
            reduceState { it.copy(isLoading = true, googlePlaces = null, searchGroups = null) }
            // A null placesCall means predictions were not requested: isObriNia is set, the mode
            // is not a planner mode, or the query is shorter than minQueryLength.
            val placesCall = if (!isObriNia &&
                isPlannerMode(stateFlow.value.searchMode) && query.length >= minQueryLength) {
                async(Dispatchers.IO) { tripPlannerSearchUseCase.searchPlaces(query) }
            } else {
                null
            }
            // The nearby search always runs and uses the element types and transit namespaces of
            // the current search mode; both async calls run at the same time on the IO dispatcher.
            val nearbyCall = async(Dispatchers.IO) {
                nearbyUsecase.searchNearbyPois(
                    query,
                    stateFlow.value.searchMode.getElements(),
                    stateFlow.value.searchMode.getTransitNamespaces()
                )
            }
            val places = placesCall?.await()
            val nearbyResult = nearbyCall.await()
            // Loading is cleared before the results are checked, so the error paths also leave it
            // off.
            stopLoading()
            // A null result counts as success here, so only the nearby groups are shown and
            // googlePlaces stays null; if either call fails, a single Error effect is sent and
            // both lists stay cleared.
            if (places is AppResultHandler.Success<*> || places == null) {
                if (nearbyResult is AppResultHandler.Success) {
                    reduceState {
                        it.copy(
                            googlePlaces = if (places is AppResultHandler.Success<*>) places.data as List<GooglePlaceResultBO.GooglePlacePredictionBO> else null,
                            searchGroups = nearbyResult.data.buildSearchResults(context, it.searchMode.searchScreen)
                        )
                    }
                } else emitErrorEffect()
            } else {
                emitErrorEffect()
            }
        }
    }


    /**
     * Guests read places from the local store; logged-in users fetch them remotely, and a failed
     * fetch yields null, which replaces any earlier userPlaces.
     */
    private fun loadRecentPlaces() {
        viewModelScope.launch {
            val places = if (!authUseCase.isLoggedIn())
                localPlacesUseCase.getPlaces()
            else {
                val places = withContext(ioDispatcher)
                { remotePlacesUseCase.getPlaceSubscriptions() }
                when (places) {
                    is AppResultHandler.Success -> places.data
                    else -> null
                }
            }
            reduceState {
                // Sorting is applied only when there is a list; a null list is stored as null.
                it.copy(userPlaces = places?.let { sortPlaces(it) })
            }
        }
    }

    /**
     * A missing or empty address is filled by reverse geocoding, which changes the passed object
     * in place; if geocoding returns nothing, the address stays as it was, and a null geocoded
     * address becomes an empty string.
     */
    private fun selectNearbyPoi(bo: NearbyPoiBO) {
        if(bo.address.isNullOrEmpty()){
          geocoderUseCase.reverseGeocode(bo.latitude, bo.longitude)?.let{
              bo.address = it.address ?: ""
          }
        }
        sendEvent(SearchEffect.NearbyPlaceSelected(bo.toPlace()))
    }

    /**
     * If reverse geocoding returns null, no effect is sent at all, not even an error.
     */
    private fun emitLocationSelected(latitude: Double, longitude: Double) {
        val place = geocoderUseCase.reverseGeocode(latitude, longitude)
        place?.let { sendEvent(SearchEffect.LocationSelected(it)) }
    }


    /**
     * The place details are fetched first; on success the place is sent as PlaceSelected and then
     * saved as a recent search, and on failure an Error effect is sent.
     */
    private fun selectGooglePlace(prediction: GooglePlaceResultBO.GooglePlacePredictionBO) {
        viewModelScope.launch {
            startLoading()
            val place = withContext(ioDispatcher) {
                tripPlannerSearchUseCase.getPlaceDetails(prediction)
            }
            stopLoading()
            if (place is AppResultHandler.Success<*>) {
                sendEvent(SearchEffect.PlaceSelected(place.data as PlaceBO))
                tripPlannerSearchUseCase.savePlace(place.data as PlaceBO)
            } else emitErrorEffect()
        }
    }

    /**
     * The detail wrapper is chosen from the transit namespace (bus stop, bus on demand, metro
     * station); any other namespace sends an Error effect and stops.
     */
    private fun loadNearbyDetails(bo: NearbyPoiBO) {
        viewModelScope.launch {
            val details = when (bo.transitNamespace) {
                NearbyTransitNamespaceBO.BUS -> NearbyBusStopDetailBO(bo)
                NearbyTransitNamespaceBO.BAD -> NearbyBusOnDemandDetailBO(bo)
                NearbyTransitNamespaceBO.METRO -> NearbyMetroStationDetailBO(bo)
                else -> null
            }
            if (details == null) {
                emitErrorEffect()
                return@launch
            }
            details?.alertSusbscription
            val subscription =  withContext(ioDispatcher) {
                subscribeJotmbe(authUseCase, susbcriptionsUseCase, analyticsUseCase, details?.alertSusbscription?.jotmbeSubscription!!)
            }
            // On success the returned subscription replaces the one in the alert subscription and
            // is stored as iSubscription; on failure the details are still sent with the
            // subscription left as it was.
            if (subscription is AppResultHandler.Success<*>) {
                val alertSubscription = details?.alertSusbscription
                alertSubscription?.jotmbeSubscription = subscription.data as JotmbeSubscriptionBO
                details?.iSubscription = alertSubscription
            }
            if (details != null)
                sendEvent(SearchEffect.SubscriptionInfo(details.detailSusbscription))
            else emitErrorEffect()
        }
    }

    /**
     * The line is looked up by its code and the first match is used; if no line comes back, an
     * Error effect is sent before any subscription is tried.
     */
    private fun loadLineDetails(bo: NearbyPoiBO) {
        viewModelScope.launch {
            startLoading()
            val lineResult = withContext(ioDispatcher) {
                linesUseCase.getFilteredLines(LineFilterBO.LINE_CODE, listOf(bo.code))
            }
            stopLoading()
            if(lineResult is AppResultHandler.Success<*>){
                val details = (lineResult.data as List<LineBO>).firstOrNull()
                if (details == null) {
                    emitErrorEffect()
                    return@launch
                }
                val subscription =  withContext(ioDispatcher) {
                    subscribeJotmbe(authUseCase, susbcriptionsUseCase, analyticsUseCase, getNewJotmbeSubscription(details!!))
                }
                // The line keeps its old subscription if subscribing fails, but SubscriptionInfo
                // is still sent from the line in both cases.
                if (subscription is AppResultHandler.Success<*> && details != null) {
                    details.jotmbeSubscription = subscription.data as JotmbeSubscriptionBO
                }
                if (details != null)
                    sendEvent(SearchEffect.SubscriptionInfo(getIJotmbeSubscription(details)))
                else emitErrorEffect()
            }else emitErrorEffect()
        }
    }


    /**
     * Elements of type LINIES go through the line lookup; every other element type goes through
     * the stop or station details path.
     */
    private fun handleNearbyPoi(bo: NearbyPoiBO) {
        when (bo.elementType) {
            NearbyElementTypeBO.LINIES -> loadLineDetails(bo)
            else -> loadNearbyDetails(bo)
        }
    }

    /**
     * Stops are fetched for the stop code within its transit namespace; if a routeId is given, the
     * stop with that route is used, otherwise the first stop returned.
     */
    private fun loadStopDetail(stop: StopDetailVO) {
        viewModelScope.launch {
            startLoading()
            val stopResult = withContext(ioDispatcher) {
                linesUseCase.getStopsForLines(stop.transitNameSpace.value, listOf(stop.stopCode))
            }
            stopLoading()
            if (stopResult is AppResultHandler.Success<*>){
                val lineStopBO = if(stop.routeId.isNotEmpty()) (stopResult.data as List<LineStopBO>).find{it.routeId == stop.routeId}
                else (stopResult.data as List<LineStopBO>).firstOrNull()
                // If no stop matches or it has no location, each coordinate falls back to 0.0, and
                // that point is still reverse geocoded like any other.
                val lat = lineStopBO?.location?.latitude ?: 0.0
                val lon = lineStopBO?.location?.longitude ?: 0.0
                emitLocationSelected(lat, lon)
            } else emitErrorEffect()
        }
    }

    /**
     * startLoading and stopLoading only toggle isLoading and are paired around each awaited
     * request.
     */
    private fun startLoading() = reduceState { it.copy(isLoading = true) }

    private fun stopLoading() = reduceState { it.copy(isLoading = false) }


}
