/*
 * Hands ViewModelLazy the captured activity's ViewModelStore, so the sort screen's view model is
 * kept per activity and survives the activity's recreation.
 */
package com.belsanex.tmbmobile.ui.subscriptions.sort;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SortViewModelStoreProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public SortViewModelStoreProvider(ComponentActivity $this_activityViewModels) {
        super(0);
        this.$this_activityViewModels = $this_activityViewModels;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = this.$this_activityViewModels.getViewModelStore();
        // Throws instead of returning a null store.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }

    final ComponentActivity $this_activityViewModels;
}
