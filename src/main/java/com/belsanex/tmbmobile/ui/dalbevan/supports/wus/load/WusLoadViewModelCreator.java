package com.belsanex.tmbmobile.ui.dalbevan.supports.wus.load;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import s10.a_2;

import t10.h0_2;
import t10.q_2;

import app.customer.WusViewModel;

/**
 * Builds the WusViewModel factory for the owner from ownerProducer. The fragment passes null
 * qualifier and extras producer, so only the owner and parameters differ.
 */
public final class WusLoadViewModelCreator extends q_2 implements a_2 {

    final a_2 ownerProducer;
    final g40.a_2 qualifier;
    final a_2 extrasProducer;
    final i40.a_2 parameters;

    public WusLoadViewModelCreator(
            a_2 ownerProducer,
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

        // The cast requires a ViewModelStoreOwner; a Fragment always is one.
        ViewModelStoreOwner owner =
                (ViewModelStoreOwner) ownerProducer.invoke();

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
