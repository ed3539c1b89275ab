/*
 * Produces, when invoked, the ViewModelProvider.Factory that Koin builds for InvoiceViewModel in
 * the given store owner. The four constructor values are kept and passed on unchanged as owner,
 * qualifier, extras producer and Koin scope, with the fifth factory argument fixed to null.
 * InvoiceActivity creates it with itself, null, null and its own Koin scope.
 */
package com.belsanex.tmbmobile.ui.menu.purchases.purchaseList.invoice;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.invoice.InvoiceViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class InvoiceActivity$ViewModelInitializer extends Lambda implements Function0 {
    final ViewModelStoreOwner storeOwner;
    final org.koin.core.qualifier.Qualifier qualifier;
    final Function0 extrasProducer;
    final org.koin.core.scope.Scope parameters;

    public InvoiceActivity$ViewModelInitializer(ViewModelStoreOwner storeOwner, org.koin.core.qualifier.Qualifier qualifier,
                                                Function0 extrasProducer, org.koin.core.scope.Scope parameters) {
        // Arity 0 for the Kotlin Lambda base, matching Function0's no-argument invoke.
        super(0);
        this.storeOwner = storeOwner;
        this.qualifier = qualifier;
        this.extrasProducer = extrasProducer;
        this.parameters = parameters;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelStoreOwner owner = this.storeOwner;
        org.koin.core.qualifier.Qualifier ownerQualifier = this.qualifier;
        Function0 producer = this.extrasProducer;
        org.koin.core.scope.Scope scope = this.parameters;
        return org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt.getViewModelFactory(owner, Reflection.getOrCreateKotlinClass(InvoiceViewModel.class), ownerQualifier, producer, null, scope);
    }
}
