package app.subscription.ui;

import androidx.lifecycle.a0_2;

import ui.base.StateHolder;

/**
 * The screen state is read through observeState, and onRetry is the only action offered.
 */
public interface SupportScreenActions extends StateHolder {

    void onRetry();

    a0_2 observeState();
}
