/*
 * Returns the ViewModelStore of the owner the wrapped producer yields. Fed an ActivityProvider, it
 * places SubscriptionsViewModel in the activity's store, so other fragments of that activity
 * requesting it obtain the same instance.
 */
package com.belsanex.tmbmobile.ui.menu.profile.miteRel.lines;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubscriptionsViewModelStoreProvider extends Lambda implements Function0 {

    final Function0 provider;

    public SubscriptionsViewModelStoreProvider(final Function0 ownerProducer) {
        super(0);
        this.provider = ownerProducer;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore store = ((ViewModelStoreOwner) this.provider.invoke()).getViewModelStore();
        // Fails fast if the owner reports no store.
        Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
        return store;
    }
}
