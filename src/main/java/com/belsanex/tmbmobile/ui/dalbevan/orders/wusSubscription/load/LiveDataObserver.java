/*
 * Adapts a one-argument function into a LiveData Observer, passing each new value to it and
 * ignoring its result. Equality and hash code follow the wrapped function, so two adapters around
 * one function count as the same observer.
 */
package com.belsanex.tmbmobile.ui.dalbevan.orders.wusSubscription.load;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Function;

final class LiveDataObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    LiveDataObserver(Function1 function) {
        this.function = function;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object other) {
        if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
            // An object that is not both an Observer and a FunctionAdapter is never equal.
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
