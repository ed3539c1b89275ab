/*
 * Declares what a trip-planner place screen reads and calls on its state holder: observable data,
 * the current place and route mode, and callbacks for search, selection, removal, map picks,
 * refresh, back, clear and dismiss. Extending StateHolder adds its seven observable getters.
 */
package app.tripplanner.places;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.melnenex.domain.usecase.models.tripPlanner.PlaceBO;

import app.places2.AddPlaceMode;

import ui.base.StateHolder;

public interface TripPlannerContract extends StateHolder {

    MutableLiveData<java.util.ArrayList<PlaceBO>> getErrorMessage();

    boolean hasFavorite();

    PlaceBO getCurrentPlace();

    MutableLiveData getCurrentLocation();

    AddPlaceMode getSelectedRoute();

    void onSearchClicked();

    void onNavigateToPlace(PlaceBO placeBO, Context context);

    void onPlaceSelected(PlaceBO placeBO);

    void onPlaceRemoved(PlaceBO favoritePlace);

    void onMapLocationSelected(double lat, double lng);

    void onRefresh();

    void onBackPressed();

    void onClear();

    void onDismiss();

    boolean isPlaceAllowed(PlaceBO place);

    void onRouteSelected(AddPlaceMode route);
}
