/*
 * Builds the ViewModelProvider.Factory for ServicesStatusViewModel through Koin. The owner is
 * produced only when invoke runs, and the stored qualifier, parameters and scope are passed on
 * unchanged. The field named extras holds the Koin scope.
 */
package com.belsanex.tmbmobile.ui.serviceStatus;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.belsanex.tmbmobile.ui.serviceStatus.main.ServicesStatusViewModel;

public final class ViewModelCreator extends Lambda implements Function0 {

    final org.koin.core.scope.Scope extras;
    final Function0 ownerProducer;
    final Function0 parameters;
    final org.koin.core.qualifier.Qualifier qualifier;

    public ViewModelCreator(Function0 ownerProducer, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters, org.koin.core.scope.Scope extras) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.qualifier = qualifier;
        this.parameters = parameters;
        this.extras = extras;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // Calls the owner producer on each invoke and casts the result to ViewModelStoreOwner. The
        // factory's null slot is left for the caller's creation extras.
        return org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt.getViewModelFactory((ViewModelStoreOwner) this.ownerProducer.invoke(), Reflection.getOrCreateKotlinClass(ServicesStatusViewModel.class), this.qualifier, this.parameters, null, this.extras);
    }
}
