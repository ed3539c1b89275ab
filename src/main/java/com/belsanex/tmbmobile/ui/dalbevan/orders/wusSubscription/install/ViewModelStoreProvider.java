/*
 * Returns the ViewModelStore of whatever owner the wrapped producer yields; with the activity
 * producer, view models kept there are shared by that activity's fragments.
 */
package com.belsanex.tmbmobile.ui.dalbevan.orders.wusSubscription.install;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    final Function0 $ownerProducer;

    public ViewModelStoreProvider(Function0 ownerProducer) {
        super(0);
        this.$ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStore invoke() {
        return ((ViewModelStoreOwner) this.$ownerProducer.invoke()).getViewModelStore();
    }
}
