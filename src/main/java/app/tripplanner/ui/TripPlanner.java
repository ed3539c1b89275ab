package app.tripplanner.ui;

import android.content.Context;

import androidx.lifecycle.a0_2;

import com.belsanex.tmbmobile.models.tripPlanner.PlanItinararyVO;

import ui.base.StateHolder;

/**
 * Trip planning state: each getter returns an a0_2 holder rather than a plain value.
 */
public interface TripPlanner extends StateHolder {

    a0_2 getFavorites();

    a0_2 getTrips();

    a0_2 getPlans();

    a0_2 getErrors();

    a0_2 getSelection();

    a0_2 getLoading();

    String getLocale();

    void openItinerary(PlanItinararyVO planItinararyVO, Context context);
}
