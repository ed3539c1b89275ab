package app.brabevik;

import androidx.lifecycle.MutableLiveData;

import ui.base.StateHolder;

/**
 * Exposes a single MutableLiveData stream. Implementations decide what is posted to it.
 */
public interface LiveDataProvider extends StateHolder {
    MutableLiveData liveData();
}
