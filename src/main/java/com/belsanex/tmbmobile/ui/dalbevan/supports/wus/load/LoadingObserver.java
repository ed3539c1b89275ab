/*
 * Adapts a Kotlin Function1 to a LiveData Observer by forwarding each changed value to it.
 * Equality and hash code come from the wrapped function, so two adapters around the same function
 * are equal and hash alike.
 */
package com.belsanex.tmbmobile.ui.dalbevan.supports.wus.load;

import androidx.lifecycle.Observer;

import kotlin.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class LoadingObserver
        implements Observer, FunctionAdapter {

    private final Function1 function;

    LoadingObserver(Function1 function) {

        Intrinsics.checkNotNullParameter(
                function,
                "function"
        );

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

        // Only another Observer that is also a FunctionAdapter can compare equal; anything else,
        // including null, yields false.
        if (other instanceof Observer &&
                other instanceof FunctionAdapter) {

            return Intrinsics.areEqual(
                    getFunctionDelegate(),
                    ((FunctionAdapter) other).getFunctionDelegate()
            );
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
