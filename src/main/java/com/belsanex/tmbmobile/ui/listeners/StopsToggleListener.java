package com.belsanex.tmbmobile.ui.listeners;

/**
 * Interface that contains methods to toggle the stops shown in the view
 */
public interface StopsToggleListener {
    /**
     * Takes no argument, so the implementer must track the current shown state.
     */
    void toggleStops();
}
