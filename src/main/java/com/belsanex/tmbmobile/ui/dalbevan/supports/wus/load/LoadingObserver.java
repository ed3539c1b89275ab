package com.belsanex.tmbmobile.ui.dalbevan.supports.wus.load;

import androidx.lifecycle.Observer;

import kotlin.Function;

import s10.l_2;

import t10.j_2;
import t10.p_2;

/**
 * Wraps a function as a LiveData Observer. Equality and hash come from the wrapped function, so
 * two wrappers around the same function count as one observer.
 */
final class LoadingObserver
        implements Observer, j_2 {

    private final l_2 function;

    LoadingObserver(l_2 function) {

        p_2.j(
                function,
                "function"
        );

        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {

        // Forwards the raw value, null included; setLoadingVisibility ignores null.
        function.invoke(value);
    }

    @Override
    public final Function b() {
        return function;
    }

    @Override
    public final boolean equals(Object other) {

        // Only objects that are both Observer and j_2 can compare equal; anything else is unequal.
        if (other instanceof Observer &&
                other instanceof j_2) {

            return p_2.e(
                    b(),
                    ((j_2) other).b()
            );
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return b().hashCode();
    }
}
