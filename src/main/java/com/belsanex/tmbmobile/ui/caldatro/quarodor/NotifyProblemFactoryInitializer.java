package com.belsanex.tmbmobile.ui.caldatro.quarodor;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.belsanex.tmbmobile.ui.caldatro.notifyProblem.CaldaTroNotifyProblemViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

/**
 * Factory producer for CaldaTroNotifyProblemViewModel. It shares the activity's store with the
 * rental view model, and the store keeps the two apart by class. The activity passes null for both
 * qualifier and parameters.
 */
public final class NotifyProblemFactoryInitializer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    final Scope $scope;
    final ViewModelStoreOwner $this_sharedViewModel;
    final Qualifier $qualifier;
    final Function0 $parameters;

    public NotifyProblemFactoryInitializer(ViewModelStoreOwner viewModelStoreOwner, Qualifier qualifier, Function0 parameters, Scope scope) {
        super(0);
        this.$this_sharedViewModel = viewModelStoreOwner;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
        this.$scope = scope;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelStoreOwner viewModelStoreOwner = this.$this_sharedViewModel;
        return GetViewModelFactoryKt.getViewModelFactory(viewModelStoreOwner, Reflection.getOrCreateKotlinClass(CaldaTroNotifyProblemViewModel.class), this.$qualifier, this.$parameters, null, this.$scope);
    }
}
