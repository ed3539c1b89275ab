package features.dalbevan.account;

import androidx.lifecycle.MutableLiveData;

import ui.base.StateHolder;

/**
 * Adds the account deletion and its result to the base state holder contract.
 */
public interface ViewStateHolder extends StateHolder {

    void deleteAccount();

    MutableLiveData getDeleteResult();
}
