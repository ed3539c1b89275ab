/*
 * Resolves a LocaleManager from Koin when invoked; BaseComposeActivity wraps it in a synchronized
 * lazy, so with that wrapper the lookup runs once, on first use in attachBaseContext.
 */
package app.base2;

import android.content.ComponentCallbacks;

import app.locale.LocaleManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class KoinCoreResolver extends Lambda implements Function0 {

    final ComponentCallbacks callbacks;
    final Qualifier qualifier;
    final Function0 parameters;

    public KoinCoreResolver(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;

    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        Qualifier resolveQualifier = this.qualifier;
        Function0 resolveParameters = this.parameters;
        // The scope is fetched from the component at invoke time, not at construction, then used
        // with the captured qualifier and parameters.
        Scope scope = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(componentCallbacks);
        return scope.get(Reflection.getOrCreateKotlinClass(LocaleManager.class), resolveQualifier, resolveParameters);
    }
}
