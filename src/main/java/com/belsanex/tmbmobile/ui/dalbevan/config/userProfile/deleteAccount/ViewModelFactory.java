package com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.deleteAccount;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import features.dalbevan.account.DeleteDalbevanAccountViewModel;

import g40.Qualifier;

import s10.Function0;

import t10.Lambda;
import t10.Reflection;

/**
 * Supplies the ViewModelProvider.Factory for DeleteDalbevanAccountViewModel. It is invoked only
 * on first access to the model, and DeleteAccountActivity passes null for qualifier and
 * parameters.
 */
public final class ViewModelFactory extends Lambda implements Function0<ViewModelProvider.Factory> {
    final ViewModelStoreOwner owner;
    final Qualifier qualifier;
    final Function0 parameters;
    final i40.a_2 scope;
    
    public ViewModelFactory(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters, i40.a_2 scope) {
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
        i40.a_2 vmScope = scope;
        return v30.a_2.a(storeOwner, Reflection.getOrCreateKotlinClass(DeleteDalbevanAccountViewModel.class), vmQualifier, vmParameters, null, vmScope);
    }
}
