/*
 * Holds the owner, qualifier, parameter supplier and Koin scope and forwards them to Koin's
 * getViewModelFactory together with DalbeVanProductViewModel's Kotlin class. It matches
 * PinViewModelFactory except for that class.
 */
package com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.cardReader;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.velsavik.DalbeVanProductViewModel;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies, when first needed, the factory that builds DalbeVanProductViewModel for the owner.
 * The activity passes a null qualifier and null parameters.
 */
public final class ViewModelFactory extends Lambda implements kotlin.jvm.functions.Function0 {
    final ViewModelStoreOwner owner;
    final org.koin.core.qualifier.Qualifier qualifier;
    final kotlin.jvm.functions.Function0 parameters;
    final org.koin.core.scope.Scope scope;

    public ViewModelFactory(ViewModelStoreOwner owner, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters, org.koin.core.scope.Scope scope) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
        this.scope = scope;
    }

    /**
     * Returns a factory, not the view model. ViewModelLazy uses it once to build
     * DalbeVanProductViewModel into the store that ViewModelStoreProvider supplies, and later
     * reads go to that store.
     */
    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelStoreOwner storeOwner = owner;
        org.koin.core.qualifier.Qualifier viewModelQualifier = qualifier;
        kotlin.jvm.functions.Function0 viewModelParameters = parameters;
        org.koin.core.scope.Scope viewModelScope = scope;
        return org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt.getViewModelFactory(storeOwner, Reflection.getOrCreateKotlinClass(DalbeVanProductViewModel.class), viewModelQualifier,
                viewModelParameters, null, viewModelScope);
    }
}
