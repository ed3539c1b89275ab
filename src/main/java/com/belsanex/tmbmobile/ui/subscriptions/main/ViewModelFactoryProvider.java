package com.belsanex.tmbmobile.ui.subscriptions.main;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import t10.h0_2;
import t10.q_2;

/**
 * Builds the factory for SubscriptionsViewModel when ViewModelLazy asks for it. Qualifier and
 * extras producer arrive as null from SubscriptionsActivity.
 */
public final class ViewModelFactoryProvider extends q_2 implements s10.a_2 {
    public ViewModelFactoryProvider(ViewModelStoreOwner $owner, g40.a_2 $qualifier, s10.a_2 $extrasProducer, i40.a_2 $params) {
        this.$owner = $owner;
        this.$qualifier = $qualifier;
        this.$extrasProducer = $extrasProducer;
        this.$params = $params;
        super(0);
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelStoreOwner owner = this.$owner;
        g40.a_2 qualifier = this.$qualifier;
        s10.a_2 extrasProducer = this.$extrasProducer;
        i40.a_2 params = this.$params;
        // Must name the same class as the ViewModelLazy in SubscriptionsActivity.
        return v30.a_2.a(owner, h0_2.b(SubscriptionsViewModel.class), qualifier, extrasProducer, null, params);
    }

    final ViewModelStoreOwner $owner;
    final g40.a_2 $qualifier;
    final s10.a_2 $extrasProducer;
    final i40.a_2 $params;

}
