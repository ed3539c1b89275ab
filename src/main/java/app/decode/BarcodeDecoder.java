/*
 * Decodes a MaxiCode symbol from a sampled bit matrix. It reads the raw codewords and runs
 * Reed-Solomon correction over GF(64), first on the primary block and then on the two interleaved
 * halves of the secondary block. The joined data codewords then go to BitStreamParser together
 * with the mode value. The primary block must be corrected first, because its first codeword picks
 * the secondary layout.
 */
package app.decode;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;

import java.util.Map;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

public final class BarcodeDecoder {
    private final com.google.zxing.common.reedsolomon.ReedSolomonDecoder rsDecoder = new com.google.zxing.common.reedsolomon.ReedSolomonDecoder(com.google.zxing.common.reedsolomon.GenericGF.MAXICODE_FIELD_64);

    /**
     * Runs error correction over one block; mode 0 takes every codeword,
     * modes 1 and 2 take the odd or even interleaved ones.
     */
    private void correctBlock(byte[] bytes, int start, int dataCount, int ecCount, int mode) throws ChecksumException {
        int total = dataCount + ecCount;
        int divisor = mode == 0 ? 1 : 2;
        // In modes 1 and 2 each half holds half the codewords: 124 in total gives 62 entries, and
        // 40 EC codewords give 20 EC symbols per half.
        int[] codewords = new int[total / divisor];
        int index = 0;
        for (int i = 0; i < total; i++) {
            // Mode 1 picks the even positions i = 0, 2, 4 into slots 0, 1, 2, and mode 2 picks the
            // odd positions 1, 3, 5 into the same slots.
            if (mode == 0 || i % 2 == mode - 1) {
                codewords[i / divisor] = bytes[i + start] & 255;
            }
        }
        try {
            this.rsDecoder.decode(codewords, ecCount / divisor);
            // Only data positions are written back; the corrected EC symbols are not needed,
            // because decode copies only data codewords onward.
            while (index < dataCount) {
                if (mode == 0 || index % 2 == mode - 1) {
                    bytes[index + start] = (byte) codewords[index / divisor];
                }
                index++;
            }
        } catch (ReedSolomonException e) {
            // A block with more errors than the EC codewords can repair surfaces as a
            // ChecksumException.
            throw ChecksumException.getChecksumInstance();
        }
    }

    public com.google.zxing.common.DecoderResult decode(BitMatrix bitMatrix, Map hints) throws ChecksumException, FormatException {
        BitMatrixParser parser = new BitMatrixParser(bitMatrix);
        byte[] bytes = parser.readCodewords();

        correctBlock(bytes, 0, 10, 10, 0);

        // The low four bits of the corrected first codeword choose the layout: 2 through 4 mean 84
        // data and 40 EC codewords, 5 means 68 and 56, and any other value is rejected.
        int LSB = bytes[0] & 0xF;

        switch (LSB) {
            case 2:
            case 3:
            case 4:
                correctBlock(bytes, 20, 84, 40, 1);
                correctBlock(bytes, 20, 84, 40, 2);
                break;
            case 5:
                correctBlock(bytes, 20, 68, 56, 1);
                correctBlock(bytes, 20, 68, 56, 2);
                break;
            default:
                throw FormatException.getFormatInstance();
        }

        // Primary EC at 10..19 and all secondary EC are dropped, so mode 2 yields 10 + 84 = 94
        // bytes and mode 5 yields 10 + 68 = 78.
        byte[] corrected = new byte[10 + ((LSB <= 4) ? 84 : 68)];
        System.arraycopy(bytes, 0, corrected, 0, 10);
        System.arraycopy(bytes, 20, corrected, 10, corrected.length - 10);

        return BitStreamParser.decode(corrected, LSB);
    }
}
