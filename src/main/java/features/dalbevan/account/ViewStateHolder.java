package features.dalbevan.account;

import androidx.lifecycle.a0_2;

import ui.base.StateHolder;

/**
 * Adds dialog dismissal and lifecycle access to the base state holder contract.
 */
public interface ViewStateHolder extends StateHolder {

    void dismissDialog();

    a0_2 getLifecycle();
}
