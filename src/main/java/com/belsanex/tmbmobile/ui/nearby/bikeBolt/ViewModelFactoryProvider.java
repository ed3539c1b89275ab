/*
 * Builds a ViewModelProvider.Factory for NearbyMapViewModel through Koin each time it is called
 * with no arguments. invoke re-runs the owner function on each call and forwards the qualifier,
 * the parameter function and the Koin scope unchanged from construction. The caller therefore
 * decides which owner, definition and scope the factory uses.
 */
package com.belsanex.tmbmobile.ui.nearby.bikeBolt;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import nearby3.NearbyMapViewModel;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    /**
     * Must yield a ViewModelStoreOwner; the cast in invoke throws ClassCastException otherwise.
     */
    final Function0 storeOwnerProvider;
    /**
     * May be null, as the fragment passes it.
     */
    final org.koin.core.qualifier.Qualifier qualifier;
    /**
     * May be null, as the fragment passes it.
     */
    final Function0 parametersProvider;
    /**
     * The Koin scope passed as the factory's last argument.
     */
    final org.koin.core.scope.Scope parameters;

    public ViewModelFactoryProvider(
            Function0 storeOwnerProvider,
            org.koin.core.qualifier.Qualifier qualifier,
            Function0 parametersProvider,
            org.koin.core.scope.Scope parameters
    ) {
        // Arity 0 matches the Function0 contract.
        super(0);
        this.storeOwnerProvider = storeOwnerProvider;
        this.qualifier = qualifier;
        this.parametersProvider = parametersProvider;
        this.parameters = parameters;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        return org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt.getViewModelFactory(
                (ViewModelStoreOwner) this.storeOwnerProvider.invoke(),
                Reflection.getOrCreateKotlinClass(NearbyMapViewModel.class),
                this.qualifier,
                this.parametersProvider,
                null,
                this.parameters);
    }
}
