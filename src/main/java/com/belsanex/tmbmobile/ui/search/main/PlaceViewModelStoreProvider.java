/*
 * Hands the activity's ViewModelStore to a ViewModelLazy on demand, so the place view model lives
 * in, and is shared through, that activity's store.
 */
package com.belsanex.tmbmobile.ui.search.main;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

public final class PlaceViewModelStoreProvider implements Function0<ViewModelStore> {

    private final ComponentActivity activity;

    public PlaceViewModelStoreProvider(ComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final ViewModelStore invoke() {
        return activity.getViewModelStore();
    }

}
