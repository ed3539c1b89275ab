/*
 * Supplies the Koin ViewModelProvider.Factory for the sort screen, capturing owner, qualifier,
 * extras producer and scope at construction and building the factory only when ViewModelLazy calls
 * invoke.
 */
package com.belsanex.tmbmobile.ui.subscriptions.sort;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.subscription.alert.SubscriptionsViewModel;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

public final class SortViewModelFactoryProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public SortViewModelFactoryProvider(ViewModelStoreOwner $owner, org.koin.core.qualifier.Qualifier $qualifier, kotlin.jvm.functions.Function0 $extrasProducer, org.koin.core.scope.Scope $params) {
        super(0);
        this.$owner = $owner;
        this.$qualifier = $qualifier;
        this.$extrasProducer = $extrasProducer;
        this.$params = $params;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelStoreOwner owner = this.$owner;
        org.koin.core.qualifier.Qualifier qualifier = this.$qualifier;
        kotlin.jvm.functions.Function0 extrasProducer = this.$extrasProducer;
        org.koin.core.scope.Scope params = this.$params;
        // This SubscriptionsViewModel is the app.subscription.alert class, not the one in the main
        // package with the same simple name, so the sort screen gets a different view model type.
        return org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt.getViewModelFactory(owner, Reflection.getOrCreateKotlinClass(SubscriptionsViewModel.class), qualifier, extrasProducer, null, params);
    }

    final ViewModelStoreOwner $owner;
    final org.koin.core.qualifier.Qualifier $qualifier;
    final kotlin.jvm.functions.Function0 $extrasProducer;
    final org.koin.core.scope.Scope $params;
}
