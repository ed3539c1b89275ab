package com.belsanex.tmbmobile.ui.dalbevan.supports.wus.pair;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import s10.a_2;

import t10.h0_2;
import t10.q_2;

import app.customer.WusViewModel;

// Supplies the factory that creates the view model for the owner.
public final class ViewModelFactorySupplier extends q_2 implements a_2 {
    final a_2 $ownerProducer;
    final g40.a_2 $qualifier;
    final a_2 $extrasProducer;
    final i40.a_2 $parameters;

    /**
     * The qualifier and the extras producer may be null; both fragments pass null for them.
     */
    public ViewModelFactorySupplier(a_2 function0, g40.a_2 qualifier, a_2 extrasProducer, i40.a_2 parametersHolder) {
        super(0);
        $ownerProducer = function0;
        $qualifier = qualifier;
        $extrasProducer = extrasProducer;
        $parameters = parametersHolder;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // The owner must be a ViewModelStoreOwner or the cast throws. The model class is always
        // WusViewModel, whatever the caller asked for.
        return v30.a_2.a(
                (ViewModelStoreOwner)$ownerProducer.invoke(),
                h0_2.b(WusViewModel.class),
                $qualifier,
                $extrasProducer,
                null,
                $parameters
        );
    }
}
