package com.belsanex.tmbmobile.ui.dalbevan.supports.wus.landing;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import s10.a_2;

import t10.p_2;
import t10.q_2;

/**
 * Yields the store of the owner from ownerProducer. Here that is the fragment itself, so the view
 * model lives only as long as that fragment.
 */
public final class WusLandingViewModelStoreProvider
        extends q_2
        implements a_2 {

    final a_2 ownerProducer;

    public WusLandingViewModelStoreProvider(a_2 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStore invoke() {

        // The cast fails unless the producer yields a ViewModelStoreOwner.
        ViewModelStoreOwner owner =
                (ViewModelStoreOwner) ownerProducer.invoke();

        ViewModelStore store =
                owner.getViewModelStore();

        p_2.i(
                store,

                "ownerProducer().viewModelStore"
        );

        return store;
    }
}
