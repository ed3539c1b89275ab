package com.belsanex.tmbmobile.ui.dalbevan.supports.wus.install;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import s10.a_2;

import t10.h0_2;
import t10.q_2;

import app.customer.WusViewModel;

/**
 * Builds the WusViewModel factory for the owner from ownerProducer. The fragment passes null for
 * qualifier and extrasProducer, so only the owner and parameters vary.
 */
public final class WusInstallViewModelCreator extends q_2 implements a_2 {

    final a_2 ownerProducer;
    final g40.a_2 qualifier;
    final a_2 extrasProducer;
    final i40.a_2 parameters;

    public WusInstallViewModelCreator(a_2 ownerProducer,
                                      g40.a_2 qualifier,
                                      a_2 extrasProducer,
                                      i40.a_2 parameters) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.qualifier = qualifier;
        this.extrasProducer = extrasProducer;
        this.parameters = parameters;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {

        // The cast fails unless the producer yields a ViewModelStoreOwner; a Fragment always is
        // one.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerProducer.invoke();

        g40.a_2 qualifier = this.qualifier;
        a_2 extrasProducer = this.extrasProducer;
        i40.a_2 parameters = this.parameters;

        return v30.a_2.a(
                owner,
                h0_2.b(WusViewModel.class),
                qualifier,
                extrasProducer,
                null,
                parameters
        );
    }
}
