/*
 * Zero-argument function that builds a Koin ViewModelProvider.Factory for WusViewModel on each
 * call. It resolves the owner through ownerProducer at call time and then hands the stored
 * qualifier, extras producer and Koin scope to getViewModelFactory. The fifth argument is always
 * null.
 */
package com.belsanex.tmbmobile.ui.dalbevan.supports.wus.install;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import app.customer.WusViewModel;

public final class WusInstallViewModelCreator extends Lambda implements Function0 {

    final Function0 ownerProducer;
    final org.koin.core.qualifier.Qualifier qualifier;
    final Function0 extrasProducer;
    final org.koin.core.scope.Scope parameters;

    public WusInstallViewModelCreator(Function0 ownerProducer,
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

        // Throws ClassCastException if the producer yields something that is not a
        // ViewModelStoreOwner. The fragment supplied by WusInstallFragment qualifies, since
        // Fragment implements that interface.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerProducer.invoke();

        org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
        Function0 extrasProducer = this.extrasProducer;
        org.koin.core.scope.Scope parameters = this.parameters;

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
