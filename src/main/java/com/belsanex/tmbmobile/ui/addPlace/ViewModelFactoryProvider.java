/*
 * Gives ViewModelLazy, on demand, a Koin ViewModelProvider.Factory for SavedPlacesPresenter, bound
 * to the owner, qualifier, parameters and scope it holds.
 */
package com.belsanex.tmbmobile.ui.addPlace;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.tripplanner.places.SavedPlacesPresenter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    final ViewModelStoreOwner $owner;
    final Function0 $parameters;
    final org.koin.core.qualifier.Qualifier $qualifier;
    final org.koin.core.scope.Scope $scope;

    /**
     * The arguments are stored unchecked and are used only when invoke runs.
     */
    public ViewModelFactoryProvider(ViewModelStoreOwner $owner, org.koin.core.qualifier.Qualifier $qualifier, Function0 $parameters, org.koin.core.scope.Scope $scope) {
        super(0);
        this.$owner = $owner;
        this.$qualifier = $qualifier;
        this.$parameters = $parameters;
        this.$scope = $scope;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory factoryResolve;
        // AddPlaceActivity passes null for both the qualifier and the parameters, and the fifth
        // argument is null here in every call. Nothing is cached between calls; each invoke asks
        // Koin again.
        factoryResolve = org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt.getViewModelFactory(this.$owner, Reflection.getOrCreateKotlinClass(SavedPlacesPresenter.class), this.$qualifier, this.$parameters, null, this.$scope);
        return factoryResolve;
    }
}
