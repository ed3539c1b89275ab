/*
 * Function1 singleton that ignores its argument and always returns null; one shared INSTANCE
 * serves every caller.
 */
package app.lasttrip;

import kotlin.jvm.functions.Function1;

public final class EmptyCallback implements Function1 {
        public static final EmptyCallback INSTANCE = new EmptyCallback();

        @Override
        public final Void invoke(Object it) {
            return null;
          }
      }
