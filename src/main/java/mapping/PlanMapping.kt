package mapping

import com.melnenex.domain.usecase.models.busOnDemand.BusOnDemandMetadataDetailsBO
import com.melnenex.domain.usecase.models.tripPlanner.PlanBO
import com.melnenex.domain.usecase.models.tripPlanner.PlanItinararyBO

/** The plan's itineraries, shortest first (none gives an empty list). */
fun planItineraries(plan: PlanBO): List<PlanItinararyBO> = plan.itinerariesSortedByTime()

/** The on-demand bus lines serving the start and the end of the plan, those present. */
fun planSummary(plan: PlanBO): List<BusOnDemandMetadataDetailsBO> =
    listOfNotNull(plan.busOnDemandMetadata?.from, plan.busOnDemandMetadata?.to)
