/*
 * Gives ViewModelLazy the ViewModelStore of the wrapped activity, so BonusHistoricViewModel is
 * kept in that store across configuration changes.
 */
package com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.bonus.historic;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final ComponentActivity $this_viewModel;

    public ViewModelStoreProvider(final ComponentActivity $receiver) {
        super(0);
        this.$this_viewModel = $receiver;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = this.$this_viewModel.getViewModelStore();
        // A null store fails here with the name viewModelStore instead of reaching ViewModelLazy.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
