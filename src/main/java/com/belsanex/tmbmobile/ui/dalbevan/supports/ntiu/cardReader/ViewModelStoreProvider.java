package com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.cardReader;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import t10.q_2;

/**
 * Returns the activity's own ViewModelStore, so the view model lives exactly as long as that
 * store.
 */
public final class ViewModelStoreProvider extends q_2 implements s10.a_2 {
    final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelStore invoke() {
        return activity.getViewModelStore();
    }
}
