package app.remote;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

/**
 * The save calls require ArrayList, not just any List.
 */
public interface StopsStorageApi {
    Object getFavoriteStops(Continuation continuation);

    Object saveFavoriteStops(ArrayList stops, Continuation continuation);

    Object getRecentSearches(Continuation continuation);

    Object saveRecentSearches(ArrayList searches, Continuation continuation);
}
