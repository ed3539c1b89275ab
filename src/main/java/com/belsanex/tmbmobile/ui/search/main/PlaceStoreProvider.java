/*
 * Zero-argument function that SearchActivity hands to ViewModelLazy as the store producer, so the
 * SupportViewModel is kept in the activity's own ViewModelStore.
 */
package com.belsanex.tmbmobile.ui.search.main;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlaceStoreProvider extends Lambda implements Function0 {
    final ComponentActivity activity;

    public PlaceStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    public final ViewModelStore invoke() {
        ViewModelStore store = this.activity.getViewModelStore();
        // Throws NullPointerException naming viewModelStore if the activity returns a null store.
        Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
        return store;
    }
}
