/*
 * When invoked, it builds a Koin ViewModelProvider.Factory for PurchasePresenter from the owner,
 * qualifier, parameters function and Koin scope given at construction. CatalogActivity passes it
 * to a ViewModelLazy as the factory producer, so the factory is created only when the view model
 * is first read. CatalogActivity passes null for the qualifier and parameters, which asks Koin for
 * the unqualified PurchasePresenter definition with no extra parameters.
 */
package com.belsanex.tmbmobile.ui.dalbevan.orders.catalog;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.dalbevan.purchase.PurchasePresenter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class AlertViewModelFactory extends Lambda implements Function0 {
    final ViewModelStoreOwner owner;
    final Qualifier qualifier;
    final Function0 parameters;
    final Scope scope;

    public AlertViewModelFactory(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters, Scope scope) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
        this.scope = scope;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelStoreOwner owner = this.owner;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        Scope scope = this.scope;
        return org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt.getViewModelFactory(owner, Reflection.getOrCreateKotlinClass(PurchasePresenter.class), qualifier, parameters, null, scope);
    }
}
