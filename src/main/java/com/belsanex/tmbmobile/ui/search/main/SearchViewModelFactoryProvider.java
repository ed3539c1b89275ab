/*
 * When invoked, supplies a Koin-backed ViewModelProvider.Factory for SearchViewModel, built from
 * the owner, qualifier, parameters and scope captured at construction. SearchPlaceActivity wraps
 * it in a ViewModelLazy, so the factory is built only when the search view model is first read,
 * and the view model is then kept in the activity's store.
 */
package com.belsanex.tmbmobile.ui.search.main;

import com.belsanex.tmbmobile.ui.search.main.SearchViewModel;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

// Builds the Koin factory for the search view model
public final class SearchViewModelFactoryProvider implements Function0<ViewModelProvider.Factory> {

    private final ViewModelStoreOwner owner;
    private final Qualifier qualifier;
    private final Function0 parameters;
    private final Scope scope;

    /**
     * SearchPlaceActivity passes null for qualifier and parameters, and passes its own Koin scope.
     */
    public SearchViewModelFactoryProvider(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters, Scope scope) {
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
        this.scope = scope;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // The class here must match the class in the activity's ViewModelLazy, or the factory
        // would be asked for a type it does not build.
        return GetViewModelFactoryKt.getViewModelFactory(owner, Reflection.getOrCreateKotlinClass(SearchViewModel.class), qualifier, parameters, null, scope);
    }

}
