package features.dalbevan.account;

import androidx.lifecycle.MutableLiveData;

import ui.base.StateHolder;

/**
 * Adds dialog dismissal and lifecycle access to the base state holder contract.
 */
public interface ViewStateHolder extends StateHolder {

    void dismissDialog();

    MutableLiveData getLifecycle();
}
