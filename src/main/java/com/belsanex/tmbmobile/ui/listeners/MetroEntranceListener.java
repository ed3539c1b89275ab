/*
 * A single callback that asks for the given MetroEntrance to be shown on a map.
 */
package com.belsanex.tmbmobile.ui.listeners;

import com.belsanex.tmbmobile.model.MetroEntrance;

public interface MetroEntranceListener {
    void onShowEntranceInMap(MetroEntrance item);
}
