/*
 * Builds, when asked, the Koin view-model factory for MenuViewModel. ConfigurationLanguageActivity
 * passes it to a ViewModelLazy together with ActivityStoreProvider; the lazy holder calls it on
 * the first access, and the factory is used only if the store holds no MenuViewModel yet.
 */
package com.belsanex.tmbmobile.ui.configuration.language;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.presentation.MenuViewModel;

public final class AppSettingsViewModelCreator extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    final org.koin.core.scope.Scope $scope;
    final Function0 $parametersDefinition;
    final ViewModelStoreOwner $this_viewModel;
    final org.koin.core.qualifier.Qualifier $qualifier;

    public AppSettingsViewModelCreator(ViewModelStoreOwner viewModelStoreOwner, org.koin.core.qualifier.Qualifier qualifier, Function0 parametersDefinition, org.koin.core.scope.Scope scope) {
        super(0);
        this.$this_viewModel = viewModelStoreOwner;
        this.$qualifier = qualifier;
        this.$parametersDefinition = parametersDefinition;
        this.$scope = scope;
    }

    @Override 
    public final ViewModelProvider.Factory invoke() {
        ViewModelStoreOwner viewModelStoreOwner = this.$this_viewModel;
        // The qualifier and parameter definition are the caller's; the activity passes null for
        // both, so MenuViewModel is resolved from the captured Koin scope without a qualifier or
        // parameters.
        return org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt.getViewModelFactory(viewModelStoreOwner, Reflection.getOrCreateKotlinClass(MenuViewModel.class), this.$qualifier, 
        this.$parametersDefinition, null, this.$scope);
    }
}
