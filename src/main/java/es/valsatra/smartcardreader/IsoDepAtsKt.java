/*
 * Turns the 11 historical bytes of an ISO-DEP card into a bit string and slices fixed bit ranges
 * into integer and text fields. It also rebuilds a raw ATS by putting five header bytes in front.
 */
package es.valsatra.smartcardreader;

import android.nfc.tech.IsoDep;

import java.util.List;

public final class IsoDepAtsKt {
    public static final AtsStructure parseAts(IsoDep isoDep) {
        // Only 11 bytes (88 bits) are accepted, because the fixed ranges below end at bit 88.
        if (isoDep.getHistoricalBytes().length != 11) {
            throw new IllegalStateException(("IsoDep.getAtsStructure(): Unsupported IsoDep historical bytes length -> " + isoDep.getHistoricalBytes().length));
        }
        byte[] historicalBytes = isoDep.getHistoricalBytes();
        // Every byte as 8 bits, most significant bit first
        StringBuilder stringBuilder = new StringBuilder();
        for (byte element : historicalBytes) {
            for (int index = 7; -1 < index; index--) {
                // Shifting and then masking reads one bit even from negative bytes: -127 (0x81)
                // gives 10000001.
                stringBuilder.append(element >> index & 1);
            }
        }
        String result = stringBuilder.toString();
        String binaryString = result;
        String substring = binaryString.substring(0, 1);
        int tAtsFormatIdentifier = Integer.parseInt(substring, kotlin.text.CharsKt.checkRadix(2));
        // 16 bits, so exactly two characters.
        String substring2 = binaryString.substring(1, 17);
        // Owner id: each group of 8 bits is one character
        StringBuilder idOwnerBuilder = new StringBuilder();
        for (String chunk : (List<String>) kotlin.text.StringsKt.chunked(substring2, 8)) {
            idOwnerBuilder.append((char) Integer.parseInt(chunk, kotlin.text.CharsKt.checkRadix(2)));
        }
        String stringFromBinary = idOwnerBuilder.toString();
        // Bits 17 to 27 are not used
        binaryString.substring(17, 28);
        // Bits 33 to 37 hold the card code, for example 00011 → 3 → CIPURSE_T; a code missing from
        // byCode falls back to UNDEFINED.
        CardType cardType = CardType.byCode.get(Integer.valueOf(Integer.parseInt(binaryString.substring(33, 38), kotlin.text.CharsKt.checkRadix(2))));
        // The first header byte is the length, 11 + 5 = 16, followed by four fixed bytes and then
        // the historical bytes. The other fields come from bits 28-32, 38-40, 41-49, 50-55 and
        // 56-87; the last 32 are parsed as a long so that a leading 1 stays positive.
        AtsStructure atsStructure = new AtsStructure(kotlin.collections.ArraysKt.plus(new byte[]{(byte) (isoDep.getHistoricalBytes().length + 5), 120, 119, 116, 3}, isoDep.getHistoricalBytes()), new HistoricalBytesStructure(tAtsFormatIdentifier, stringFromBinary, Integer.parseInt(binaryString.substring(28, 33), kotlin.text.CharsKt.checkRadix(2)), cardType != null ? cardType : CardType.UNDEFINED, Integer.parseInt(binaryString.substring(38, 41), kotlin.text.CharsKt.checkRadix(2)), Integer.parseInt(binaryString.substring(41, 50), kotlin.text.CharsKt.checkRadix(2)), Integer.parseInt(binaryString.substring(50, 56), kotlin.text.CharsKt.checkRadix(2)), Long.parseLong(binaryString.substring(56, 88), kotlin.text.CharsKt.checkRadix(2))));
        return atsStructure;
    }
}
