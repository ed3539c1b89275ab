/*
 * Adapts a Kotlin Function1 into a LiveData Observer and passes each emitted value straight to the
 * function.
 */
package com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.deleteAccount;

import androidx.lifecycle.Observer;

import kotlin.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class FunctionObserver<T> implements Observer<T>, FunctionAdapter {
    private final Function1 function;
    
    @Override
    public final void onChanged(T value) {
        function.invoke(value);
    }
    
    @Override
    public final Function getFunctionDelegate() {
        return function;
    }
    
    @Override
    public final boolean equals(Object other) {
        // Equality rests on the wrapped function, so two adapters around the same function count
        // as the same observer. hashCode uses the same function so the two stay consistent.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
    
    FunctionObserver(Function1 function) {
        super();
        this.function = function;
    }
}
