/*
 * Resolves a LocaleManager from the Koin scope of the captured component when invoked.
 * ConfigurationLanguageActivity wraps it in a synchronized lazy, so the lookup happens once on
 * first access and the result is shared by the screen and getTabs.
 */
package com.belsanex.tmbmobile.ui.configuration.language;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.locale.LocaleManager;

public final class SettingsManagerProvider extends Lambda implements Function0 {
    final ComponentCallbacks $this_inject;
    final Function0 $parameters;
    final org.koin.core.qualifier.Qualifier $qualifier;

    public SettingsManagerProvider(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override 
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        // The return type is raw, so the caller casts the Object to LocaleManager; qualifier and
        // parameters come from the constructor and are null in the activity.
        return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(componentCallbacks).get(Reflection.getOrCreateKotlinClass(LocaleManager.class), this.$qualifier, this.$parameters);
    }
}
