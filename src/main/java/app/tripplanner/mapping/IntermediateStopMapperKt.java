/*
 * Copies an intermediate-stop DTO field by field into its business-object counterpart, with no
 * conversion or defaulting. Each value is passed straight through, so nulls in the DTO reach the
 * BO unchanged.
 */
package app.tripplanner.mapping;

import com.melnenex.domain.repositories.models.jotmbe.PlanRespondePlanItinararyLegIntermediateStopsDTO;
import com.melnenex.domain.usecase.models.tripPlanner.PlanRespondePlanItinararyLegIntermediateStopsBO;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mapper from [PlanRespondePlanItinararyLegIntermediateStopsDTO] to [PlanRespondePlanItinararyLegIntermediateStopsBO].
 */
public abstract class IntermediateStopMapperKt {

    public static final PlanRespondePlanItinararyLegIntermediateStopsBO toIntermediateStopBO(PlanRespondePlanItinararyLegIntermediateStopsDTO planRespondePlanItinararyLegIntermediateStopsDTO) {
        // Rejects a null DTO up front. Any null list element passed by PlanLegMapperKt would fail
        // here.
        Intrinsics.checkNotNullParameter(planRespondePlanItinararyLegIntermediateStopsDTO, "<this>");

        // Arguments are positional, so their order must match the BO constructor exactly.
        // Longitude precedes latitude here, and swapping them would silently transpose
        // coordinates.
        return new PlanRespondePlanItinararyLegIntermediateStopsBO(
                planRespondePlanItinararyLegIntermediateStopsDTO.getName(),
                planRespondePlanItinararyLegIntermediateStopsDTO.getStopId(),
                planRespondePlanItinararyLegIntermediateStopsDTO.getStopCode(),
                planRespondePlanItinararyLegIntermediateStopsDTO.getLong(),
                planRespondePlanItinararyLegIntermediateStopsDTO.getLat(),
                planRespondePlanItinararyLegIntermediateStopsDTO.getArrival(),
                planRespondePlanItinararyLegIntermediateStopsDTO.getDeparture(),
                planRespondePlanItinararyLegIntermediateStopsDTO.getStopIndex(),
                planRespondePlanItinararyLegIntermediateStopsDTO.getStopSequence(),
                planRespondePlanItinararyLegIntermediateStopsDTO.getVertextType()
        );
    }
}
