/*
 * Zero-argument function that returns a Koin ViewModelProvider.Factory for WusViewModel. On each
 * call it fetches the owner from ownerProducer, then passes it to getViewModelFactory with the
 * stored qualifier, extras producer and scope, using null for the fifth argument.
 */
package com.belsanex.tmbmobile.ui.dalbevan.supports.wus.load;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import app.customer.WusViewModel;

public final class WusLoadViewModelCreator extends Lambda implements Function0 {

    final Function0 ownerProducer;
    final org.koin.core.qualifier.Qualifier qualifier;
    final Function0 extrasProducer;
    final org.koin.core.scope.Scope parameters;

    public WusLoadViewModelCreator(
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

        // Fails with ClassCastException unless the producer yields a ViewModelStoreOwner, such as
        // the fragment.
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
