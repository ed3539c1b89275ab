/*
 * Supplies the ViewModelProvider.Factory that builds NtiuCardReaderViewModel, at the moment
 * ViewModelLazy first needs it. It keeps the owner, qualifier, parameter supplier and Koin scope
 * given at construction and passes them unchanged to Koin's getViewModelFactory. The activity
 * passes itself, null, null and its own scope.
 */
package com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.cardReader;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

public final class PinViewModelFactory extends Lambda implements kotlin.jvm.functions.Function0 {
    final ViewModelStoreOwner owner;
    final org.koin.core.qualifier.Qualifier qualifier;
    final kotlin.jvm.functions.Function0 parameters;
    final org.koin.core.scope.Scope scope;

    public PinViewModelFactory(ViewModelStoreOwner owner, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters, org.koin.core.scope.Scope scope) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
        this.scope = scope;
    }

    /**
     * Returns the factory, not the view model; that factory later builds the view model into the
     * store that PinViewModelStoreProvider returns.
     */
    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelStoreOwner storeOwner = owner;
        org.koin.core.qualifier.Qualifier viewModelQualifier = qualifier;
        kotlin.jvm.functions.Function0 viewModelParameters = parameters;
        org.koin.core.scope.Scope viewModelScope = scope;
        return org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt.getViewModelFactory(storeOwner, Reflection.getOrCreateKotlinClass(NtiuCardReaderViewModel.class), viewModelQualifier,
                viewModelParameters, null, viewModelScope);
    }
}
