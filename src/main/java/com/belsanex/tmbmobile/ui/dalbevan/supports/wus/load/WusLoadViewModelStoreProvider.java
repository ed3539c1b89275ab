package com.belsanex.tmbmobile.ui.dalbevan.supports.wus.load;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import s10.a_2;

import t10.p_2;
import t10.q_2;

/**
 * Returns the store of the owner from ownerProducer. That is the fragment here, so the view model
 * is not shared with other screens.
 */
public final class WusLoadViewModelStoreProvider extends q_2 implements a_2 {
    final a_2 ownerProducer;

    public WusLoadViewModelStoreProvider(a_2 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStore invoke() {

        // The cast fails for anything that is not a ViewModelStoreOwner.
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
