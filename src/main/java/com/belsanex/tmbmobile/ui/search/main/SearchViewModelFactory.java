/*
 * Zero-argument function used as the factory producer for the SearchViewModel lazy, returning a
 * Koin ViewModelProvider.Factory built from the owner, qualifier, extras producer and scope it was
 * given.
 */
package com.belsanex.tmbmobile.ui.search.main;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

// Supplies the Koin view model factory for SearchViewModel
public final class SearchViewModelFactory extends Lambda implements Function0 {
    final ViewModelStoreOwner owner;
    final org.koin.core.qualifier.Qualifier qualifier;
    final Function0 extrasProducer;
    final org.koin.core.scope.Scope parameters;

    public SearchViewModelFactory(ViewModelStoreOwner owner, org.koin.core.qualifier.Qualifier qualifier, Function0 extrasProducer, org.koin.core.scope.Scope parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.extrasProducer = extrasProducer;
        this.parameters = parameters;
    }

    public final ViewModelProvider.Factory invoke() {
        // Builds SearchViewModel only; null goes in the slot before the scope, and SearchActivity
        // constructs this with null qualifier and extrasProducer.
        return org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt.getViewModelFactory(this.owner, Reflection.getOrCreateKotlinClass(SearchViewModel.class), this.qualifier, this.extrasProducer, null, this.parameters);
    }
}
