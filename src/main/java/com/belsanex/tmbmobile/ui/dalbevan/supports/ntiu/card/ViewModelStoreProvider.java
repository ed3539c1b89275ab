package com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.card;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import ig.a_2;

import jg.q_2;

/**
 * Supplies the owner's ViewModelStore, so the view model lives as long as that owner.
 */
public final class ViewModelStoreProvider extends q_2 implements a_2 {
    final a_2 ownerProducer;

    public ViewModelStoreProvider(a_2 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStore invoke() {
        // The cast throws ClassCastException if the owner is not a ViewModelStoreOwner.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        return viewModelStore;
    }
}
