/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, so each emitted value goes
 * straight to the function. Equality and the hash code follow the wrapped function, so two
 * adapters that wrap the same function compare equal.
 */
package com.belsanex.tmbmobile.ui.dalbevan.orders.catalog;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }

    @Override
    public final Function getFunctionDelegate() {
        return function;
    }

    @Override
    public final boolean equals(Object other) {
        // A match is possible only with an object that is both an Observer and a FunctionAdapter;
        // anything else, including null, is unequal.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
