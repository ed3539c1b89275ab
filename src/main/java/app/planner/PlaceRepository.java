/*
 * Source of places for trip planning. searchPlaces and getPlaceDetails are coroutine suspend
 * functions: each takes a Continuation and returns either its result or the suspension marker. The
 * other members return directly.
 */
package app.planner;

import com.melnenex.domain.usecase.models.tripPlanner.GooglePlaceResultBO;
import com.melnenex.domain.usecase.models.tripPlanner.PlaceBO;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface PlaceRepository {
    List getRecentPlaces();

    Object searchPlaces(String query, Continuation continuation);

    List getSavedPlaces();

    Object getPlaceDetails(GooglePlaceResultBO.GooglePlacePredictionBO googlePlacePredictionBO, Continuation continuation);

    void savePlace(PlaceBO placeBO);
}
