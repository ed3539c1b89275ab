/*
 * A zero-argument function that builds the Koin ViewModelProvider.Factory for
 * LinesScheduleViewModel from the captured owner, qualifier, extras producer and scope.
 * ViewModelLazy calls it only when the view model is first needed. The activity supplies itself as
 * the owner, null for the qualifier and extras producer, and its Koin scope.
 */
package com.belsanex.tmbmobile.ui.lines.schedule;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelInitializer extends Lambda implements Function0 {
    final ViewModelStoreOwner owner;

    final org.koin.core.qualifier.Qualifier qualifier;

    final Function0 extrasProducer;

    final org.koin.core.scope.Scope parameters;

    public ViewModelInitializer(ViewModelStoreOwner owner, org.koin.core.qualifier.Qualifier qualifier, Function0 extrasProducer, org.koin.core.scope.Scope parameters) {
        // Passing 0 declares a function that takes no arguments, matching Function0.
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.extrasProducer = extrasProducer;
        this.parameters = parameters;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelStoreOwner owner = this.owner;
        org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
        Function0 extrasProducer = this.extrasProducer;
        org.koin.core.scope.Scope parameters = this.parameters;
        // Each call builds a new factory; the view model store decides whether an existing view
        // model is reused.
        return org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt.getViewModelFactory(owner, Reflection.getOrCreateKotlinClass(LinesScheduleViewModel.class), qualifier, extrasProducer, null, parameters);
    }
}
