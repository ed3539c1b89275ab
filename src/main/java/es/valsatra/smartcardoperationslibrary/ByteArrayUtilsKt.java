/*
 * Helpers that turn a byte array into a hexadecimal string or a number.
 */
package es.valsatra.smartcardoperationslibrary;

import kotlin.collections.ArraysKt;

public final class ByteArrayUtilsKt {

    public static final String toHexString(byte[] bytes) {
        // Joins each byte's two-digit form with no separator and no length limit, then upper-cases
        // it, so {0x0A, 0xFF} gives "0AFF".
        String hex = ArraysKt.joinToString(bytes, "", "", "", -1, "...", HexByteFormatter.INSTANCE).toUpperCase();
        return hex;
    }

    // Reads the bytes as a big-endian unsigned number
    public static final long toLong(byte[] bytes) {
        int length = bytes.length;
        long value = 0L;
        for (int i = 0; i < length; i++) {
            // Each step shifts the earlier bytes up eight bits: {0x01, 0x02} gives 258, an empty
            // array gives 0, and past eight bytes only the last eight remain.
            value = (value << 8) + (bytes[i] & 0xFF);
        }
        return value;
    }

}
