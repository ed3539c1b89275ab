/*
 * Supplies, on demand, the ViewModelProvider.Factory that creates StopDetailsViewModel through
 * Koin. It stores the owner, qualifier, extras producer and Koin scope handed in by
 * StopsDetailsActivity and forwards them on each invoke. The factory is therefore built only when
 * ViewModelLazy first asks for it.
 */
package com.belsanex.tmbmobile.ui.lines.stops.details;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelFactory extends Lambda implements Function0 {
    final ViewModelStoreOwner owner;
    final org.koin.core.qualifier.Qualifier qualifier;
    final Function0 extrasProducer;
    final org.koin.core.scope.Scope parameters;

    public ViewModelFactory(ViewModelStoreOwner viewModelStoreOwner, org.koin.core.qualifier.Qualifier qualifier, Function0 extrasProducer, org.koin.core.scope.Scope parametersHolder) {
        super(0);
        this.owner = viewModelStoreOwner;
        this.qualifier = qualifier;
        this.extrasProducer = extrasProducer;
        this.parameters = parametersHolder;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelStoreOwner viewModelStoreOwner = this.owner;
        org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
        Function0 function0 = this.extrasProducer;
        org.koin.core.scope.Scope parametersHolder = this.parameters;
        return org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt.getViewModelFactory(viewModelStoreOwner, Reflection.getOrCreateKotlinClass(StopDetailsViewModel.class), qualifier, function0, null, parametersHolder);
    }
}
