package com.belsanex.tmbmobile.ui.dalbevan.supports.wus.pair;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import s10.a_2;

import t10.p_2;
import t10.q_2;

// Supplies the view model store of the owner.
public final class ViewModelStoreSupplier extends q_2 implements a_2 {
    final a_2 $ownerProducer;

    public ViewModelStoreSupplier(a_2 function0) {
        super(0);
        $ownerProducer = function0;
    }

    /**
     * Calls the owner producer again on each invocation. The owner must be a ViewModelStoreOwner
     * or the cast throws.
     */
    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner)$ownerProducer.invoke())
                .getViewModelStore();
        p_2.i(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
