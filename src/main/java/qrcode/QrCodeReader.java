package qrcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.common.DetectorResult;
import com.google.zxing.qrcode.decoder.Decoder;
import com.google.zxing.qrcode.decoder.QRCodeDecoderMetaData;
import com.google.zxing.qrcode.detector.Detector;

import java.util.List;
import java.util.Map;

/**
 * This implementation can detect and decode QR Codes in an image.
 */
public class QrCodeReader implements Reader {

    /**
     * Shared empty array for pure-barcode results, which carry no finder-pattern positions.
     */
    private static final ResultPoint[] NO_POINTS = new ResultPoint[0];

    private final Decoder decoder = new Decoder();

    /**
     * Locates and decodes a QR code in an image.
     *
     * @return the decoded result
     * @throws NotFoundException if no QR code can be found
     * @throws FormatException if a QR code cannot be decoded
     * @throws ChecksumException if error correction fails
     */
    @Override
    public Result decode(BinaryBitmap image) throws FormatException, NotFoundException, ChecksumException {
        // Null hints select the full detector path, never pure-bits extraction.
        return decode(image, null);
    }

    @Override
    public final Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints)
            throws FormatException, NotFoundException, ChecksumException {
        DecoderResult decoderResult;
        ResultPoint[] points;
        // Only the presence of the PURE_BARCODE key matters; its value is ignored. This path skips
        // finder-pattern detection, so the result has no points.
        if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
            BitMatrix bits = extractPureBits(image.getBlackMatrix());
            decoderResult = decoder.decode(bits, hints);
            points = NO_POINTS;
        } else {
            DetectorResult detectorResult = new Detector(image.getBlackMatrix()).detect(hints);
            decoderResult = decoder.decode(detectorResult.getBits(), hints);
            points = detectorResult.getPoints();
        }

        // The mirrored correction runs only when the decoder reports this metadata; on the pure
        // path it gets the empty array.
        if (decoderResult.getOther() instanceof QRCodeDecoderMetaData) {
            ((QRCodeDecoderMetaData) decoderResult.getOther()).applyMirroredCorrection(points);
        }

        Result result = new Result(decoderResult.getText(), decoderResult.getRawBytes(), points, BarcodeFormat.QR_CODE);

        // Each metadata entry is added only when the decoder supplied it, so absent keys mean
        // unknown, not empty.
        List<byte[]> byteSegments = decoderResult.getByteSegments();
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.getECLevel();
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        // Sequence number and parity are only written together, and only for structured-append
        // symbols.
        if (decoderResult.hasStructuredAppend()) {
            result.putMetadata(ResultMetadataType.STRUCTURED_APPEND_SEQUENCE, decoderResult.getStructuredAppendSequenceNumber());
            result.putMetadata(ResultMetadataType.STRUCTURED_APPEND_PARITY, decoderResult.getStructuredAppendParity());
        }

        return result;
    }

	/**
	 * The reader keeps no per-image state, so one instance and its decoder can be reused.
	 */
	@Override
	public void reset() {
		// do nothing
	}

    /**
     * This method detects a code in a "pure" image -- that is, pure monochrome image
     * which contains only an unrotated, unskewed, image of a code, with some white border
     * around it.
     */
    private static BitMatrix extractPureBits(BitMatrix image)
            throws NotFoundException {

        // Corners of the bounding box of all black pixels; null when the image has no black pixel.
        int[] leftTopBlack = image.getTopLeftOnBit();
        int[] rightBottomBlack = image.getBottomRightOnBit();
        if (leftTopBlack == null || rightBottomBlack == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        float moduleSize = calculateModuleSize(leftTopBlack, image);

        int top = leftTopBlack[1];
        int bottom = rightBottomBlack[1];
        int left = leftTopBlack[0];
        int right = rightBottomBlack[0];
        // A box one pixel wide or tall, or with reversed corners, cannot hold a code.
        if (left >= right || top >= bottom) {
            throw NotFoundException.getNotFoundInstance();
        }

        // Width is forced to the height; this fails if the widened right edge falls outside the
        // image.
        if (bottom - top != right - left) {
            // Assume it's a square, so use height as the width
            right = left + (bottom - top);
            if (right >= image.getWidth()) {
                throw NotFoundException.getNotFoundInstance();
            }
        }

        // Corner coordinates are inclusive, hence the +1. For example, a 210 px box at module size
        // 10 gives 21 modules.
        int matrixWidth = Math.round((right - left + 1) / moduleSize);
        int matrixHeight = Math.round((bottom - top + 1) / moduleSize);
        if (matrixWidth <= 0 || matrixHeight <= 0) {
            throw NotFoundException.getNotFoundInstance();
        }
        if (matrixHeight != matrixWidth) {
            // Only possibly decode square regions
            throw NotFoundException.getNotFoundInstance();
        }

        // Sample each module at its center; if the last module then lies past the black area,
        // pull the grid back by at most half a module
        int halfMod = (int) (moduleSize / 2.0f);
        // For example, module size 10 gives halfMod 5, so sampling starts 5 px into the first
        // module.
        top += halfMod;
        left += halfMod;
        // The last sample row is top + (h-1)*moduleSize. For example, top 105, h 21 and size 10
        // give 305 against bottom 309, so no shift is needed.
        int overPadDown = top + (int) ((matrixHeight - 1) * moduleSize) - bottom;
        if (overPadDown > 0) {
            if (overPadDown <= halfMod) {
                top -= overPadDown;
            } else {
                throw NotFoundException.getNotFoundInstance();
            }
        }
        int overPadRight = left + (int) ((matrixWidth - 1) * moduleSize) - right;
        if (overPadRight > 0) {
            if (overPadRight <= halfMod) {
                left -= overPadRight;
            } else {
                throw NotFoundException.getNotFoundInstance();
            }
        }

        // Now just read off the bits
        BitMatrix bits = new BitMatrix(matrixWidth, matrixHeight);
        for (int y = 0; y < matrixHeight; y++) {
            // Positions are truncated, not rounded, so fractional module sizes drift by under a
            // pixel per module.
            int iOffset = top + (int) (y * moduleSize);
            for (int x = 0; x < matrixWidth; x++) {
                if (image.get(left + (int) (x * moduleSize), iOffset)) {
                    bits.set(x, y);
                }
            }
        }
        return bits;
    }

    /**
     * The finder pattern along the diagonal runs 1:1:3:1:1 modules, and the fifth colour change
     * lands just past it, 7 modules out. For example, 28 px gives a module size of 4.0.
     */
    private static float calculateModuleSize(int[] leftTopBlack, BitMatrix image) throws NotFoundException {

        // Walk diagonally from the top-left black pixel up to the fifth color change;
        // that distance is taken as 7 modules
        int bottomEdge = image.getHeight();
        int rightEdge = image.getWidth();
        int x = leftTopBlack[0];
        int y = leftTopBlack[1];
        boolean inBlack = true;
        int transitions = 0;
        while (x < rightEdge && y < bottomEdge) {
            if (inBlack != image.get(x, y)) {
                if (++transitions == 5) {
                    break;
                }
                inBlack = !inBlack;
            }
            x++;
            y++;
        }
        // Reaching the image edge before the fifth change means no finder pattern lies on the
        // diagonal.
        if (x == rightEdge || y == bottomEdge) {
            throw NotFoundException.getNotFoundInstance();
        }

        return (x - leftTopBlack[0]) / 7.0f;
    }

}
