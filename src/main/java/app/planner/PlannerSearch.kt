package app.planner

import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.tripPlanner.ModeGroupBO
import com.melnenex.domain.usecase.models.tripPlanner.OptimizationModeBO
import com.melnenex.domain.usecase.models.tripPlanner.PlanBO

/**
 * The planner search as the trip planner's view model calls it: getPlanRouteForModeGroup with its
 * arguments in the same order, its answer typed as the plan result the implementer returns.
 */
@Suppress("UNCHECKED_CAST")
suspend fun PlannerFilterState.searchRoutes(
    origin: String, destination: String, date: String, time: String, arriveBy: Boolean,
    walkSpeed: Int, wheelchair: Boolean, maxWalkDistance: Int, modeGroup: ModeGroupBO?,
    optimizationMode: OptimizationModeBO?, modes: List<*>?, agencies: List<*>?, extraModes: List<*>?,
): AppResultHandler<PlanBO> = getPlanRouteForModeGroup(
    origin, destination, date, time, arriveBy, walkSpeed, wheelchair, maxWalkDistance,
    modeGroup, optimizationMode, modes, agencies, extraModes,
) as AppResultHandler<PlanBO>
