package nearby3

import app.catalog2.updateSubscription
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.nearby.NearByPoiCategoryBO
import com.melnenex.domain.usecase.models.nearby.NearbyElementTypeBO
import com.melnenex.domain.usecase.models.nearby.NearbyPoiBO
import com.melnenex.domain.usecase.models.nearby.NearbyTransitNamespaceBO
import com.melnenex.domain.usecase.models.nearby.canShowGroupStacio
import com.melnenex.domain.usecase.models.nearby.details.NearByDetailBO
import com.melnenex.domain.usecase.models.nearby.details.NearbyBusStopDetailBO
import com.melnenex.domain.usecase.models.nearby.details.NearbyGenericDetailBO
import com.melnenex.domain.usecase.models.nearby.details.NearbyMetroStationDetailBO
import com.melnenex.domain.usecase.models.nearby.details.NearbyStationDetailBO
import com.melnenex.domain.usecase.models.nearby.getNearByPoiCategory
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionElementTypeBO
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.getSubscriptionsForStop
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.withContext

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
    when (poi.getNearByPoiCategory()) {
        NearByPoiCategoryBO.BUS_STOP -> showBusStop(poi)
        NearByPoiCategoryBO.METRO_STATION -> showMetroStation(poi)
        NearByPoiCategoryBO.TRAM,
            NearByPoiCategoryBO.FGC_STATION,
            NearByPoiCategoryBO.RODALIES -> showRail(poi)
        NearByPoiCategoryBO.GENERIC -> {
            if (poi.elementType == NearbyElementTypeBO.STATIONS_GROUP && poi.canShowGroupStacio()) {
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
            authService = authService,
            subscriptionRepository = subscriptionRepository,
            analyticsTracker = analyticsTracker,
            subscription = detailSubscription,
            isToUnSubscribe = detailSubscription.isFavourite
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
        subscriptionRepository.fetchSubscriptionContainer(JotmbeSubscriptionElementTypeBO.STOP)

    if (subscriptionDataHandler is AppResultHandler.Success) {
        showSubscription(subscriptionDataHandler.data)
    }

    if (isCreatingSub) {
        val lineStop = detailSubscription.lineStop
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
