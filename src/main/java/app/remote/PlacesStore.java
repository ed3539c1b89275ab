/*
 * Declares a place store that gives all places and favorite places and saves one PlacesDTO.
 */
package app.remote;

import com.melnenex.domain.repositories.models.jotmbe.PlacesDTO;

import java.util.List;

public interface PlacesStore {
    List getPlaces();

    List getFavoritePlaces();

    void savePlace(PlacesDTO place);
}
