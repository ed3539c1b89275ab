package app.planner

import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.tripPlanner.BannedNetworksBO
import com.melnenex.domain.usecase.models.tripPlanner.BannedOperatorsBO
import com.melnenex.domain.usecase.models.tripPlanner.ModeGroupBO
import com.melnenex.domain.usecase.models.tripPlanner.OptimizationModeBO
import com.melnenex.domain.usecase.models.tripPlanner.PlanBO
import com.melnenex.domain.usecase.models.tripPlanner.SearchModeBO

/**
 * The planner search as the trip planner's view model calls it: getPlanRouteForModeGroup with its
 * arguments in the same order (the banned networks, banned operators and search modes, as the
 * contract types them).
 */
@Suppress("UNCHECKED_CAST")
suspend fun PlannerFilterState.searchRoutes(
    origin: String, destination: String, date: String, time: String, arriveBy: Boolean,
    walkSpeed: Int, wheelchair: Boolean, maxWalkDistance: Int, modeGroup: ModeGroupBO?,
    optimizationMode: OptimizationModeBO?, modes: List<*>?, agencies: List<*>?, extraModes: List<*>?,
): AppResultHandler<PlanBO> = getPlanRouteForModeGroup(
    origin, destination, date, time, arriveBy, walkSpeed, wheelchair, maxWalkDistance,
    modeGroup, optimizationMode, modes as List<BannedNetworksBO>?, agencies as List<BannedOperatorsBO>?,
    extraModes as List<SearchModeBO>?,
)
