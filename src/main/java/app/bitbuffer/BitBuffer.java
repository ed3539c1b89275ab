/*
 * Owns a fixed array of BitBlocks and a cursor that starts at -1, so advance must run before the
 * first current call or the array lookup throws. toBitPlanes turns the blocks into rows of
 * expanded bytes, with each block repeated bytesOfSupport times.
 */
package app.bitbuffer;

public final class BitBuffer {

    private final BitBlock[] blocks;
    private final int blockSize;
    private final int blockCount;
    private int index;

    BitBuffer(int blockCount, int blockSize) {
        this.blocks = new BitBlock[blockCount];
        for (int i = 0, len = blocks.length; i < len; i++) {
            this.blocks[i] = new BitBlock((4 + blockSize) * 17 + 1);
        }
        this.blockSize = 17 * blockSize;
        this.blockCount = blockCount;
        index = -1;
    }

    BitBlock current() {
        return blocks[index];
    }

    public byte[][] toBitPlanes(int blockExpansionFactor, int bytesOfSupport) {
        var expandedBitPlanesSize = blockCount * bytesOfSupport;
        var expandedBitPlaneSize = blockSize * blockExpansionFactor;
        var result = new byte[expandedBitPlanesSize][expandedBitPlaneSize];
        for (int i = 0, len = blockCount * bytesOfSupport; i < len; i++) {
            // Rows are filled from the end. With 2 blocks and bytesOfSupport 3, block 0 fills rows
            // 5, 4 and 3, and block 1 fills rows 2, 1 and 0. Each row is the new array that expand
            // returns.
            result[len - i - 1] = blocks[i / bytesOfSupport].expand(blockExpansionFactor);
        }
        return result;
    }

    void advance() {
        ++index;
    }
}
