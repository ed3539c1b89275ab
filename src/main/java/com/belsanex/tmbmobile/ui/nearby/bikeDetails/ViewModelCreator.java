/*
 * Zero-argument function that builds the Koin ViewModelProvider.Factory for NearbyMapViewModel.
 * Each invoke resolves the owner through the stored provider; the qualifier, extras producer and
 * scope captured at construction are passed through unchanged.
 */
package com.belsanex.tmbmobile.ui.nearby.bikeDetails;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import nearby3.NearbyMapViewModel;

public final class ViewModelCreator extends Lambda implements Function0 {
    final Function0 $activityProvider;
    final org.koin.core.qualifier.Qualifier $qualifier;
    final Function0 $extrasProducer;
    final org.koin.core.scope.Scope $parameters;

    public ViewModelCreator(Function0 activityProvider, org.koin.core.qualifier.Qualifier qualifier, Function0 extrasProducer, org.koin.core.scope.Scope parameters) {
        super(0);
        this.$activityProvider = activityProvider;
        this.$qualifier = qualifier;
        this.$extrasProducer = extrasProducer;
        this.$parameters = parameters;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // The cast throws ClassCastException unless the provider returns a ViewModelStoreOwner,
        // which a FragmentActivity is.
        ViewModelStoreOwner activity = (ViewModelStoreOwner) this.$activityProvider.invoke();
        org.koin.core.qualifier.Qualifier qualifier = this.$qualifier;
        Function0 extrasProducer = this.$extrasProducer;
        org.koin.core.scope.Scope parameters = this.$parameters;
        // The fifth argument is always null; in the fragment the qualifier and extras producer are
        // null and the last argument is the fragment's Koin scope.
        return org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt.getViewModelFactory(activity, Reflection.getOrCreateKotlinClass(NearbyMapViewModel.class), qualifier, extrasProducer, null, parameters);
    }
}
