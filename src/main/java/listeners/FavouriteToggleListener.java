package listeners;

/**
 * Told by TransitSubscriptionsController after a favourite was added or removed, so the screen
 * showing the favourites refreshes them (a lines list drops the lines no longer favourite).
 */
public interface FavouriteToggleListener {
    /** The controller's call; screens answer through onFavouritesChanged or removeNonFavourites. */
    default void onFavoritesChanged() {
        onFavouritesChanged();
    }

    default void onFavouritesChanged() {
        removeNonFavourites();
    }

    default void removeNonFavourites() {
    }
}
