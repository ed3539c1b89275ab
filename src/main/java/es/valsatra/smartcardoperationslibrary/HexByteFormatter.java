/*
 * One-argument function object, shared through INSTANCE, that renders each byte in hex for
 * joinToString.
 */
package es.valsatra.smartcardoperationslibrary;

import java.util.Arrays;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Formats a single byte as two lowercase hex digits
final class HexByteFormatter extends Lambda implements Function1 {
   public static final HexByteFormatter INSTANCE = new HexByteFormatter();

   HexByteFormatter() {
      super(1);
   }

   public final CharSequence invoke(byte b) {
      // For a Byte argument, %x formats the unsigned value, so (byte)-1 gives "ff" and 5 gives
      // "05".
      String s = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1));
      return s;
   }

   @Override
   public Object invoke(Object o) {
      // The generic entry point unboxes any Number to a byte before formatting it.
      return invoke(((Number)o).byteValue());
   }
}
