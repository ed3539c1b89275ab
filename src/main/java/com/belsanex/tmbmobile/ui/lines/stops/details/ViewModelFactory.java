package com.belsanex.tmbmobile.ui.lines.stops.details;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Zero-argument function that returns the ViewModelProvider.Factory for StopDetailsViewModel.
 * ViewModelLazy calls it when it first resolves the model.
 */
public final class ViewModelFactory extends Lambda implements Function0 {
    final ViewModelStoreOwner owner;
    final g40.a_2 qualifier;
    final Function0 extrasProducer;
    final i40.a_2 parameters;

    public ViewModelFactory(ViewModelStoreOwner viewModelStoreOwner, g40.a_2 qualifier, Function0 function0, i40.a_2 parametersHolder) {
        this.owner = viewModelStoreOwner;
        this.qualifier = qualifier;
        this.extrasProducer = function0;
        this.parameters = parametersHolder;
        super(0);
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelStoreOwner viewModelStoreOwner = this.owner;
        g40.a_2 qualifier = this.qualifier;
        Function0 function0 = this.extrasProducer;
        i40.a_2 parametersHolder = this.parameters;
        // Builds a new factory on each call; the activity passes a null qualifier and a null
        // extras producer.
        return v30.a_2.a(viewModelStoreOwner, Reflection.getOrCreateKotlinClass(StopDetailsViewModel.class), qualifier, function0, null, parametersHolder);
    }
}
