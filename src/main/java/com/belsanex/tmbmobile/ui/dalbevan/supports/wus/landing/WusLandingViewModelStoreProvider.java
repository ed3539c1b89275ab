/*
 * Zero-argument function that looks up the owner through ownerProducer at each call and returns
 * that owner's ViewModelStore. With WusLandingFragment as owner, the view model is kept in the
 * fragment's own store.
 */
package com.belsanex.tmbmobile.ui.dalbevan.supports.wus.landing;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WusLandingViewModelStoreProvider
        extends Lambda
        implements Function0 {

    final Function0 ownerProducer;

    public WusLandingViewModelStoreProvider(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStore invoke() {

        ViewModelStoreOwner owner =
                (ViewModelStoreOwner) ownerProducer.invoke();

        ViewModelStore store =
                owner.getViewModelStore();

        // Throws when the owner yields a null store, naming the Kotlin expression in the message.
        Intrinsics.checkNotNullExpressionValue(
                store,

                "ownerProducer().viewModelStore"
        );

        return store;
    }
}
