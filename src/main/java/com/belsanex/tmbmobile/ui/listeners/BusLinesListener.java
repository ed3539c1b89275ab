/*
 * Adds a bus-line selection callback to the inherited subscription toggle and edit callbacks.
 */
package com.belsanex.tmbmobile.ui.listeners;

import com.belsanex.tmbmobile.model.Bus;

public interface BusLinesListener extends BaseSubscriptionListener {
    void onSelectBusLine(Bus busLine);
}
