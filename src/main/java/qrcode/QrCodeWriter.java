/*
 * Renders text as a QR code BitMatrix. encode checks its arguments, reads the error-correction and
 * margin hints, and has the ZXing Encoder build the module matrix. renderResult then scales that
 * matrix into the requested size. The output is never smaller than the code plus its quiet zone on
 * each side.
 */
package qrcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.encoder.Encoder;
import com.google.zxing.qrcode.encoder.QRCode;

import java.util.Map;

/**
 * This object renders a QR Code as a BitMatrix.
 */
public final class QrCodeWriter implements Writer {

    /**
     * Default quiet-zone width in modules on each side, which the MARGIN hint can replace.
     */
    private static final int QUIET_ZONE_SIZE = 4;

    @Override
    public BitMatrix encode(String contents,
                            BarcodeFormat format,
                            int width,
                            int height) throws WriterException {
        return encode(contents, format, width, height, null);
    }

    @Override
    public BitMatrix encode(String contents,
                                           BarcodeFormat format,
                                           int width,
                                           int height,
                                           Map<EncodeHintType,?> hints) throws WriterException {

        // Empty contents are rejected before any encoding work is done.
        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }

        if (format != BarcodeFormat.QR_CODE) {
            throw new IllegalArgumentException("Can only encode QR_CODE, but got " + format);
        }

        // Zero is allowed; the output then takes the natural size of the code plus its quiet zone.
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Requested dimensions are too small: " + width + 'x' + height);
        }

        // Level L is used unless the ERROR_CORRECTION hint sets another.
        ErrorCorrectionLevel errorCorrectionLevel = ErrorCorrectionLevel.L;
        int quietZone = QUIET_ZONE_SIZE;
        if (hints != null) {
            if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
                // The hint is read through toString, so either the enum or its name is accepted;
                // an unknown name makes valueOf throw IllegalArgumentException.
                errorCorrectionLevel = ErrorCorrectionLevel.valueOf(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
            }
            if (hints.containsKey(EncodeHintType.MARGIN)) {
                // The margin is parsed from the hint's text, and a non-numeric value throws
                // NumberFormatException.
                quietZone = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
            }
        }

        // The hints are also passed on to the Encoder.
        QRCode code = Encoder.encode(contents, errorCorrectionLevel, hints);
        return renderResult(code, width, height, quietZone);
    }

    // Cells of the input matrix equal to 1 are drawn as square blocks of the output matrix,
    // centered and scaled by the largest whole factor that fits.
    private static BitMatrix renderResult(QRCode code, int width, int height, int quietZone) {
        ByteMatrix input = code.getMatrix();
        if (input == null) {
            throw new IllegalStateException();
        }
        int inputWidth = input.getWidth();
        int inputHeight = input.getHeight();
        // The quiet zone is counted on both sides. For example, 21 modules with a zone of 4 give
        // 29.
        int qrWidth = inputWidth + (quietZone << 1);
        int qrHeight = inputHeight + (quietZone << 1);
        int outputWidth = Math.max(width, qrWidth);
        int outputHeight = Math.max(height, qrHeight);

        // The scale is the largest whole factor that fits both directions. For example, a 100x100
        // request with 21 modules and a zone of 4 gives qrWidth 29, multiple 100/29 = 3 and
        // leftPadding (100 - 63) / 2 = 18. Leftover pixels become extra margin, not a larger
        // scale.
        int multiple = Math.min(outputWidth / qrWidth, outputHeight / qrHeight);
        // The padding is taken from the bare code width, so the quiet zone lies inside the
        // padding. For a 0x0 request the padding is (29 - 21) / 2 = 4, exactly the zone.
        int leftPadding = (outputWidth - (inputWidth * multiple)) / 2;
        int topPadding = (outputHeight - (inputHeight * multiple)) / 2;

        BitMatrix output = new BitMatrix(outputWidth, outputHeight);

        for (int inputY = 0, outputY = topPadding; inputY < inputHeight; inputY++, outputY += multiple) {
            // Write the contents of this row of the barcode
            for (int inputX = 0, outputX = leftPadding; inputX < inputWidth; inputX++, outputX += multiple) {
                if (input.get(inputX, inputY) == 1) {
                    // Each dark module fills a multiple-by-multiple block at its scaled position,
                    // and modules not equal to 1 stay unset.
                    output.setRegion(outputX, outputY, multiple, multiple);
                }
            }
        }
        return output;
    }

}
