/*
 * Declares suspending calls that read and save favorite stops and recent searches, each passing a
 * whole ArrayList. The save calls yield Unit. Favorites use PlacesDTO, while recent searches use
 * LocalPlacesDTO.
 */
package app.remote;

import com.melnenex.domain.repositories.models.jotmbe.LocalPlacesDTO;
import com.melnenex.domain.repositories.models.jotmbe.PlacesDTO;

import java.util.ArrayList;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface StopsStorageApi {
    Object getFavoriteStops(Continuation<? super ArrayList<PlacesDTO>> continuation);

    Object saveFavoriteStops(ArrayList<PlacesDTO> stops, Continuation<? super Unit> continuation);

    Object getRecentSearches(Continuation<? super ArrayList<LocalPlacesDTO>> continuation);

    Object saveRecentSearches(ArrayList<LocalPlacesDTO> searches, Continuation<? super Unit> continuation);
}
