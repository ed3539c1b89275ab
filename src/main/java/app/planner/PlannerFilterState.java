/*
 * Holds the trip planner's search filter and its enabled and ready flags, and exposes route
 * planning for one mode group. Callers replace the filter with setFilter or updateFilter and clear
 * it with reset. Route planning is a coroutine suspend function that completes with an
 * AppResultHandler wrapping a PlanBO.
 */
package app.planner;

import com.melnenex.domain.usecase.models.AppResultHandler;
import com.melnenex.domain.usecase.models.tripPlanner.BannedNetworksBO;
import com.melnenex.domain.usecase.models.tripPlanner.BannedOperatorsBO;
import com.melnenex.domain.usecase.models.tripPlanner.ModeGroupBO;
import com.melnenex.domain.usecase.models.tripPlanner.OptimizationModeBO;
import com.melnenex.domain.usecase.models.tripPlanner.PlanBO;
import com.melnenex.domain.usecase.models.tripPlanner.PlannerSearchFilterBO;
import com.melnenex.domain.usecase.models.tripPlanner.SearchModeBO;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface PlannerFilterState {
    /** Fills in the defaulted last list when its bit is set in the mask. */
    static Object getPlanRouteForModeGroup(PlannerFilterState plannerFilterState, String origin, String destination, String date, String time, boolean arriveBy, int walkSpeed, boolean wheelchair, int maxWalkDistance, ModeGroupBO modeGroupBO, OptimizationModeBO optimizationModeBO, List modes, List agencies, List extraModes, Continuation continuation, int defaultMask, Object marker) {
        // A non-null marker means a super call through this helper, which it refuses.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPlanRouteForModeGroup");
        }
        // Bit 4096 is 1 << 12, the thirteenth parameter, extraModes. A mask of 4096 passes null in
        // its place, a mask of 0 passes the caller's list, and this helper checks no other bit.
        return plannerFilterState.getPlanRouteForModeGroup(origin, destination, date, time, arriveBy, walkSpeed, wheelchair, maxWalkDistance, modeGroupBO, optimizationModeBO, modes, agencies, (defaultMask & 4096) != 0 ? null : extraModes, continuation);
    }

    PlannerSearchFilterBO getSearchFilter();

    boolean isEnabled();

    boolean isReady();

    void setEnabled(boolean enabled);

    List getModeGroups();

    Object getPlanRouteForModeGroup(String origin, String destination, String date, String time, boolean arriveBy, int walkSpeed, boolean wheelchair, int maxWalkDistance, ModeGroupBO modeGroupBO, OptimizationModeBO optimizationModeBO, List<BannedNetworksBO> modes, List<BannedOperatorsBO> agencies, List<SearchModeBO> extraModes, Continuation<? super AppResultHandler<PlanBO>> continuation);

    void updateFilter(PlannerSearchFilterBO plannerSearchFilterBO, boolean apply);

    void reset();

    void setFilter(PlannerSearchFilterBO plannerSearchFilterBO);
}
