/*
 * Zero-argument function that SearchActivity uses as the factory producer for the SupportViewModel
 * lazy; invoke asks Koin for a ViewModelProvider.Factory built from the owner, qualifier, extras
 * producer and scope stored here.
 */
package com.belsanex.tmbmobile.ui.search.main;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import support.viewmodel.SupportViewModel;

// Supplies the Koin view model factory for SupportViewModel
public final class PlaceViewModelFactory extends Lambda implements Function0 {
    final ViewModelStoreOwner owner;
    final org.koin.core.qualifier.Qualifier qualifier;
    final Function0 extrasProducer;
    final org.koin.core.scope.Scope parameters;

    public PlaceViewModelFactory(ViewModelStoreOwner owner, org.koin.core.qualifier.Qualifier qualifier, Function0 extrasProducer, org.koin.core.scope.Scope parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.extrasProducer = extrasProducer;
        this.parameters = parameters;
    }

    public final ViewModelProvider.Factory invoke() {
        // The SupportViewModel class fixes what this factory builds; null goes in the slot before
        // the scope, and SearchActivity constructs this with null for both qualifier and
        // extrasProducer.
        return org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt.getViewModelFactory(this.owner, Reflection.getOrCreateKotlinClass(SupportViewModel.class), this.qualifier, this.extrasProducer, null, this.parameters);
    }
}
