package com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.card;

import cardviewmodel.CardViewModelImpl;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import ig.a_2;

import jg.F_2;
import jg.q_2;

/**
 * Builds the CardViewModelImpl factory each time invoke runs, taking the owner from ownerProducer.
 * The qualifier and parameters are passed through unchanged.
 */
public final class ViewModelFactoryProvider extends q_2 implements a_2 {
    final a_2 ownerProducer;
    final vh.a_2 qualifier;
    final a_2 parameters;
    final xh.a_2 scope;

    public ViewModelFactoryProvider(a_2 ownerProducer, vh.a_2 qualifier, a_2 parameters, xh.a_2 scope) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.qualifier = qualifier;
        this.parameters = parameters;
        this.scope = scope;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // Throws ClassCastException if ownerProducer returns something that is not a
        // ViewModelStoreOwner.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerProducer.invoke();
        return kh.a_2.a(
                owner,
                F_2.b(CardViewModelImpl.class),
                qualifier,
                parameters,
                null,
                scope
        );
    }
}
