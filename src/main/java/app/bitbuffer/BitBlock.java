/*
 * Stores a fixed-length run of bits, one byte (0 or 1) per bit. write fills it from a cursor that
 * only moves forward, and expand stretches it by repeating each byte. Writing past the array
 * length throws ArrayIndexOutOfBoundsException.
 */
package app.bitbuffer;

final class BitBlock {

    private final byte[] bits;
    private int position;

    BitBlock(int realBlockSize) {
        this.bits = new byte[realBlockSize];
        this.position = 0;
    }

    private void setBit(int position, boolean bit) {
        bits[position] = (byte) (bit ? 1 : 0);
    }

    void write(boolean bit, int width) {
        for (var i = 0; i < width; i++) {
            setBit(position++, bit);
        }
    }

    byte[] expand(int blockExpansionFactor) {
        var originalBitPlaneSize = bits.length;
        var expandedBitPlaneSize = originalBitPlaneSize * blockExpansionFactor;
        var result = new byte[expandedBitPlaneSize];
        for (int i = 0, len = expandedBitPlaneSize; i < len; i++) {
            // Each source byte fills factor consecutive slots, so bits {1,0} with factor 3 give
            // {1,1,1,0,0,0}.
            result[i] = bits[i / blockExpansionFactor];
        }
        return result;
    }
}
