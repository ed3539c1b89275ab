package app.tripplanner;

import androidx.lifecycle.LiveData;

import com.belsanex.tmbmobile.models.tripPlanner.PlanItinararyVO;
import com.belsanex.tmbmobile.models.tripPlanner.TransportFilterVO;

import java.util.List;

import ui.base.StateHolder;

/**
 * What the planner's bike results ask of SuggestedRoutesViewModel: the private-bike itineraries,
 * the two shared-bike searches' itineraries, the loading flag and the search itself.
 */
public interface SuggestedRoutesContract extends StateHolder {

    LiveData<List<PlanItinararyVO>> getItineraries();

    LiveData<Boolean> getLoading();

    LiveData<List<PlanItinararyVO>> getSecondaryRoutes();

    LiveData<List<PlanItinararyVO>> getPrimaryRoutes();

    void search(TransportFilterVO transportFilter);
}
