package presenter;

/**
 * What the route detail list asks of the screen showing it: to redraw the route (its map and
 * sizes) after a stops row opened or closed.
 */
public interface RouteDetailsPresenter {
    void refresh();
}
