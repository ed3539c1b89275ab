/*
 * Zero-argument function that builds a Koin ViewModelProvider.Factory for WusViewModel each time
 * it is invoked. The owner is fetched from ownerProducer at call time, then passed to
 * getViewModelFactory together with the stored qualifier, extras producer and scope, with null as
 * the fifth argument.
 */
package com.belsanex.tmbmobile.ui.dalbevan.supports.wus.landing;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import app.customer.WusViewModel;

public final class WusLandingViewModelCreator extends Lambda implements Function0 {

    final Function0 ownerProducer;
    final org.koin.core.qualifier.Qualifier qualifier;
    final Function0 extrasProducer;
    final org.koin.core.scope.Scope parameters;

    public WusLandingViewModelCreator(
            Function0 ownerProducer,
            org.koin.core.qualifier.Qualifier qualifier,
            Function0 extrasProducer,
            org.koin.core.scope.Scope parameters) {

        super(0);

        this.ownerProducer = ownerProducer;
        this.qualifier = qualifier;
        this.extrasProducer = extrasProducer;
        this.parameters = parameters;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {

        // A ClassCastException is raised here if the producer returns something other than a
        // ViewModelStoreOwner.
        ViewModelStoreOwner owner =
                (ViewModelStoreOwner) ownerProducer.invoke();

        return org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt.getViewModelFactory(
                owner,

                Reflection.getOrCreateKotlinClass(WusViewModel.class),

                qualifier,

                extrasProducer,

                null,

                parameters
        );
    }
}
