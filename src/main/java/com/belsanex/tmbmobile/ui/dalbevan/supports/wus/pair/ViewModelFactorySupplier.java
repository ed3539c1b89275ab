/*
 * Builds a Koin view model factory for WusViewModel on demand. Each invoke asks the owner producer
 * for the current owner, then passes it to Koin's getViewModelFactory together with the stored
 * qualifier, extras producer and Koin scope. Nothing is resolved at construction, so the owner is
 * fetched only when invoke runs.
 */
package com.belsanex.tmbmobile.ui.dalbevan.supports.wus.pair;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import app.customer.WusViewModel;

// Supplies the factory that creates the view model for the owner.
public final class ViewModelFactorySupplier extends Lambda implements Function0 {
    final Function0 $ownerProducer;
    final org.koin.core.qualifier.Qualifier $qualifier;
    final Function0 $extrasProducer;
    final org.koin.core.scope.Scope $parameters;

    /**
     * The qualifier and the extras producer may be null. WusPairFragment passes null for both, so
     * only the owner producer and the Koin scope carry values.
     */
    public ViewModelFactorySupplier(Function0 ownerProducer, org.koin.core.qualifier.Qualifier qualifier, Function0 extrasProducer, org.koin.core.scope.Scope parametersHolder) {
        super(0);
        $ownerProducer = ownerProducer;
        $qualifier = qualifier;
        $extrasProducer = extrasProducer;
        $parameters = parametersHolder;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // The owner producer's result is cast to ViewModelStoreOwner, so the producer must return
        // one or the cast throws. A FragmentSupplier qualifies because a Fragment is a
        // ViewModelStoreOwner.
        return org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt.getViewModelFactory(
                (ViewModelStoreOwner)$ownerProducer.invoke(),
                Reflection.getOrCreateKotlinClass(WusViewModel.class),
                $qualifier,
                $extrasProducer,
                null,
                $parameters
        );
    }
}
