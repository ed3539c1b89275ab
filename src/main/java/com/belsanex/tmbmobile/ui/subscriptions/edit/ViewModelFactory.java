/*
 * Builds, on demand, the ViewModelProvider.Factory through which Koin creates
 * SubscriptionEditViewModel for SubscriptionEditActivity's ViewModelLazy. The owner, qualifier,
 * parameters and scope are fixed at construction and reused on every invoke.
 */
package com.belsanex.tmbmobile.ui.subscriptions.edit;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import subscriptions.SubscriptionEditViewModel;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

// Supplies the Koin-backed factory for SubscriptionEditViewModel.
public final class ViewModelFactory extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    final ViewModelStoreOwner owner;
    final Qualifier qualifier;
    final Function0 parameters;
    final Scope scope;

    public ViewModelFactory(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters, Scope scope) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
        this.scope = scope;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // With the null qualifier and null parameters the activity passes, Koin resolves the
        // unqualified SubscriptionEditViewModel definition in the given scope, without extra
        // arguments.
        return org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt.getViewModelFactory(this.owner, Reflection.getOrCreateKotlinClass(SubscriptionEditViewModel.class), this.qualifier, this.parameters, null, this.scope);
    }
}
