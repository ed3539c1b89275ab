/*
 * Converts the trip planner's business-side search filter and its enums into the service-side DTO
 * types. Each enum converter looks up the DTO constant by the BO constant's name.
 * toPlannerSearchFilterDTO builds a new DTO by running those converters over the filter's
 * banned-operator and banned-network lists and its transport and bike optimization modes.
 */
package app.tripplanner.mapping;

import com.melnenex.domain.repositories.models.jotmbe.planner.BannedNetworksDTO;
import com.melnenex.domain.repositories.models.jotmbe.planner.BannedOperatorsDTO;
import com.melnenex.domain.repositories.models.jotmbe.planner.ModeGroupDTO;
import com.melnenex.domain.repositories.models.jotmbe.planner.OptimizationModeDTO;
import com.melnenex.domain.repositories.models.jotmbe.planner.PlannerSearchFilterDTO;
import com.melnenex.domain.repositories.models.jotmbe.planner.SearchModeDTO;
import com.melnenex.domain.usecase.models.tripPlanner.BannedNetworksBO;
import com.melnenex.domain.usecase.models.tripPlanner.BannedOperatorsBO;
import com.melnenex.domain.usecase.models.tripPlanner.ModeGroupBO;
import com.melnenex.domain.usecase.models.tripPlanner.OptimizationModeBO;
import com.melnenex.domain.usecase.models.tripPlanner.PlannerSearchFilterBO;
import com.melnenex.domain.usecase.models.tripPlanner.SearchModeBO;

import java.util.ArrayList;

/**
 * The planner's request in the service's form: the reverse of PlannerFilterMapperKt. The enums of
 * both sides have the same constants, so each maps by name; the search filter keeps its lists and
 * modes.
 */
public final class PlannerRequestMapper {
    /**
     * Private so the class cannot be instantiated; all members are static.
     */
    private PlannerRequestMapper() {
    }

    /**
     * Enum.valueOf throws IllegalArgumentException when the DTO enum has no constant of that name.
     * A null argument fails with NullPointerException at name(). The same holds for every
     * converter below.
     */
    public static ModeGroupDTO toModeGroupDTO(ModeGroupBO modeGroupBO) {
        return ModeGroupDTO.valueOf(modeGroupBO.name());
    }

    public static OptimizationModeDTO toOptimizationModeDTO(OptimizationModeBO optimizationModeBO) {
        return OptimizationModeDTO.valueOf(optimizationModeBO.name());
    }

    public static BannedNetworksDTO toBannedNetworksDTO(BannedNetworksBO bannedNetworksBO) {
        return BannedNetworksDTO.valueOf(bannedNetworksBO.name());
    }

    public static BannedOperatorsDTO toBannedOperatorsDTO(BannedOperatorsBO bannedOperatorsBO) {
        return BannedOperatorsDTO.valueOf(bannedOperatorsBO.name());
    }

    public static SearchModeDTO toSearchModeDTO(SearchModeBO searchModeBO) {
        return SearchModeDTO.valueOf(searchModeBO.name());
    }

    public static PlannerSearchFilterDTO toPlannerSearchFilterDTO(PlannerSearchFilterBO filter) {
        // Each call builds a fresh DTO, so no state is shared between calls.
        PlannerSearchFilterDTO dto = new PlannerSearchFilterDTO();
        // The operators are copied into a new list, so the DTO does not share the BO's list. Order
        // and duplicates are kept, and an empty source gives an empty list. A null list from the
        // getter throws NullPointerException in the loop.
        ArrayList<BannedOperatorsDTO> operators = new ArrayList<>();
        for (BannedOperatorsBO operator : filter.getTransportBannedOperators()) {
            operators.add(toBannedOperatorsDTO(operator));
        }
        dto.setTransportBannedOperators(operators);
        // A null transport optimization mode fails inside toOptimizationModeDTO, after the
        // operators list has already been set on the DTO.
        dto.setTransportOptimizationMode(toOptimizationModeDTO(filter.getTransportOptimizationMode()));
        // Same copy rule as the operators: a new list in source order, with duplicates kept.
        ArrayList<BannedNetworksDTO> networks = new ArrayList<>();
        for (BannedNetworksBO network : filter.getBikeBannedNetworks()) {
            networks.add(toBannedNetworksDTO(network));
        }
        dto.setBikeBannedNetworks(networks);
        // The bike mode goes through the same converter as the transport mode, so both share one
        // OptimizationMode constant set.
        dto.setBikeOptimizationMode(toOptimizationModeDTO(filter.getBikeOptimizationMode()));
        return dto;
    }
}
