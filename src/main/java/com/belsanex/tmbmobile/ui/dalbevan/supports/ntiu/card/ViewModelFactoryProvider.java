/*
 * When invoked, builds the Koin view model factory for CardViewModelImpl. The owner is resolved
 * only at that moment by calling the stored producer, so the object can be built in a fragment
 * constructor before any lifecycle work happens; qualifier, parameters and scope are forwarded
 * unchanged.
 */
package com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.card;

import cardviewmodel.CardViewModelImpl;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    final Function0 ownerProducer;
    final org.koin.core.qualifier.Qualifier qualifier;
    final Function0 parameters;
    final org.koin.core.scope.Scope scope;

    public ViewModelFactoryProvider(Function0 ownerProducer, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters, org.koin.core.scope.Scope scope) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.qualifier = qualifier;
        this.parameters = parameters;
        this.scope = scope;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // The cast fails with ClassCastException if the producer returns something that is not a
        // ViewModelStoreOwner; the fragment passes a FragmentProvider, whose Fragment is one.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerProducer.invoke();
        return org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt.getViewModelFactory(
                owner,
                Reflection.getOrCreateKotlinClass(CardViewModelImpl.class),
                qualifier,
                parameters,
                null,
                scope
        );
    }
}
