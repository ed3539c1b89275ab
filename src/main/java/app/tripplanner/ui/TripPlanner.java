package app.tripplanner.ui;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.belsanex.tmbmobile.models.tripPlanner.PlanItinararyVO;

import ui.base.StateHolder;

/**
 * Trip planning state: each getter returns an a0_2 holder rather than a plain value.
 */
public interface TripPlanner extends StateHolder {

    MutableLiveData getFavorites();

    MutableLiveData getTrips();

    MutableLiveData getPlans();

    MutableLiveData getErrors();

    MutableLiveData getSelection();

    MutableLiveData getLoading();

    String getLocale();

    void openItinerary(PlanItinararyVO planItinararyVO, Context context);
}
