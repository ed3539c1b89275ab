/*
 * A single callback for choosing a BusStopLine, with no subscription callbacks attached.
 */
package com.belsanex.tmbmobile.ui.listeners;

import com.belsanex.tmbmobile.model.BusStopLine;

public interface BusStopLineListener {
    void onSelectLine(BusStopLine line);
}
