/*
 * Zero-argument function that returns the ViewModelStore of the owner produced at call time. For
 * WusLoadFragment that is the fragment, so its view model lives in its own store.
 */
package com.belsanex.tmbmobile.ui.dalbevan.supports.wus.load;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WusLoadViewModelStoreProvider extends Lambda implements Function0 {
    final Function0 ownerProducer;

    public WusLoadViewModelStoreProvider(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStore invoke() {

        ViewModelStoreOwner owner =
                (ViewModelStoreOwner) ownerProducer.invoke();

        ViewModelStore store =
                owner.getViewModelStore();

        // Throws if the owner returns a null store, quoting the Kotlin expression.
        Intrinsics.checkNotNullExpressionValue(
                store,
                "ownerProducer().viewModelStore"
        );

        return store;
    }
}
