/*
 * Maps the top-level plan response DTO into a PlanBO. toPlanResponseBO is the entry point: it
 * converts the nested plan, whose itineraries go through PlanItineraryMapperKt, and then attaches
 * bus-on-demand metadata when the response has any. The metadata mappers convert each of its two
 * endpoints independently.
 */
package app.tripplanner.mapping;

import com.melnenex.domain.repositories.models.jotmbe.BusOnDemandMetadataDTO;
import com.melnenex.domain.repositories.models.jotmbe.BusOnDemandMetadataDetailsDTO;
import com.melnenex.domain.repositories.models.jotmbe.PlanResponseDTO;
import com.melnenex.domain.repositories.models.jotmbe.PlanResponsePlanDTO;
import com.melnenex.domain.repositories.models.jotmbe.PlanResponsePlanItinararyDTO;
import com.melnenex.domain.usecase.models.busOnDemand.BusOnDemandMetadataBO;
import com.melnenex.domain.usecase.models.busOnDemand.BusOnDemandMetadataDetailsBO;
import com.melnenex.domain.usecase.models.tripPlanner.PlanBO;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Converts a [PlanResponseDTO] into [PlanBO].
 */
public abstract class PlanResponseMapperKt {
    public static final PlanBO toPlanResponseBO(PlanResponseDTO planResponseDTO) {
        Intrinsics.checkNotNullParameter(planResponseDTO, "<this>");
        PlanResponsePlanDTO planResponsePlanDTO = planResponseDTO.getPlan();
        // A response without a plan still yields a PlanBO, built by the no-arg constructor, so
        // callers always receive a non-null result from this method.
        PlanBO planBO = planResponsePlanDTO != null ? toPlanBO(planResponsePlanDTO) : null;
        if (planBO == null) {
            planBO = new PlanBO();
        }
        BusOnDemandMetadataDTO busOnDemandMetadataDTO = planResponseDTO.getBusOnDemandMetadata();
        if (busOnDemandMetadataDTO != null) {
            // Metadata is attached only when present, and it is set after the plan is built so it
            // lands on whichever PlanBO was chosen above.
            planBO.setBusOnDemandMetadata(toBusOnDemandMetadataBO(busOnDemandMetadataDTO));
        }
        return planBO;
    }

    public static final PlanBO toPlanBO(PlanResponsePlanDTO planResponsePlanDTO) {
        Intrinsics.checkNotNullParameter(planResponsePlanDTO, "<this>");
        List<PlanResponsePlanItinararyDTO> itineraries = planResponsePlanDTO.getItineraries();
        // Null itineraries stay null in the PlanBO, while an empty list maps to an empty list.
        return new PlanBO(itineraries != null ? PlanItineraryMapperKt.toPlanItineraryBOs(itineraries) : null);
    }

    public static final BusOnDemandMetadataBO toBusOnDemandMetadataBO(BusOnDemandMetadataDTO metadataDTO) {
        Intrinsics.checkNotNullParameter(metadataDTO, "<this>");
        // from and to are null-guarded separately, so metadata with only one endpoint keeps that
        // endpoint and sets the other to null.
        return new BusOnDemandMetadataBO(
                metadataDTO.getFrom() != null ? toBusOnDemandMetadataDetailsBO(metadataDTO.getFrom()) : null,
                metadataDTO.getTo() != null ? toBusOnDemandMetadataDetailsBO(metadataDTO.getTo()) : null
        );
    }

    public static final BusOnDemandMetadataDetailsBO toBusOnDemandMetadataDetailsBO(BusOnDemandMetadataDetailsDTO detailsDTO) {
        Intrinsics.checkNotNullParameter(detailsDTO, "<this>");
        // Line code, name and description are copied unchanged.
        return new BusOnDemandMetadataDetailsBO(detailsDTO.getLineCode(), detailsDTO.getLineName(), detailsDTO.getLineDescription());
    }
}
