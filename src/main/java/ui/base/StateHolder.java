package ui.base;

import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Seven observable getters. BaseViewModel returns one of its own fields for each.
 * Logout and redirect are the session's ends the view-model fragments act on: back to the menu with
 * the session cleared, or back to the login.
 */
public interface StateHolder {

    MutableLiveData getEmpty();

    MutableLiveData getEvents();

    StateFlow getProcessing();

    MutableLiveData getRefreshing();

    MutableLiveData getSaving();

    MutableLiveData<Boolean> getLogout();

    MutableLiveData<Boolean> getRedirect();
}
