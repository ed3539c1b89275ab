/*
 * Builds, on demand, the Koin-backed ViewModelProvider.Factory that creates
 * DeleteDalbevanAccountViewModel, using the owner, qualifier, parameters and scope given at
 * construction.
 */
package com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.deleteAccount;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import features.dalbevan.account.DeleteDalbevanAccountViewModel;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Supplies the ViewModelProvider.Factory for DeleteDalbevanAccountViewModel. It is invoked only
 * on first access to the model, and DeleteAccountActivity passes null for qualifier and
 * parameters.
 */
public final class ViewModelFactory extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    final ViewModelStoreOwner owner;
    final Qualifier qualifier;
    final Function0 parameters;
    final org.koin.core.scope.Scope scope;
    
    public ViewModelFactory(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters, org.koin.core.scope.Scope scope) {
        // Zero is the arity of this no-argument function.
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
        this.scope = scope;
    }
    
    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelStoreOwner storeOwner = owner;
        Qualifier vmQualifier = qualifier;
        Function0 vmParameters = parameters;
        org.koin.core.scope.Scope vmScope = scope;
        // The fields are copied to locals and handed to Koin's getViewModelFactory together with
        // the view model's Kotlin class. The argument between parameters and scope is passed as
        // null, and the scope decides where dependencies are resolved.
        return org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt.getViewModelFactory(storeOwner, Reflection.getOrCreateKotlinClass(DeleteDalbevanAccountViewModel.class), vmQualifier, vmParameters, null, vmScope);
    }
}
