/*
 * Shared stateless key function that returns null for every element. buildLazyList wraps it in
 * LineKeyFunction, so every line row key is null.
 */
package app.subscriptions.composables;

import kotlin.jvm.functions.Function1;

public final class NullLineKeyFunction implements Function1 {
   public static final NullLineKeyFunction INSTANCE = new NullLineKeyFunction();

   @Override
   public final Void invoke(Object it) {
      return null;
   }
}
