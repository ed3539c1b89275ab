package listeners;

import presenter.RouteDetailsPresenter;

/**
 * The screen that shows an itinerary's legs (WantToGoRoutesAdapter hands it to each leg list),
 * asked to redraw after a stops row opened or closed.
 */
public interface RouteDetailsListener extends RouteDetailsPresenter {
    /** The screen's redraw (WantToGoRouteStartedActivity's name for it). */
    void refreshRouteView();

    @Override
    default void refresh() {
        refreshRouteView();
    }
}
