package com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.cardReader;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import t10.h0_2;
import t10.q_2;

/**
 * Counterpart of ViewModelFactory for NtiuCardReaderViewModel. The activity passes a null
 * qualifier, null parameters and its own scope.
 */
public final class PinViewModelFactory extends q_2 implements s10.a_2 {
    final ViewModelStoreOwner owner;
    final g40.a_2 qualifier;
    final s10.a_2 parameters;
    final i40.a_2 scope;

    public PinViewModelFactory(ViewModelStoreOwner owner, g40.a_2 qualifier, s10.a_2 parameters, i40.a_2 scope) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
        this.scope = scope;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelStoreOwner storeOwner = owner;
        g40.a_2 viewModelQualifier = qualifier;
        s10.a_2 viewModelParameters = parameters;
        i40.a_2 viewModelScope = scope;
        return v30.a_2.a(storeOwner, h0_2.b(NtiuCardReaderViewModel.class), viewModelQualifier,
                viewModelParameters, null, viewModelScope);
    }
}
