/*
 * Adapts a one-argument function into a LiveData Observer, forwarding each emitted value to it.
 * Equality and hash code come from the wrapped function, so two wrappers around the same function
 * count as one observer.
 */
package com.belsanex.tmbmobile.ui.nearby.bikeDonkey;

import androidx.lifecycle.Observer;

import kotlin.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class ObserverWrapper implements Observer, FunctionAdapter {
   private final Function1 function;

   ObserverWrapper(Function1 function) {
      super();
      Intrinsics.checkNotNullParameter(function, "function");
      this.function = function;
   }

   @Override
   public final void onChanged(Object p0) {
      this.function.invoke(p0);
   }

   @Override
   public final Function getFunctionDelegate() {
      return this.function;
   }

   @Override
   public final boolean equals(Object other) {
      // Only another Observer that is also a FunctionAdapter can be equal, and only when their
      // delegates are equal.
      if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
         return false;
      }

      return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
   }

   @Override
   public final int hashCode() {
      return this.getFunctionDelegate().hashCode();
   }
}
