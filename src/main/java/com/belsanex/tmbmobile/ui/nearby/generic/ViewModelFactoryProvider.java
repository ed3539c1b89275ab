/*
 * Builds, on demand, the Koin ViewModelProvider.Factory for NearbyMapViewModel. The owner is
 * whatever the activity producer returns, and the stored qualifier, parameters definition and Koin
 * scope are passed along. The nearby fragment passes null for both the qualifier and the
 * parameters definition, so it supplies neither.
 */
package com.belsanex.tmbmobile.ui.nearby.generic;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

import nearby3.NearbyMapViewModel;

import org.koin.core.qualifier.Qualifier;

import org.koin.core.scope.Scope;

public final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    final Function0 activityProvider;
    final Qualifier qualifier;
    final Function0 parametersDefinition;
    final Scope scope;

    public ViewModelFactoryProvider(Function0 activityProvider, Qualifier qualifier, Function0 parametersDefinition, Scope scope) {
        super(0);
        this.activityProvider = activityProvider;
        this.qualifier = qualifier;
        this.parametersDefinition = parametersDefinition;
        this.scope = scope;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // The producer's result must implement ViewModelStoreOwner, or this cast throws
        // ClassCastException; a FragmentActivity does.
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.activityProvider.invoke();
        Qualifier qualifierArg = this.qualifier;
        Function0 definitionArg = this.parametersDefinition;
        Scope scopeArg = this.scope;
        // The class is fixed to NearbyMapViewModel, so this provider only ever builds factories
        // for that view model.
        return GetViewModelFactoryKt.getViewModelFactory(viewModelStoreOwner, Reflection.getOrCreateKotlinClass(NearbyMapViewModel.class), qualifierArg, definitionArg, null, scopeArg);
    }
}
