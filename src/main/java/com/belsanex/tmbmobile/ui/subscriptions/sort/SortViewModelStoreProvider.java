package com.belsanex.tmbmobile.ui.subscriptions.sort;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import t10.p_2;
import t10.q_2;

/**
 * Supplies the sort activity's own ViewModelStore, so its view model is scoped to that activity
 * and lives until it finishes.
 */
public final class SortViewModelStoreProvider extends q_2 implements s10.a_2 {
    public SortViewModelStoreProvider(ComponentActivity $this_activityViewModels) {
        this.$this_activityViewModels = $this_activityViewModels;
        super(0);
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = this.$this_activityViewModels.getViewModelStore();
        p_2.i(viewModelStore, "viewModelStore");
        return viewModelStore;
    }

    final ComponentActivity $this_activityViewModels;
}
