/*
 * Contract for a trip planner screen: it accepts a selected place, shows itineraries with a
 * context, and exposes a MutableLiveData of integers named getLifecycleOwner.
 */
package app.transport.planner;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.belsanex.tmbmobile.models.tripPlanner.PlanItinararyVO;
import com.melnenex.domain.usecase.models.tripPlanner.PlaceBO;

import java.util.List;

import ui.base.StateHolder;

public interface TripPlannerView extends StateHolder {

    void onPlaceSelected(PlaceBO place);
    void showItineraries(List<PlanItinararyVO> itineraries, Context context);

    MutableLiveData<Integer> getLifecycleOwner();
}
