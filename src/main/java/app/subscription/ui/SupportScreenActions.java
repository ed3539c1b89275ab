/*
 * Declares a retry action and an observable screen state on top of StateHolder.
 */
package app.subscription.ui;

import androidx.lifecycle.MutableLiveData;

import ui.base.StateHolder;

public interface SupportScreenActions extends StateHolder {

    void onRetry();

    MutableLiveData observeState();
}
