/*
 * Turns an element key function into an index key function. keyAt reads the element at the index
 * from the captured list and returns the key function's result for it. An index outside the list
 * throws from List.get.
 */
package app.subscriptions.composables;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LineKeyFunction implements Function1 {
   final Function1 keyFunction;
   final List lines;

   public LineKeyFunction(Function1 keyFunction, List lines) {
      this.keyFunction = keyFunction;
      this.lines = lines;
   }

   public final Object keyAt(int index) {
      return this.keyFunction.invoke(this.lines.get(index));
   }

   @Override
   public Object invoke(Object index) {
      return this.keyAt(((Number)index).intValue());
   }
}
