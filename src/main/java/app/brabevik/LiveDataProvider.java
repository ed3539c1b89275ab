package app.brabevik;

import androidx.lifecycle.MutableLiveData;

import ui.base.StateHolder;

/**
 * Exposes a single a0_2 stream. Implementations decide what is posted to it.
 */
public interface LiveDataProvider extends StateHolder {
    MutableLiveData liveData();
}
