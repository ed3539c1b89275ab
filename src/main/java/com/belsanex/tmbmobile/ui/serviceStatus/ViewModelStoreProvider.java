package com.belsanex.tmbmobile.ui.serviceStatus;

import Zf.a_2;

import ag.p_2;
import ag.q_2;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreProvider extends q_2 implements a_2 {

    final a_2 ownerProducer;

    public ViewModelStoreProvider(a_2 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStore invoke() {
        // The cast fails if the producer returns something that is not a ViewModelStoreOwner. The
        // store belongs to that owner, so view models live exactly as long as it does.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        p_2.h(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
