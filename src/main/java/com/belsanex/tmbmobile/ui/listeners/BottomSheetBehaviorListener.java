/*
 * Callbacks to expand or collapse a bottom sheet and to report whether it is collapsed.
 */
package com.belsanex.tmbmobile.ui.listeners;

public interface BottomSheetBehaviorListener {
    void setStateExpanded();
    void setStateCollapsed();
    boolean isStateCollapsed();
}
