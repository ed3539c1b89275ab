/*
 * Separate selection callbacks for a Bus line and a Metro line, without the subscription toggle or
 * edit callbacks.
 */
package com.belsanex.tmbmobile.ui.listeners;

import com.belsanex.tmbmobile.model.Bus;
import com.belsanex.tmbmobile.model.Metro;

public interface SearchLinesListener {
    void onSelectBusLine(Bus bus);
    void onSelectMetroLine(Metro metro);
}
