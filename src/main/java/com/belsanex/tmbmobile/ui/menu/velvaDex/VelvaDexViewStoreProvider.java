/*
 * A no-argument function that returns the captured activity's ViewModelStore; VelvaDexActivity
 * gives it to ViewModelLazy as the source for its lazily created view model.
 */
package com.belsanex.tmbmobile.ui.menu.velvaDex;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VelvaDexViewStoreProvider extends Lambda implements Function0 {
    final ComponentActivity $activity;

    public VelvaDexViewStoreProvider(ComponentActivity $activity) {
        super(0);
        this.$activity = $activity;
    }

    @Override
    public final ViewModelStore invoke() {
        final ViewModelStore viewModelStore = this.$activity.getViewModelStore();
        // Throws at once if the activity returns a null store, so null never reaches the caller.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
