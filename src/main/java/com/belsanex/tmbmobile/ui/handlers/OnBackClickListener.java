package com.belsanex.tmbmobile.ui.handlers;

/**
 * Receives back presses. The return value decides whether the event keeps propagating.
 */
public interface OnBackClickListener {

    /**
     * @return True if event should be stopped and not propagated or false if it should not.
     */
    boolean onBackButtonClick();
}
