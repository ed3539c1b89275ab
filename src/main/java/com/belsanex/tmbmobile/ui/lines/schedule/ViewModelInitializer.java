package com.belsanex.tmbmobile.ui.lines.schedule;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.y0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Factory producer for ViewModelLazy. It runs on first view model access and builds the
 * LinesScheduleViewModel factory from the captured owner, qualifier, extras producer and
 * parameters.
 */
public final class ViewModelInitializer extends Lambda implements Function0 {
    final y0_2 owner;

    final g40.a_2 qualifier;

    final Function0 extrasProducer;

    final i40.a_2 parameters;

    public ViewModelInitializer(y0_2 owner, g40.a_2 qualifier, Function0 extrasProducer, i40.a_2 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.extrasProducer = extrasProducer;
        this.parameters = parameters;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        y0_2 owner = this.owner;
        g40.a_2 qualifier = this.qualifier;
        Function0 extrasProducer = this.extrasProducer;
        i40.a_2 parameters = this.parameters;
        return v30.a_2.a(owner, Reflection.b(LinesScheduleViewModel.class), qualifier, extrasProducer, null, parameters);
    }
}
