package places;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The app graph's one place search (ApiComponent.getPlaceProvider), as the "where I am" screen
 * reaches it: written from that caller only.
 */
@Singleton
public class PlaceProvider {

    private final PlaceSearch placeSearch = new PlaceSearch();

    @Inject
    public PlaceProvider() {
    }

    public PlaceSearch getPlaceSearch() {
        return placeSearch;
    }
}
