/*
 * Declares the trip planner: a held search filter with getter and setter, flags for whether bus
 * and metro are allowed, saved filters, a pending flag, a clear call and one suspending search.
 */
package app.remote;

import com.melnenex.domain.repositories.models.base.ResultHandler;
import com.melnenex.domain.repositories.models.jotmbe.PlanResponseDTO;
import com.melnenex.domain.repositories.models.jotmbe.planner.ModeGroupDTO;
import com.melnenex.domain.repositories.models.jotmbe.planner.OptimizationModeDTO;
import com.melnenex.domain.repositories.models.jotmbe.planner.PlannerSearchFilterDTO;
import com.melnenex.domain.repositories.models.tripPlanner.EmissionFactorDTO;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface PlannerSearchApi {
    PlannerSearchFilterDTO getSearchFilter();

    boolean isBusAllowed();

    boolean isMetroAllowed();

    void setSearchPending(boolean pending);

    /**
     * Saved filters come back as EmissionFactorDTO items, not as PlannerSearchFilterDTO.
     */
    List<EmissionFactorDTO> getSavedFilters();

    void setSearchFilter(PlannerSearchFilterDTO filter);

    /**
     * arriveBy and wheelchair are boxed Booleans and may be null. modes, bannedLines and
     * bannedStops are raw lists, so their element types are not checked.
     */
    Object searchPlanner(String origin, String destination, String date, String time, Boolean arriveBy, int maxWalkDistance, Boolean wheelchair, int itineraryCount, ModeGroupDTO modeGroup, OptimizationModeDTO optimizationMode, List modes, List bannedLines, List bannedStops, Continuation<? super ResultHandler<PlanResponseDTO>> continuation);

    void clearSearch();
}
