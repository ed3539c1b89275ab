/*
 * Wraps a leg DTO's geometry points unchanged in the geometry business object. PlanLegMapperKt
 * calls it only when a leg has geometry.
 */
package app.tripplanner.mapping;

import com.melnenex.domain.repositories.models.jotmbe.PlanResponsePlanItinararyLegGeometryDTO;
import com.melnenex.domain.usecase.models.tripPlanner.PlanItinararyLegGeometryBO;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mapper from [PlanResponsePlanItinararyLegGeometryDTO] to [PlanItinararyLegGeometryBO].
 */
public abstract class LegGeometryMapperKt {

    public static final PlanItinararyLegGeometryBO toLegGeometryBO(PlanResponsePlanItinararyLegGeometryDTO planResponsePlanItinararyLegGeometryDTO) {
        Intrinsics.checkNotNullParameter(planResponsePlanItinararyLegGeometryDTO, "<this>");

        return new PlanItinararyLegGeometryBO(planResponsePlanItinararyLegGeometryDTO.getPoints());
    }
}
