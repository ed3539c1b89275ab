/*
 * Builds, when invoked, the ViewModelProvider.Factory for the featureViewModel ViewModelLazy in
 * BaseComposeActivity. The captured owner, qualifier, parameter supplier and Koin scope are passed
 * unchanged to Koin's getViewModelFactory, which creates the view model from that scope.
 */
package app.base2;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.dordenex.ServiceAlertViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class FeatureViewModelFactoryProvider extends Lambda implements Function0 {
    final ViewModelStoreOwner owner;
    final Qualifier qualifier;
    final Function0 parameters;
    final Scope scope;

    public FeatureViewModelFactoryProvider(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters, Scope scope) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
        this.scope = scope;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelStoreOwner storeOwner = this.owner;
        Qualifier viewModelQualifier = this.qualifier;
        Function0 viewModelParameters = this.parameters;
        Scope viewModelScope = this.scope;
        // The class resolved here is ServiceAlertViewModel, the same class named by the
        // featureViewModel field that uses this provider.
        return org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt.getViewModelFactory(storeOwner, Reflection.getOrCreateKotlinClass(ServiceAlertViewModel.class), viewModelQualifier, viewModelParameters, null, viewModelScope);
    }
}
