/*
 * Converts a place DTO, one end of a leg, into a place business object. Scalar fields are copied,
 * the transit namespace is resolved through NearbyPoiMapper with NONE as fallback, and network
 * strings are converted one by one. Networks are written only when the DTO has at least one.
 */
package app.tripplanner.mapping;

import com.melnenex.domain.repositories.models.jotmbe.PlanResponsePlanItinararyPlaceDTO;
import com.melnenex.domain.usecase.models.nearby.NearbyTransitNamespaceBO;
import com.melnenex.domain.usecase.models.tripPlanner.LegNetworkBO;
import com.melnenex.domain.usecase.models.tripPlanner.PlanItinararyPlaceBO;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.transit.mapping2.NearbyPoiMapper;

/**
 * Converts a [PlanResponsePlanItinararyPlaceDTO] to a [PlanItinararyPlaceBO].
 */
public abstract class PlanPlaceMapperKt {

    public static final PlanItinararyPlaceBO toPlanPlaceBO(PlanResponsePlanItinararyPlaceDTO planResponsePlanItinararyPlaceDTO) {
        Intrinsics.checkNotNullParameter(planResponsePlanItinararyPlaceDTO, "<this>");
        PlanItinararyPlaceBO planItinararyPlaceBO = new PlanItinararyPlaceBO(
                planResponsePlanItinararyPlaceDTO.getName(),
                planResponsePlanItinararyPlaceDTO.getLongitude(),
                planResponsePlanItinararyPlaceDTO.getLatitude(),
                planResponsePlanItinararyPlaceDTO.getStopIndex(),
                planResponsePlanItinararyPlaceDTO.getStopId(),
                planResponsePlanItinararyPlaceDTO.getBikeShareId(),
                planResponsePlanItinararyPlaceDTO.getBikeShareStopCode(),
                planResponsePlanItinararyPlaceDTO.getStopCode(),
                NearbyPoiMapper.findTransitNamespace(planResponsePlanItinararyPlaceDTO.getTransitNamespaceElement(), NearbyTransitNamespaceBO.NONE));

        // Null and empty network lists are treated alike: neither calls setNetworks, so the BO
        // keeps its constructed networks value.
        if (planResponsePlanItinararyPlaceDTO.getNetworks() != null && !planResponsePlanItinararyPlaceDTO.getNetworks().isEmpty()) {
            List<String> networks = planResponsePlanItinararyPlaceDTO.getNetworks();
            // The getter is called again here, so this assertion re-establishes non-null for the
            // value actually iterated.
            Intrinsics.checkNotNull(networks);
            Iterable<String> iterable = (Iterable) networks;
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (String str : iterable) {
                // Each string goes through LegNetworkBO.Companion.fromString, and the output keeps
                // input order, one entry per string.
                arrayList.add(LegNetworkBO.Companion.fromString(str));
            }
            planItinararyPlaceBO.setNetworks((List) arrayList);
        }

        return planItinararyPlaceBO;
    }
}
