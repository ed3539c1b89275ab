package com.belsanex.tmbmobile.ui.nearby.bikeDonkey;

import androidx.lifecycle.Observer;

import kotlin.Function;

import s10.l_2;

import t10.j_2;
import t10.p_2;

/**
 * Adapts a one-argument function to a LiveData Observer. Equality and hash follow the wrapped
 * function, so two wrappers of the same function compare equal.
 */
final class ObserverWrapper implements Observer, j_2 {
   private final l_2 function;

   ObserverWrapper(l_2 function) {
      super();
      p_2.j(function, "function");
      this.function = function;
   }

   @Override
   public final void onChanged(Object p0) {
      this.function.invoke(p0);
   }

   @Override
   public final Function b() {
      return this.function;
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof Observer) || !(other instanceof j_2)) {
         return false;
      }

      return p_2.e(this.b(), ((j_2) other).b());
   }

   @Override
   public final int hashCode() {
      return this.b().hashCode();
   }
}
