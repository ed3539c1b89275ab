/*
 * Runs two rental-bike route searches and exposes the results to the UI through LiveData. search
 * reads the trip request from the filter and builds two banned-network lists. It starts both
 * planner queries concurrently on viewModelScope. After both finish it publishes the filter's own
 * itineraries and each query's results, sorted by end time. The private mutable holders are
 * written only inside that coroutine, and the public getters hand them out as read-only LiveData.
 */
package app.tripplanner

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.planner.PlannerFilterState
import app.tripplanner.format.PlanExtensionsKt.sortItinerariesByEndTime
import app.tripplanner2.ItineraryUtils
import app.tripplanner2.TripTimeType
import com.belsanex.tmbmobile.models.tripPlanner.PlanItinararyVO
import com.belsanex.tmbmobile.models.tripPlanner.TransportFilterVO
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.tripPlanner.BannedNetworksBO
import com.melnenex.domain.usecase.models.tripPlanner.ModeGroupBO
import com.melnenex.domain.usecase.models.tripPlanner.OptimizationModeBO
import com.melnenex.domain.usecase.models.tripPlanner.PlanBO
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import ui.base.BaseViewModel

/**
 * Takes the planner filter state as its only dependency; it supplies the saved search filter and
 * performs the route queries.
 */
class SuggestedRoutesViewModel(
        private val suggestedRoutesUsecase: PlannerFilterState
) : BaseViewModel(), SuggestedRoutesContract {

    /**
     * Each getter returns its private mutable holder typed as LiveData, so observers can read but
     * not post values.
     */
    override fun getItineraries(): LiveData<List<PlanItinararyVO>> = itineraries
    override fun getLoading(): LiveData<Boolean> = loading
    override fun getSecondaryRoutes(): LiveData<List<PlanItinararyVO>> = secondaryRoutes
    override fun getPrimaryRoutes(): LiveData<List<PlanItinararyVO>> = primaryRoutes

    private val itineraries: MutableLiveData<List<PlanItinararyVO>> = MutableLiveData()
    private val secondaryRoutes: MutableLiveData<List<PlanItinararyVO>> = MutableLiveData()
    private val primaryRoutes: MutableLiveData<List<PlanItinararyVO>> = MutableLiveData()
    private val loading: MutableLiveData<Boolean> = MutableLiveData()



    override fun search(transportFilter: TransportFilterVO) {
        viewModelScope.launch {
            // Without a trip request object the coroutine ends before touching any LiveData, so
            // observers keep their previous values.
            val tripPlannerObject = transportFilter.tripPlannerObject ?: return@launch
            loading.value = false

            val originCoordinates: String = tripPlannerObject.originCoordinates
            val destinationCoordinates: String = tripPlannerObject.destinationCoordinates
            val maxTransfers: Int = tripPlannerObject.maxTransfers
            val maxWalkDist: Int = tripPlannerObject.maxWalkDistance
            val arrival: Boolean = tripPlannerObject.timeType == TripTimeType.ARRIVAL

            // Formats the same calendar twice: the time as zero-padded 24-hour hour:minute (9:05
            // pm gives 21:05) and the date as month-day-year joined by hyphens.
            val time = String.format("%1\$tH:%1\$tM", tripPlannerObject.calendar)
            val date: String = String.format("%1\$tm-%1\$td-%1\$tY", tripPlannerObject.calendar)
            // A missing search filter or an unset mode falls back to the quick bike optimization.
            val bikeOptimizationMode = suggestedRoutesUsecase.searchFilter?.bikeOptimizationMode ?: OptimizationModeBO.BIKE_QUICK

            // Each request starts from its own fixed banned set, three networks for the first and
            // two for the second. The user's banned bike networks are then added to both without
            // duplicates. For example, suppose the filter bans one network already in the second
            // set and one in neither. The first list then grows to five entries and the second to
            // three.
            val bannedNetworks1 = arrayListOf(BannedNetworksBO.cooltra, BannedNetworksBO.donkey, BannedNetworksBO.bolt)
            val bannedNetworks2: ArrayList<BannedNetworksBO> = arrayListOf(BannedNetworksBO.caldatro, BannedNetworksBO.bicing)
            suggestedRoutesUsecase.searchFilter?.bikeBannedNetworks?.let {
                it.forEach { network ->
                    if (!bannedNetworks1.contains(network)) {
                        bannedNetworks1.add(network)
                    }
                    if (!bannedNetworks2.contains(network)) {
                        bannedNetworks2.add(network)
                    }
                }
            }

            // Both queries start before either is awaited, so they run concurrently on the given
            // dispatcher; their arguments differ only in the banned networks.
            val deferredPrimaryRoutes = async (dispatcher){
                suggestedRoutesUsecase.getPlanRouteForModeGroup(
                        originCoordinates,
                        destinationCoordinates,
                        date,
                        time,
                        arrival,
                        maxWalkDist,
                        true,
                        maxTransfers,
                        ModeGroupBO.ONLY_RENTAL_BIKES,
                        bikeOptimizationMode,
                        bannedNetworks1,
                        null, null
                )
            }

            val deferredSecondaryRoutes = async (dispatcher) {
                suggestedRoutesUsecase.getPlanRouteForModeGroup(
                        originCoordinates,
                        destinationCoordinates,
                        date,
                        time,
                        arrival,
                        maxWalkDist,
                        true,
                        maxTransfers,
                        ModeGroupBO.ONLY_RENTAL_BIKES,
                        bikeOptimizationMode,
                        bannedNetworks2,
                        null, null
                )
            }

            // A result that is not Success turns into an empty list below.
            val primaryResult: AppResultHandler<PlanBO> = deferredPrimaryRoutes.await()
            val secondaryResult: AppResultHandler<PlanBO> = deferredSecondaryRoutes.await()

            // The filter's own itineraries are published unchanged, but only after both queries
            // have returned.
            itineraries.value = transportFilter.itineraries

            // Itineraries are ordered by end time before conversion, so the published lists keep
            // that order.
            val primaryItineraryVOs = if (primaryResult is AppResultHandler.Success) {
                sortItinerariesByEndTime(primaryResult.data).map { it -> ItineraryUtils.toItineraryVO(it, tripPlannerObject)  }
            } else listOf()

            // Results from the first query go to secondaryRoutes, and only when at least one
            // converted itinerary contains a bike; otherwise that LiveData keeps its previous
            // value.
            if (primaryItineraryVOs.any { ItineraryUtils.hasBike(it) }) {
                secondaryRoutes.value = primaryItineraryVOs
            }

            val secondaryItineraryVOs = if (secondaryResult is AppResultHandler.Success) {
                sortItinerariesByEndTime(secondaryResult.data).map { it -> ItineraryUtils.toItineraryVO(it, tripPlannerObject)  }
            } else listOf()
            // Likewise, the second query's results reach primaryRoutes only if any of them
            // contains a bike.
            if (secondaryItineraryVOs.any { ItineraryUtils.hasBike(it) }) {
                primaryRoutes.value = secondaryItineraryVOs
            }

        }
    }

}
