/*
 * Converts a byte array to uppercase hexadecimal text, two characters per byte.
 */
package es.valsatra.smartcardreader;

import java.nio.charset.StandardCharsets;

public final class HexUtils {
    public static final byte[] hexDigits = "0123456789ABCDEF".getBytes(StandardCharsets.US_ASCII);

    public static String toHexString(byte[] value) {
        byte[] hex = new byte[value.length * 2];
        for (int i = 0; i < value.length; i++) {
            byte b = value[i];
            int i2 = i * 2;
            // Masking with 255 before the shift stops sign extension: byte -1 (0xFF) gives index
            // 15 for both digits, so "FF".
            hex[i2] = hexDigits[(b & 255) >>> 4];
            hex[i2 + 1] = hexDigits[b & 15];
        }
        return new String(hex, StandardCharsets.UTF_8);
    }
}
