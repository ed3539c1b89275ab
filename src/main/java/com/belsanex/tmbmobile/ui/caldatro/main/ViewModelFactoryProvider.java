package com.belsanex.tmbmobile.ui.caldatro.main;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Lazily supplies the factory for CaldatroMainViewModel to ViewModelLazy. It runs only when the view
 * model is first requested.
 */
public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    final ViewModelStoreOwner $owner;
    final Function0 $parameters;
    final g40.a_2 $qualifier;
    final i40.a_2 $scope;

    public ViewModelFactoryProvider(ViewModelStoreOwner $owner, g40.a_2 $qualifier, Function0 $parameters, i40.a_2 $scope) {
        super(0);
        this.$owner = $owner;
        this.$qualifier = $qualifier;
        this.$parameters = $parameters;
        this.$scope = $scope;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory factoryResolve;
        // The qualifier and parameters are passed through as given; CaldaTroMainActivity passes null
        // for both. The fifth argument is always null.
        factoryResolve = v30.a_2.a(this.$owner, Reflection.getOrCreateKotlinClass(CaldatroMainViewModel.class), this.$qualifier, this.$parameters, null, this.$scope);
        return factoryResolve;
    }
}
