package com.belsanex.tmbmobile.base.views;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The signals the screens of one activity share (BaseFragment.getSharedViewModel and
 * getSettingsViewModel): true asks them to reload their data, or tells them the user registered;
 * the screen that acts on it writes null.
 */
public class SharedScreenState extends ViewModel {
    private final MutableLiveData<Boolean> reloadEvent = new MutableLiveData<>();
    private final MutableLiveData<Boolean> registerLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> getReloadEvent() {
        return reloadEvent;
    }

    public MutableLiveData<Boolean> getRegisterLiveData() {
        return registerLiveData;
    }
}
