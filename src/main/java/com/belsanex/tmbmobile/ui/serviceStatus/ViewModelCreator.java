package com.belsanex.tmbmobile.ui.serviceStatus;

import Zf.a_2;

import ag.F_2;
import ag.q_2;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import viewmodel.ServiceStatusViewModel;

public final class ViewModelCreator extends q_2 implements a_2 {

    final oh.a_2 extras;
    final a_2 ownerProducer;
    final a_2 parameters;
    final mh.a_2 qualifier;

    public ViewModelCreator(a_2 ownerProducer, mh.a_2 qualifier, a_2 parameters, oh.a_2 extras) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.qualifier = qualifier;
        this.parameters = parameters;
        this.extras = extras;
    }

    /**
     * The owner is resolved on each call rather than at construction, so this can run lazily after
     * the fragment is attached. Qualifier and parameters may be null.
     */
    @Override
    public final ViewModelProvider.Factory invoke() {
        return bh.a_2.a((ViewModelStoreOwner) this.ownerProducer.invoke(), F_2.b(ServiceStatusViewModel.class), this.qualifier, this.parameters, null, this.extras);
    }
}
