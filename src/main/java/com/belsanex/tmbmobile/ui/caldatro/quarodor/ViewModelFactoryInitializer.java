/*
 * Supplies the Koin-backed factory that ViewModelLazy uses to create CaldatroQuaroDorViewModel in
 * the activity's store.
 */
package com.belsanex.tmbmobile.ui.caldatro.quarodor;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

/**
 * Builds the factory for CaldatroQuaroDorViewModel from the owning activity and its Koin scope.
 * The activity passes null for both qualifier and parameters.
 */
public final class ViewModelFactoryInitializer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    /**
     * Koin scope captured when the activity was constructed; the factory resolves the view model
     * from it.
     */
    final Scope $scope;
    /**
     * The activity, used as the store owner when the factory is built.
     */
    final ViewModelStoreOwner $this_sharedViewModel;
    final Qualifier $qualifier;
    final Function0 $parameters;

    public ViewModelFactoryInitializer(ViewModelStoreOwner viewModelStoreOwner, Qualifier qualifier, Function0 parameters, Scope scope) {
        super(0);
        this.$this_sharedViewModel = viewModelStoreOwner;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
        this.$scope = scope;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelStoreOwner viewModelStoreOwner = this.$this_sharedViewModel;
        // Runs only when ViewModelLazy first needs an instance; the returned factory asks Koin for
        // CaldatroQuaroDorViewModel with the stored qualifier and parameters, and the fifth
        // argument stays null.
        return GetViewModelFactoryKt.getViewModelFactory(viewModelStoreOwner, Reflection.getOrCreateKotlinClass(CaldatroQuaroDorViewModel.class), this.$qualifier, this.$parameters, null, this.$scope);
    }
}
