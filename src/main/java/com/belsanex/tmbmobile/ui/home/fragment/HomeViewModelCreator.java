/*
 * Builds the Koin-backed ViewModelProvider.Factory for HomeMainFragment's homeViewModel. It
 * requests the class SavedPlacesPresenter with the qualifier, parameters and scope captured at
 * construction.
 */
package com.belsanex.tmbmobile.ui.home.fragment;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.tripplanner.places.SavedPlacesPresenter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class HomeViewModelCreator extends Lambda implements Function0 {
    final Function0 ownerProvider;
    final org.koin.core.qualifier.Qualifier qualifier;
    final Function0 parametersProvider;
    final org.koin.core.scope.Scope scope;

    public HomeViewModelCreator(Function0 $ownerProvider, org.koin.core.qualifier.Qualifier $qualifier, Function0 $parametersProvider, org.koin.core.scope.Scope $scope) {
        super(0);
        this.ownerProvider = $ownerProvider;
        this.qualifier = $qualifier;
        this.parametersProvider = $parametersProvider;
        this.scope = $scope;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // The owner provider runs on each invoke, and HomeMainFragment's FragmentProvider returns
        // that fragment itself. A result that is not a ViewModelStoreOwner throws
        // ClassCastException.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerProvider.invoke();
        return org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt.getViewModelFactory(owner, Reflection.getOrCreateKotlinClass(SavedPlacesPresenter.class), this.qualifier, this.parametersProvider, null, this.scope);
    }
}
