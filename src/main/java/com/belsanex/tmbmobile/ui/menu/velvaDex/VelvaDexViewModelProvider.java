/*
 * A no-argument function that, when invoked, asks Koin for a ViewModelProvider.Factory that can
 * build VelvaDexViewModel for the captured store owner. The owner, qualifier, parameters and scope
 * are captured at construction and forwarded unchanged on each invoke. VelvaDexActivity passes
 * null for the qualifier and parameters and its Koin scope as the holder.
 */
package com.belsanex.tmbmobile.ui.menu.velvaDex;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class VelvaDexViewModelProvider extends Lambda implements Function0 {
    final ViewModelStoreOwner $owner;
    final org.koin.core.qualifier.Qualifier $qualifier;
    final Function0 $parameters;
    final org.koin.core.scope.Scope $parametersHolder;

    public VelvaDexViewModelProvider(ViewModelStoreOwner $owner, org.koin.core.qualifier.Qualifier $qualifier, Function0 $parameters,
                                     org.koin.core.scope.Scope $parametersHolder) {
        // Arity 0 matches Function0: invoke takes no arguments.
        super(0);
        this.$owner = $owner;
        this.$qualifier = $qualifier;
        this.$parameters = $parameters;
        this.$parametersHolder = $parametersHolder;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        return org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt.getViewModelFactory(this.$owner, Reflection.getOrCreateKotlinClass(VelvaDexViewModel.class), this.$qualifier, this.$parameters, null, this.$parametersHolder);
    }
}
