package com.belsanex.tmbmobile.ui.nearby.bikeBolt;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import nearby3.NearbyMapViewModel;

/**
 * Builds the factory for NearbyMapViewModel on demand, from the owner the first provider yields.
 * The fragments pass a null qualifier, a null parameter provider and the parameter holder made in
 * their constructor.
 */
public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    final Function0 storeOwnerProvider;
    final g40.a_2 qualifier;
    final Function0 parametersProvider;
    final i40.a_2 parameters;

    public ViewModelFactoryProvider(
            Function0 storeOwnerProvider,
            g40.a_2 qualifier,
            Function0 parametersProvider,
            i40.a_2 parameters
    ) {
        super(0);
        this.storeOwnerProvider = storeOwnerProvider;
        this.qualifier = qualifier;
        this.parametersProvider = parametersProvider;
        this.parameters = parameters;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        return v30.a_2.a(
                (ViewModelStoreOwner) this.storeOwnerProvider.invoke(),
                Reflection.b(NearbyMapViewModel.class),
                this.qualifier,
                this.parametersProvider,
                null,
                this.parameters);
    }
}
