/*
 * Adds a metro-line selection callback to the inherited subscription toggle and edit callbacks.
 */
package com.belsanex.tmbmobile.ui.listeners;

import com.belsanex.tmbmobile.model.Metro;

public interface MetroLinesListener extends BaseSubscriptionListener {
    void onSelectMetroLine(Metro metroLine);
}
