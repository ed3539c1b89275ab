/*
 * Adds a metro-station selection callback to the inherited subscription toggle and edit callbacks.
 */
package com.belsanex.tmbmobile.ui.listeners;

import com.belsanex.tmbmobile.model.MetroStation;

public interface MetroStationsListener extends BaseSubscriptionListener {
    void onSelectMetroStation(MetroStation metroStation);
}
