/*
 * Turns itinerary DTOs into itinerary business objects, singly or as a list. Each itinerary's legs
 * are converted by PlanLegMapperKt.toPlanLegBOs, while duration and start and end times are copied
 * unchanged.
 */
package app.tripplanner.mapping;

import com.melnenex.domain.repositories.models.jotmbe.PlanResponsePlanItinararyDTO;
import com.melnenex.domain.usecase.models.tripPlanner.PlanItinararyBO;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mappers from itinerary-related DTOs to BOs.
 */
public abstract class PlanItineraryMapperKt {
    /**
     * Converts a [PlanResponsePlanItinararyDTO] to a [PlanItinararyBO].
     */
    public static final PlanItinararyBO toPlanItineraryBO(PlanResponsePlanItinararyDTO planResponsePlanItinararyDTO) {
        Intrinsics.checkNotNullParameter(planResponsePlanItinararyDTO, "<this>");
        // The leg list goes straight to toPlanLegBOs, which checks its argument is non-null, so an
        // itinerary DTO without legs throws instead of yielding an empty leg list.
        return new PlanItinararyBO(
                planResponsePlanItinararyDTO.getDuration(),
                PlanLegMapperKt.toPlanLegBOs(planResponsePlanItinararyDTO.getItinararyLeg()),
                planResponsePlanItinararyDTO.getStartTime(),
                planResponsePlanItinararyDTO.getEndTime());
    }

    /**
     * Converts a list of [PlanResponsePlanItinararyDTO] to a list of [PlanItinararyBO].
     */
    public static final List<PlanItinararyBO> toPlanItineraryBOs(List<PlanResponsePlanItinararyDTO> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Iterable<PlanResponsePlanItinararyDTO> iterable = (Iterable) list;
        // collectionSizeOrDefault returns the list's size for a Collection, so for a 3-item list
        // the ArrayList is presized to 3. The value 10 applies only to non-collection iterables.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (PlanResponsePlanItinararyDTO planResponsePlanItinararyDTO : iterable) {
            // Output keeps input order, one BO per DTO.
            arrayList.add(toPlanItineraryBO(planResponsePlanItinararyDTO));
        }
        return (List<PlanItinararyBO>) arrayList;
    }
}
