/*
 * Adapts a Kotlin one-argument function to the AndroidX Observer interface so the fragment can
 * pass lambdas to LiveData.observe, with equality and hashing following the wrapped function.
 */
package com.belsanex.tmbmobile.ui.nearby.bikeCooltra;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

// Observer that forwards each value to a Kotlin function
final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    FunctionObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final void onChanged(Object p0) {
        // The value is passed on as is, null included, and the function's return value is dropped.
        this.function.invoke(p0);
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object other) {
        // Any object that is both an Observer and a FunctionAdapter counts as equal when its
        // delegate equals this one, so two adapters over the same function are interchangeable.
        if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the delegate so that equal adapters share a hash code.
        return this.getFunctionDelegate().hashCode();
    }
}
