/*
 * Kotlin one-argument function object that formats a number's byte value as two lowercase hex
 * digits: 10 gives "0a" and -1 gives "ff". One shared instance is exposed.
 */
package es.valsatra.smartcardreader;

import java.util.Arrays;

public final class HexByteFormatter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final HexByteFormatter instance = new HexByteFormatter();

    public HexByteFormatter() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        byte it = ((Number) value).byteValue();
        String format = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(it)}, 1));
        return format;
    }
}
