/*
 * Registry where back-click listeners are added and removed.
 */
package com.belsanex.tmbmobile.ui.handlers;

public interface BackButtonHandlerInterface {

    public void addBackClickListener(OnBackClickListener listener);

    public void removeBackClickListener(OnBackClickListener listener);
}
