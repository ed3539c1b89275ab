/*
 * Builds the ViewModelProvider.Factory through which Koin creates MenuViewModel for the given
 * store owner and scope. SplashActivity hands an instance to ViewModelLazy, which calls invoke
 * only when the view model is first needed, so the Koin lookup waits until then.
 */
package com.belsanex.tmbmobile.ui.splash;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.presentation.MenuViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class MenuViewModelFactoryInit extends Lambda implements Function0 {
    final ViewModelStoreOwner owner;
    /**
     * SplashActivity passes null here and for parameters, so the lookup uses neither.
     */
    final org.koin.core.qualifier.Qualifier qualifier;
    final Function0 parameters;
    final org.koin.core.scope.Scope scope;

    public MenuViewModelFactoryInit(ViewModelStoreOwner viewModelStoreOwner, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters, org.koin.core.scope.Scope scope) {
        super(0);
        this.owner = viewModelStoreOwner;
        this.qualifier = qualifier;
        this.parameters = parameters;
        this.scope = scope;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        return org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt.getViewModelFactory(this.owner, Reflection.getOrCreateKotlinClass(MenuViewModel.class), this.qualifier, this.parameters, null, this.scope);
    }
}
