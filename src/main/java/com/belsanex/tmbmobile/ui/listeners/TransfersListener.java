/*
 * A single callback for choosing a LineTransfer, and it has no return value.
 */
package com.belsanex.tmbmobile.ui.listeners;

import com.belsanex.tmbmobile.model.LineTransfer;

public interface TransfersListener {
    void onSelectLineTransfer(LineTransfer lineTransfer);
}
