/*
 * Supplies a Koin-built ViewModelProvider.Factory for WusViewModel on demand. The owner producer,
 * qualifier, parameters and scope are captured at construction, and each invoke asks the producer
 * for the current owner and passes all of them to Koin's getViewModelFactory.
 */
package com.belsanex.tmbmobile.ui.dalbevan.supports.wus.userNotLinked;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

import org.koin.core.qualifier.Qualifier;

import org.koin.core.scope.Scope;

import app.customer.WusViewModel;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {

    final Scope scope;

    final Function0 ownerProducer;

    final Qualifier qualifier;

    final Function0 parameters;

    public ViewModelFactoryProvider(Function0 ownerProducer, Qualifier qualifier, Function0 parameters, Scope scope) {
        // Arity 0 tells Kotlin's Lambda base class that this function takes no arguments.
        super(0);
        this.ownerProducer = ownerProducer;
        this.qualifier = qualifier;
        this.parameters = parameters;
        this.scope = scope;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // The owner is fetched when a factory is requested, not in the constructor; a producer
        // result that is not a ViewModelStoreOwner fails here with ClassCastException.
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.ownerProducer.invoke();
        Qualifier qualifier = this.qualifier;
        Function0 function0 = this.parameters;
        Scope scope = this.scope;
        return GetViewModelFactoryKt.getViewModelFactory(viewModelStoreOwner, Reflection.getOrCreateKotlinClass(WusViewModel.class), qualifier, function0, null, scope);
    }

}
