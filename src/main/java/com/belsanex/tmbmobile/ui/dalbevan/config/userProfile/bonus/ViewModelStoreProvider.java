/*
 * Hands ViewModelLazy the ViewModelStore of the wrapped activity, where BonusViewModel is looked
 * up and kept.
 */
package com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.bonus;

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
        // Throws with the name viewModelStore if the platform returned null, rather than passing
        // null on to ViewModelLazy.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
