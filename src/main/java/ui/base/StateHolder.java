package ui.base;

import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Five observable getters. BaseViewModel returns one of its own fields for each.
 */
public interface StateHolder {

    MutableLiveData getEmpty();

    MutableLiveData getEvents();

    StateFlow getProcessing();

    MutableLiveData getRefreshing();

    MutableLiveData getSaving();
}
