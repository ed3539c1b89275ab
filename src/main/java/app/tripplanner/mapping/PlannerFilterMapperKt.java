/*
 * Converts a planner search-filter DTO into its business object. Banned transport operators and
 * banned bike networks are mapped element by element, and each transport and bike optimization
 * mode is mapped through its own enum switch. Every enum switch here maps constants by identical
 * name and throws NoWhenBranchMatchedException for a constant it does not list, rather than
 * falling back to a default. The filter BO is created empty and filled through setters.
 */
package app.tripplanner.mapping;

import com.melnenex.domain.repositories.models.jotmbe.planner.BannedNetworksDTO;
import com.melnenex.domain.repositories.models.jotmbe.planner.BannedOperatorsDTO;
import com.melnenex.domain.repositories.models.jotmbe.planner.OptimizationModeDTO;
import com.melnenex.domain.repositories.models.jotmbe.planner.PlannerSearchFilterDTO;
import com.melnenex.domain.usecase.models.tripPlanner.BannedNetworksBO;
import com.melnenex.domain.usecase.models.tripPlanner.BannedOperatorsBO;
import com.melnenex.domain.usecase.models.tripPlanner.OptimizationModeBO;
import com.melnenex.domain.usecase.models.tripPlanner.PlannerSearchFilterBO;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public abstract class PlannerFilterMapperKt {
    public static final PlannerSearchFilterBO toPlannerSearchFilterBO(PlannerSearchFilterDTO plannerSearchFilterDTO) {
        Intrinsics.checkNotNullParameter(plannerSearchFilterDTO, "<this>");
        PlannerSearchFilterBO plannerSearchFilterBO = new PlannerSearchFilterBO();
        Iterable transportBannedOperators = plannerSearchFilterDTO.getTransportBannedOperators();
        // Presized to the source size when it is a Collection. For example, two banned operators
        // give an ArrayList of capacity 2.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(transportBannedOperators, 10));
        Iterator operatorIterator = transportBannedOperators.iterator();
        while (operatorIterator.hasNext()) {
            // Each element is cast to BannedOperatorsDTO, and a null element fails in
            // toBannedOperatorsBO's null check.
            arrayList.add(toBannedOperatorsBO((BannedOperatorsDTO) operatorIterator.next()));
        }
        // The cast to ArrayList holds because the collection was created as an ArrayList just
        // above.
        plannerSearchFilterBO.setTransportBannedOperators((ArrayList) arrayList);
        // The optimization mode is passed to a non-null-checked mapper, so a null transport mode
        // throws here.
        plannerSearchFilterBO.setTransportOptimizationMode(toOptimizationModeBO(plannerSearchFilterDTO.getTransportOptimizationMode()));
        Iterable bikeBannedNetworks = plannerSearchFilterDTO.getBikeBannedNetworks();
        Collection arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(bikeBannedNetworks, 10));
        Iterator networkIterator = bikeBannedNetworks.iterator();
        while (networkIterator.hasNext()) {
            // Same pattern as the operators loop: order is kept, and a null element fails in
            // toBannedNetworksBO.
            arrayList2.add(toBannedNetworksBO((BannedNetworksDTO) networkIterator.next()));
        }
        plannerSearchFilterBO.setBikeBannedNetworks((ArrayList) arrayList2);
        // Bike and transport modes share one mapper, so any OptimizationModeDTO value is accepted
        // for either.
        plannerSearchFilterBO.setBikeOptimizationMode(toOptimizationModeBO(plannerSearchFilterDTO.getBikeOptimizationMode()));
        return plannerSearchFilterBO;
    }

    public static final OptimizationModeBO toOptimizationModeBO(OptimizationModeDTO optimizationModeDTO) {
        Intrinsics.checkNotNullParameter(optimizationModeDTO, "<this>");
        // Seven constants are mapped one-to-one by name.
        switch (optimizationModeDTO) {
            case BEST_ROUTE:
                return OptimizationModeBO.BEST_ROUTE;
            case FEWER_TRANSFERS:
                return OptimizationModeBO.FEWER_TRANSFERS;
            case WALKING_LESS:
                return OptimizationModeBO.WALKING_LESS;
            case ACCESSIBLE_ROUTE:
                return OptimizationModeBO.ACCESSIBLE_ROUTE;
            case BIKE_FRIENDLY:
                return OptimizationModeBO.BIKE_FRIENDLY;
            case BIKE_QUICK:
                return OptimizationModeBO.BIKE_QUICK;
            case BIKE_FLAT:
                return OptimizationModeBO.BIKE_FLAT;
            // Reached only for a DTO constant with no case above; it throws instead of choosing a
            // default mode.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final BannedOperatorsBO toBannedOperatorsBO(BannedOperatorsDTO bannedOperatorsDTO) {
        Intrinsics.checkNotNullParameter(bannedOperatorsDTO, "<this>");
        // Four operator constants are mapped one-to-one by name.
        switch (bannedOperatorsDTO) {
            case RODALIES:
                return BannedOperatorsBO.RODALIES;
            case TRAM:
                return BannedOperatorsBO.TRAM;
            case BUS:
                return BannedOperatorsBO.BUS;
            case METRO:
                return BannedOperatorsBO.METRO;
            // Any unlisted operator constant throws rather than being dropped from the banned
            // list.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final BannedNetworksBO toBannedNetworksBO(BannedNetworksDTO bannedNetworksDTO) {
        Intrinsics.checkNotNullParameter(bannedNetworksDTO, "<this>");
        // Network constants keep their lowercase names on both sides, and the five are mapped by
        // identical name.
        switch (bannedNetworksDTO) {
            case bolt:
                return BannedNetworksBO.bolt;
            case bicing:
                return BannedNetworksBO.bicing;
            case cooltra:
                return BannedNetworksBO.cooltra;
            case caldatro:
                return BannedNetworksBO.caldatro;
            case donkey:
                return BannedNetworksBO.donkey;
            // Any unlisted network constant throws, aborting the whole filter conversion.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
