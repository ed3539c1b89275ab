package com.belsanex.tmbmobile.ui.dalbevan.supports.wus.landing;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import s10.a_2;

import t10.h0_2;
import t10.q_2;

import app.customer.WusViewModel;

/**
 * Builds the WusViewModel factory from the owner and passes qualifier, extras producer and
 * parameters through. The fragment gives null for the middle two.
 */
public final class WusLandingViewModelCreator extends q_2 implements a_2 {

    final a_2 ownerProducer;
    final g40.a_2 qualifier;
    final a_2 extrasProducer;
    final i40.a_2 parameters;

    public WusLandingViewModelCreator(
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

        // The cast requires a ViewModelStoreOwner; a Fragment satisfies it.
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
