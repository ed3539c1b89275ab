package app.decode;

import fu.d_2;
import fu.h_2;

import java.util.Map;

import mu.b_2;
import ou.e_2;

public final class BarcodeDecoder {
    private final ou.c_2 rsDecoder = new ou.c_2(ou.a_2.o);

    /**
     * Runs error correction over one block; mode 0 takes every codeword,
     * modes 1 and 2 take the odd or even interleaved ones.
     */
    private void correctBlock(byte[] bytes, int start, int dataCount, int ecCount, int mode) throws d_2 {
        int total = dataCount + ecCount;
        int divisor = mode == 0 ? 1 : 2;
        // Interleaved modes hold half the codewords: 84 + 40 = 124 bytes gives 62 per mode.
        int[] codewords = new int[total / divisor];
        int index = 0;
        for (int i = 0; i < total; i++) {
            if (mode == 0 || i % 2 == mode - 1) {
                codewords[i / divisor] = bytes[i + start] & 255;
            }
        }
        try {
            // The error-correction count is halved the same way, 40 becoming 20 per interleave.
            this.rsDecoder.a(codewords, ecCount / divisor);
            // Only data positions are written back; correction bytes keep their read values.
            while (index < dataCount) {
                if (mode == 0 || index % 2 == mode - 1) {
                    bytes[index + start] = (byte) codewords[index / divisor];
                }
                index++;
            }
        } catch (e_2 e) {
            throw d_2.a();
        }
    }

    public mu.e_2 decode(b_2 bitMatrix, Map hints) throws d_2, h_2 {
        BitMatrixParser parser = new BitMatrixParser(bitMatrix);
        byte[] bytes = parser.readCodewords();

        // The first 20 bytes are corrected on their own because their low nibble picks the layout
        // of the rest.
        correctBlock(bytes, 0, 10, 10, 0);

        // Values 2–4 mean 84 data plus 40 correction bytes; 5 means 68 plus 56. Anything else
        // fails.
        int LSB = bytes[0] & 0xF;

        switch (LSB) {
            case 2:
            case 3:
            case 4:
                // Both interleaves must be corrected before the data is copied out.
                correctBlock(bytes, 20, 84, 40, 1);
                correctBlock(bytes, 20, 84, 40, 2);
                break;
            case 5:
                correctBlock(bytes, 20, 68, 56, 1);
                correctBlock(bytes, 20, 68, 56, 2);
                break;
            default:
                throw h_2.a();
        }

        // Correction bytes are dropped: 10 + 84 = 94 bytes for values 2–4, 10 + 68 = 78 for 5.
        byte[] corrected = new byte[10 + ((LSB <= 4) ? 84 : 68)];
        System.arraycopy(bytes, 0, corrected, 0, 10);
        System.arraycopy(bytes, 20, corrected, 10, corrected.length - 10);

        return BitStreamParser.decode(corrected, LSB);
    }
}
