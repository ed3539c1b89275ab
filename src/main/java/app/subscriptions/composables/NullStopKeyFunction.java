/*
 * Shared stateless key function that returns null for every element. buildLazyList wraps it in
 * StopKeyFunction, so every stop row key is null.
 */
package app.subscriptions.composables;

import kotlin.jvm.functions.Function1;

public final class NullStopKeyFunction implements Function1 {
   public static final NullStopKeyFunction INSTANCE = new NullStopKeyFunction();

   @Override
   public final Void invoke(Object it) {
      return null;
   }
}
