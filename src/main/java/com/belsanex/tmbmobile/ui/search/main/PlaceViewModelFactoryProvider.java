/*
 * When invoked, supplies a Koin-backed ViewModelProvider.Factory for SupportViewModel, built from
 * the owner, qualifier, parameters and scope captured at construction. SearchPlaceActivity hands
 * it to a ViewModelLazy, which calls it only when the view model is first read.
 */
package com.belsanex.tmbmobile.ui.search.main;

import support.viewmodel.SupportViewModel;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

// Builds the Koin factory for the place view model
public final class PlaceViewModelFactoryProvider implements Function0<ViewModelProvider.Factory> {

    private final ViewModelStoreOwner owner;
    private final Qualifier qualifier;
    private final Function0 parameters;
    private final Scope scope;

    /**
     * SearchPlaceActivity passes null for qualifier and parameters, and passes the activity's Koin
     * scope.
     */
    public PlaceViewModelFactoryProvider(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters, Scope scope) {
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
        this.scope = scope;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // The class passed here must match the class given to the ViewModelLazy, so the factory
        // builds the type that the store is asked for.
        return GetViewModelFactoryKt.getViewModelFactory(owner, Reflection.getOrCreateKotlinClass(SupportViewModel.class), qualifier, parameters, null, scope);
    }

}
