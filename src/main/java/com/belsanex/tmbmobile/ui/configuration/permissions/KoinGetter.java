/*
 * Resolves a PermissionsViewModel on each invoke from the Koin scope tied to the stored
 * ComponentCallbacks, and passes the stored qualifier and parameters through unchanged. As a
 * zero-argument Function0, it is the initializer of the permissions activity's synchronized lazy,
 * which runs it once.
 */
package com.belsanex.tmbmobile.ui.configuration.permissions;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

/**
 * Obté el PermissionsViewModel de l'abast de Koin associat als callbacks indicats.
 */
public final class KoinGetter extends Lambda implements Function0 {

    final ComponentCallbacks callbacks;

    final Qualifier qualifier;

    final Function0 parameters;

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(componentCallbacks).get(Reflection.getOrCreateKotlinClass(PermissionsViewModel.class), this.qualifier, this.parameters);
    }

    public KoinGetter(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        // Arity 0 matches Function0, because invoke takes no arguments.
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
