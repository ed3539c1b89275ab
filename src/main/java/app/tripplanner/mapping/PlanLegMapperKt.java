/*
 * Builds a trip-plan leg business object from a leg DTO. It fills a mutable BO through setters and
 * hands nested parts to other mappers: endpoints to PlanPlaceMapperKt, geometry to
 * LegGeometryMapperKt, intermediate stops to IntermediateStopMapperKt, and steps to toLegStepBO,
 * which uses toStepDirectionBO. toPlanLegBOs is the list entry point that PlanItineraryMapperKt
 * calls per itinerary. Missing optional data is handled per field: some fields stay null, while
 * others get an empty string, 0.0 or a NONE constant. findNameSpace resolves the leg's transit
 * namespace string against the enum's own values.
 */
package app.tripplanner.mapping;

import com.melnenex.domain.repositories.models.jotmbe.LegStepDTO;
import com.melnenex.domain.repositories.models.jotmbe.PlanRespondePlanItinararyLegIntermediateStopsDTO;
import com.melnenex.domain.repositories.models.jotmbe.PlanResponsePlanItinararyLegDTO;
import com.melnenex.domain.repositories.models.jotmbe.PlanResponsePlanItinararyLegGeometryDTO;
import com.melnenex.domain.repositories.models.jotmbe.PlanResponsePlanItinararyPlaceDTO;
import com.melnenex.domain.repositories.models.jotmbe.StepDirectionDTO;
import com.melnenex.domain.usecase.models.tripPlanner.LegStepBO;
import com.melnenex.domain.usecase.models.tripPlanner.PlanItinararyLegBO;
import com.melnenex.domain.usecase.models.tripPlanner.PlanRespondePlanItinararyLegIntermediateStopsBO;
import com.melnenex.domain.usecase.models.tripPlanner.StepDirectionBO;
import com.melnenex.domain.usecase.models.tripPlanner.TripPlannerNameSpaceBO;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mappers from leg-related DTOs to BOs.
 */
public abstract class PlanLegMapperKt {

    /**
     * Converts a [PlanResponsePlanItinararyLegDTO] to a [PlanItinararyLegBO].
     */
    public static final PlanItinararyLegBO toPlanLegBO(PlanResponsePlanItinararyLegDTO planResponsePlanItinararyLegDTO) {
        Intrinsics.checkNotNullParameter(planResponsePlanItinararyLegDTO, "<this>");
        // The BO starts empty from its no-arg constructor, and each setter below fills one field.
        // Any field not set keeps whatever default that constructor gives it.
        PlanItinararyLegBO planItinararyLegBO = new PlanItinararyLegBO();
        PlanResponsePlanItinararyPlaceDTO from = planResponsePlanItinararyLegDTO.getFrom();
        // Starts as null so that a DTO without intermediate stops produces a null list on the BO,
        // not an empty one.
        List<PlanRespondePlanItinararyLegIntermediateStopsBO> intermediateStopBOs = null;
        // Both endpoints are null-guarded independently, so a leg missing its origin still gets
        // its destination mapped.
        planItinararyLegBO.setFrom(from != null ? PlanPlaceMapperKt.toPlanPlaceBO(from) : null);
        PlanResponsePlanItinararyPlaceDTO to = planResponsePlanItinararyLegDTO.getTo();
        planItinararyLegBO.setTo(to != null ? PlanPlaceMapperKt.toPlanPlaceBO(to) : null);
        planItinararyLegBO.setMode(planResponsePlanItinararyLegDTO.getMode());
        planItinararyLegBO.setAgencyName(planResponsePlanItinararyLegDTO.getAgencyName());
        planItinararyLegBO.setRoute(planResponsePlanItinararyLegDTO.getRoute());
        planItinararyLegBO.setRouteShortName(planResponsePlanItinararyLegDTO.getRouteShortName());
        planItinararyLegBO.setRouteLongName(planResponsePlanItinararyLegDTO.getRouteLongName());
        planItinararyLegBO.setDuration(planResponsePlanItinararyLegDTO.getDuration());
        planItinararyLegBO.setRouteColor(planResponsePlanItinararyLegDTO.getRouteColor());
        planItinararyLegBO.setRouteTextColor(planResponsePlanItinararyLegDTO.getRouteTextColor());
        PlanResponsePlanItinararyLegGeometryDTO legGeometry = planResponsePlanItinararyLegDTO.getLegGeometry();
        // Geometry follows the same rule as the endpoints: absent in the DTO means null in the BO.
        planItinararyLegBO.setLegGeometry(legGeometry != null ? LegGeometryMapperKt.toLegGeometryBO(legGeometry) : null);
        planItinararyLegBO.setRouteId(planResponsePlanItinararyLegDTO.getRouteId());
        String routeCode = planResponsePlanItinararyLegDTO.getRouteCode();
        // Route code is the only string field here given a fallback. A null becomes "" so the BO
        // always holds a non-null route code, while route names and colors pass through as they
        // are.
        if (routeCode == null) {
            routeCode = "";
        }
        planItinararyLegBO.setRouteCode(routeCode);
        // The DTO's headsign is stored as the leg's direction.
        planItinararyLegBO.setDirection(planResponsePlanItinararyLegDTO.getHeadsign());
        // Stations are always set to a new empty list; nothing from the DTO fills them here.
        planItinararyLegBO.setStations(new ArrayList());
        planItinararyLegBO.setStartTime(planResponsePlanItinararyLegDTO.getStartTime());
        planItinararyLegBO.setEndTime(planResponsePlanItinararyLegDTO.getEndTime());
        planItinararyLegBO.setDistance(planResponsePlanItinararyLegDTO.getDistance());
        List<LegStepDTO> steps = planResponsePlanItinararyLegDTO.getSteps();
        // Steps are set only when the DTO has them. A null step list leaves the BO's steps as
        // constructed, while an empty list sets an empty list.
        if (steps != null) {
            Iterable<LegStepDTO> iterable = (Iterable) steps;
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (LegStepDTO legStepDTO : iterable) {
                arrayList.add(toLegStepBO(legStepDTO));
            }
            planItinararyLegBO.setSteps((List) arrayList);
        }
        planItinararyLegBO.setRentedBike(planResponsePlanItinararyLegDTO.getRentedBike());
        // An unknown or null namespace string resolves to TripPlannerNameSpaceBO.NONE.
        planItinararyLegBO.setTransitNameSpace(findNameSpace(planResponsePlanItinararyLegDTO.getTransitNamespace(), TripPlannerNameSpaceBO.NONE));
        List<PlanRespondePlanItinararyLegIntermediateStopsDTO> intermediateStops = planResponsePlanItinararyLegDTO.getIntermediateStops();
        if (intermediateStops != null) {
            Iterable<PlanRespondePlanItinararyLegIntermediateStopsDTO> iterable = (Iterable) intermediateStops;
            Collection arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (PlanRespondePlanItinararyLegIntermediateStopsDTO planRespondePlanItinararyLegIntermediateStopsDTO : iterable) {
                arrayList2.add(IntermediateStopMapperKt.toIntermediateStopBO(planRespondePlanItinararyLegIntermediateStopsDTO));
            }
            intermediateStopBOs = (List) arrayList2;
        }
        // Assigned after the block so both the mapped-list case and the null case reach the BO.
        planItinararyLegBO.setIntermediateStops(intermediateStopBOs);
        return planItinararyLegBO;
    }

    /**
     * Converts a list of [PlanResponsePlanItinararyLegDTO] entities to a list of [PlanItinararyLegBO] entities.
     */
    public static final List<PlanItinararyLegBO> toPlanLegBOs(List<PlanResponsePlanItinararyLegDTO> list) {
        // Rejects a null list. Each element is mapped by toPlanLegBO, and the output keeps input
        // order.
        Intrinsics.checkNotNullParameter(list, "<this>");
        Iterable<PlanResponsePlanItinararyLegDTO> iterable = (Iterable) list;
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (PlanResponsePlanItinararyLegDTO planResponsePlanItinararyLegDTO : iterable) {
            arrayList.add(toPlanLegBO(planResponsePlanItinararyLegDTO));
        }
        return (List) arrayList;
    }

    /**
     * Converts a [LegStepDTO] to a [LegStepBO].
     */
    public static final LegStepBO toLegStepBO(LegStepDTO legStepDTO) {
        Intrinsics.checkNotNullParameter(legStepDTO, "<this>");
        Double distance = legStepDTO.getDistance();
        // A missing step distance becomes 0.0, so the BO always holds a primitive value.
        double distanceValue = distance != null ? distance.doubleValue() : 0.0;
        StepDirectionDTO relativeDirection = legStepDTO.getRelativeDirection();
        // A missing direction maps to NONE through the null check below, the same result
        // toStepDirectionBO gives for an unlisted constant.
        StepDirectionBO stepDirectionBO = relativeDirection != null ? toStepDirectionBO(relativeDirection) : null;
        if (stepDirectionBO == null) {
            stepDirectionBO = StepDirectionBO.NONE;
        }
        String streetName = legStepDTO.getStreetName();
        // A null street name becomes "", so the BO's street name is never null.
        if (streetName == null) {
            streetName = "";
        }

        return new LegStepBO(distanceValue, stepDirectionBO, streetName);
    }

    /**
     * Finds an enum value in [TripPlannerNameSpaceBO] by its string representation;
     * if not found, returns the specified default value.
     */
    public static final TripPlannerNameSpaceBO findNameSpace(String str, TripPlannerNameSpaceBO defaultValue) {
        // Only the default is checked for null. str may be null, because Intrinsics.areEqual
        // compares nulls safely.
        Intrinsics.checkNotNullParameter(defaultValue, "default");
        // A linear scan over every constant in declaration order; the first one whose getValue
        // equals str wins. For example, a str matching no constant's value ends the loop with
        // nameSpace still null.
        TripPlannerNameSpaceBO[] values = TripPlannerNameSpaceBO.values();
        int length = values.length;
        int i = 0;
        TripPlannerNameSpaceBO nameSpace = null;
        while (true) {
            if (i >= length) {
                break;
            }
            TripPlannerNameSpaceBO nameSpaceBO = values[i];
            // The comparison is exact string equality, so case or whitespace differences fall
            // through to the default.
            if (Intrinsics.areEqual(nameSpaceBO.getValue(), str)) {
                nameSpace = nameSpaceBO;
                break;
            }
            i++;
        }

        if (nameSpace != null) {
            return nameSpace;
        }
        // Reached when the loop ran past the last constant without a match.
        return defaultValue;
    }

    /**
     * Converts a [StepDirectionDTO] to a [StepDirectionBO].
     */
    public static final StepDirectionBO toStepDirectionBO(StepDirectionDTO stepDirectionDTO) {
        Intrinsics.checkNotNullParameter(stepDirectionDTO, "<this>");
        // Each listed DTO constant maps to the BO constant of the same name; the argument is
        // already checked non-null.
        switch (stepDirectionDTO) {
            case ENTER_STATION:
                return StepDirectionBO.ENTER_STATION;
            case EXIT_STATION:
                return StepDirectionBO.EXIT_STATION;
            case DEPART:
                return StepDirectionBO.DEPART;
            case HARD_LEFT:
                return StepDirectionBO.HARD_LEFT;
            case HARD_RIGHT:
                return StepDirectionBO.HARD_RIGHT;
            case LEFT:
                return StepDirectionBO.LEFT;
            case RIGHT:
                return StepDirectionBO.RIGHT;
            case SLYGHTLY_LEFT:
                return StepDirectionBO.SLYGHTLY_LEFT;
            case SLYGHTLY_RIGHT:
                return StepDirectionBO.SLYGHTLY_RIGHT;
            case CONTINUE:
                return StepDirectionBO.CONTINUE;
            case CIRCLE_CLOCKWISE:
                return StepDirectionBO.CIRCLE_CLOCKWISE;
            case CIRCLE_COUNTERCLOCKWISE:
                return StepDirectionBO.CIRCLE_COUNTERCLOCKWISE;
            case ELEVATOR:
                return StepDirectionBO.ELEVATOR;
            case UTURN_LEFT:
                return StepDirectionBO.UTURN_LEFT;
            case UTURN_RIGHT:
                return StepDirectionBO.UTURN_RIGHT;
            case MERGE:
                return StepDirectionBO.MERGE;
            case TURN_LEFT:
                return StepDirectionBO.TURN_LEFT;
            case TURN_RIGHT:
                return StepDirectionBO.TURN_RIGHT;
            case EXIT_LEFT:
                return StepDirectionBO.EXIT_LEFT;
            case EXIT_RIGHT:
                return StepDirectionBO.EXIT_RIGHT;
            case FOLLOW_SIGNS:
                return StepDirectionBO.FOLLOW_SIGNS;
            case TRANSFER_STATION:
                return StepDirectionBO.TRANSFER_STATION;
            // Any DTO constant not listed above maps to NONE instead of throwing, unlike the
            // switches in PlannerFilterMapperKt.
            default:
                return StepDirectionBO.NONE;
        }
    }
}
