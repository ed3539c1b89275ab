package index;

import java.util.List;

/**
 * Utility class to build bitmaps from a list of range pairs.
 */
abstract class BitmapBuilder {

    /*
     * Every value is written as 12 bits, most significant bit first.
     * The first pair contributes only its end value; each following pair
     * contributes its start value and, if present, its end value.
     */
    static com.google.zxing.common.BitArray buildBitmap(List rangePairs) {
        int bitCnt = 0;
        // Three pairs give 5 values (60 bits), or 4 values (48 bits) when the last pair has no
        // end. Only the last pair may omit its end.
        int rawBitMapSize = (rangePairs.size() << 1) - 1;

        // the last pair may have no end value
        if (((RangePair) rangePairs.get(rangePairs.size() - 1)).getEnd() == null) {
            rawBitMapSize--;
        }

        com.google.zxing.common.BitArray bitmap = new com.google.zxing.common.BitArray(rawBitMapSize * 12);

        int bitIndex = 0;
        // The list must be non-empty and the first pair must have an end. Otherwise get or getEnd
        // throws.
        int value = ((RangePair) rangePairs.get(0)).getEnd().getValue();

        for (; bitCnt < 12; bitCnt++) {
            // value has bit set
            if (((1 << (11 - bitCnt)) & value) != 0) {
                bitmap.set(bitIndex);
            }
            bitIndex++;
        }

        // Values are written in list order, each pair's start before its end.
        for (int i = 1; i < rangePairs.size(); i++) {
            RangePair pair = (RangePair) rangePairs.get(i);
            value = pair.getStart().getValue();
            for (bitCnt = 0; bitCnt < 12; bitCnt++) {
                if (((1 << (11 - bitCnt)) & value) != 0) {
                    bitmap.set(bitIndex);
                }
                bitIndex++;
            }

            if (pair.getEnd() != null) {
                value = pair.getEnd().getValue();
                for (bitCnt = 0; bitCnt < 12; bitCnt++) {
                    if (((1 << (11 - bitCnt)) & value) != 0) {
                        bitmap.set(bitIndex);
                    }
                    bitIndex++;
                }
            }
        }
        return bitmap;
    }

}
