/*
 * Wraps a Kotlin one-argument function as a LiveData Observer and forwards each changed value to
 * it. Equality and hashing both use the wrapped function, so two wrappers around the same function
 * compare equal.
 */
package com.belsanex.tmbmobile.ui.nearby.generic;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Function;

final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    FunctionObserver(Function1 funct) {
        super();
        Intrinsics.checkNotNullParameter(funct, "function");
        this.function = funct;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final Function getFunctionDelegate() {
        return (Function) this.function;
    }

    /**
     * Only an object that is both an Observer and a FunctionAdapter can be equal, and only when
     * the two delegates are equal by Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the delegate, which keeps hashCode consistent with equals for wrappers of the
        // same function.
        return this.getFunctionDelegate().hashCode();
    }
}
