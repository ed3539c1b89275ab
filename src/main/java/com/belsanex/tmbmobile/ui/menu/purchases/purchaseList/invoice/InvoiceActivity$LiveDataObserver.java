/*
 * Adapts a Kotlin one-argument function to a LiveData Observer: each onChanged call passes the new
 * value straight to the wrapped function and ignores what it returns. Equality and hash code come
 * from the wrapped function alone, so two adapters around the same function count as the same
 * observer.
 */
package com.belsanex.tmbmobile.ui.menu.purchases.purchaseList.invoice;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class InvoiceActivity$LiveDataObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    InvoiceActivity$LiveDataObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object other) {
        // Only another object that is both an Observer and a FunctionAdapter can be equal;
        // anything else, including null, gives false.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }
}
