/*
 * Contract for trip-planning state: observable holders for favorites, trips, route plans, errors,
 * selection and loading, plus the locale and an action that opens an itinerary using a Context.
 */
package app.tripplanner.ui;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.belsanex.tmbmobile.models.tripPlanner.PlanItinararyVO;
import com.belsanex.tmbmobile.models.tripPlanner.RouteDetailsVO;

import java.util.List;

import ui.base.StateHolder;

/**
 * Trip planning state: each getter returns a MutableLiveData holder rather than a plain value.
 */
public interface TripPlanner extends StateHolder {

    MutableLiveData<Integer> getFavorites();

    /**
     * Raw MutableLiveData, so the element type of trips is not checked at compile time.
     */
    MutableLiveData getTrips();

    MutableLiveData<List<RouteDetailsVO>> getPlans();

    MutableLiveData<Integer> getErrors();

    MutableLiveData<List<Object>> getSelection();

    MutableLiveData<Integer> getLoading();

    String getLocale();

    void openItinerary(PlanItinararyVO planItinararyVO, Context context);
}
