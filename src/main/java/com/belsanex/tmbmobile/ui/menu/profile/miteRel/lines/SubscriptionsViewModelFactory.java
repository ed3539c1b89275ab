/*
 * Lazily builds the Koin view-model factory for SubscriptionsViewModel. When invoked, it takes the
 * store owner from ownerProducer and passes it to Koin's getViewModelFactory together with the
 * stored qualifier, parameters provider and scope. ProfileLinesFragment passes an ActivityProvider
 * as the producer, so the factory is created against the host activity.
 */
package com.belsanex.tmbmobile.ui.menu.profile.miteRel.lines;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

import subscriptions.SubscriptionsViewModel;

public final class SubscriptionsViewModelFactory extends Lambda implements Function0 {

    final Function0 ownerProducer;
    final Qualifier qualifier;
    final Function0 parametersProvider;
    final Scope scope;

    public SubscriptionsViewModelFactory(Function0 ownerProducer, Qualifier qualifier, Function0 parametersProvider, Scope scope) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.qualifier = qualifier;
        this.parametersProvider = parametersProvider;
        this.scope = scope;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // The producer must yield a ViewModelStoreOwner or this cast fails, and with
        // ActivityProvider the fragment must already be attached.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerProducer.invoke();
        Qualifier qualifier = this.qualifier;
        Function0 parametersProvider = this.parametersProvider;
        Scope scope = this.scope;

        return org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt.getViewModelFactory(owner, Reflection.getOrCreateKotlinClass(SubscriptionsViewModel.class), qualifier, parametersProvider, null, scope);
    }
}
