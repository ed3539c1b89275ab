package com.belsanex.tmbmobile.ui.configuration.language;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.belsanex.tmbmobile.ui.home.fragment.HomeMainViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds the factory for HomeMainViewModel. It is invoked only when the view model is first
 * requested, and the stored instance is reused afterwards.
 */
public final class HomeViewModelCreator extends Lambda implements Function0<ViewModelProvider.Factory> {
    final i40.a_2 $scope;
    final Function0 $parametersDefinition;
    final ViewModelStoreOwner $this_viewModel;
    final g40.a_2 $qualifier;

    public HomeViewModelCreator(ViewModelStoreOwner viewModelStoreOwner, g40.a_2 qualifier, Function0 function0, i40.a_2 scope) {
        super(0);
        this.$this_viewModel = viewModelStoreOwner;
        this.$qualifier = qualifier;
        this.$parametersDefinition = function0;
        this.$scope = scope;
    }

    @Override 
    public final ViewModelProvider.Factory invoke() {
        ViewModelStoreOwner viewModelStoreOwner = this.$this_viewModel;
        // The activity supplies null for the qualifier and parameters along with its own scope.
        // The fifth argument is always null here.
        return v30.a_2.a(viewModelStoreOwner, Reflection.b(HomeMainViewModel.class), this.$qualifier, 
        this.$parametersDefinition, null, this.$scope);
    }
}
