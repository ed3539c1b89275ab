/*
 * Adds a bus-stop selection callback to the inherited subscription toggle and edit callbacks.
 */
package com.belsanex.tmbmobile.ui.listeners;

import com.belsanex.tmbmobile.model.BusStop;

public interface BusStopsListener extends BaseSubscriptionListener {
    void onSelectBusStop(BusStop busStop);
}
