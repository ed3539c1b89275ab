/*
 * Turns an element key function into an index key function for stops. keyAt fetches the stop at
 * the index and returns the key function's result for it. An index outside the list throws from
 * List.get.
 */
package app.subscriptions.composables;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class StopKeyFunction implements Function1 {
   final Function1 keyFunction;
   final List stops;

   public StopKeyFunction(Function1 keyFunction, List stops) {
      this.keyFunction = keyFunction;
      this.stops = stops;
   }

   public final Object keyAt(int index) {
      return this.keyFunction.invoke(this.stops.get(index));
   }

   @Override
   public Object invoke(Object index) {
      return this.keyAt(((Number)index).intValue());
   }
}
