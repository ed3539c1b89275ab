/*
 * Builds a Koin ViewModelProvider.Factory for WusPairingViewModel each time it is invoked. It
 * first calls the owner producer to get the ViewModelStoreOwner. It then passes that owner, the
 * target class, the qualifier, the extras producer and the Koin scope to getViewModelFactory.
 */
package com.belsanex.tmbmobile.ui.dalbevan.orders.wusSubscription.install;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

import org.koin.core.qualifier.Qualifier;

import org.koin.core.scope.Scope;

import app.wus.pairing.WusPairingViewModel;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    final Function0 $extrasProducer;
    final Function0 $ownerProducer;
    final Qualifier $qualifier;
    final Scope $scope;

    public ViewModelFactoryProvider(Function0 ownerProducer, Qualifier qualifier, Function0 extrasProducer, Scope scope) {
        super(0);
        this.$ownerProducer = ownerProducer;
        this.$qualifier = qualifier;
        this.$extrasProducer = extrasProducer;
        this.$scope = scope;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // The owner is looked up here rather than in the constructor, so the activity is only
        // needed once a factory is requested; a producer returning a non-owner fails with
        // ClassCastException.
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.$ownerProducer.invoke();
        // The fragments in this package pass null for both the qualifier and the extras producer.
        return GetViewModelFactoryKt.getViewModelFactory(viewModelStoreOwner, Reflection.getOrCreateKotlinClass(WusPairingViewModel.class), this.$qualifier, this.$extrasProducer, null, this.$scope);
    }
}
