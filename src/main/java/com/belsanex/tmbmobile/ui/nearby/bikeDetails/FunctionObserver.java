/*
 * Adapts a Kotlin one-argument function to a LiveData Observer: each onChanged value goes to the
 * wrapped function and its Unit result is dropped. Equality and hash code come from the wrapped
 * function, so two wrappers of one function are equal.
 */
package com.belsanex.tmbmobile.ui.nearby.bikeDetails;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class FunctionObserver<T> implements Observer<T>, FunctionAdapter {
    private final Function1<T, Unit> function;

    FunctionObserver(Function1<T, Unit> function) {
        this.function = function;
    }

    @Override
    public final void onChanged(T obj) {
        this.function.invoke(obj);
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any object that is both an Observer and a FunctionAdapter is compared by its delegate,
        // not only instances of this class.
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
