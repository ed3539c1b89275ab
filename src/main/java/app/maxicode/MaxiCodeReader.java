package app.maxicode;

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
import com.google.zxing.maxicode.decoder.Decoder;

import java.util.Map;

/**
 * This implementation can decode a MaxiCode in a pure image.
 */
public final class MaxiCodeReader implements Reader {

  /**
   * One shared empty array serves every result, because a pure-image decode has no finder or
   * corner points to report.
   */
  private static final ResultPoint[] NO_POINTS = new ResultPoint[0];

  private final Decoder decoder = new Decoder();

  /** Locates and decodes a MaxiCode in an image. */
  @Override
  public Result decode(BinaryBitmap image) throws ChecksumException, FormatException, NotFoundException {
    return decode(image, null);
  }

  /**
   * Locates and decodes a MaxiCode in an image.
   *
   * @param image {@link BinaryBitmap} to decode
   */
  @Override
  public Result decode(BinaryBitmap image, Map<DecodeHintType,?> hints) throws ChecksumException, FormatException, NotFoundException {
    // Only PURE_BARCODE mode is supported, since there is no detection step.
    if (hints == null || !hints.containsKey(DecodeHintType.PURE_BARCODE)) {
      // Without hints, or without PURE_BARCODE among them, decoding stops here. The image is never
      // sampled.
      throw NotFoundException.getNotFoundInstance();
    }
    BitMatrix matrix = sampleGrid(image.getBlackMatrix());

    DecoderResult decoderResult = decoder.decode(matrix, hints);
    Result result = new Result(decoderResult.getText(),
        decoderResult.getRawBytes(),
        NO_POINTS,
        BarcodeFormat.MAXICODE);
    String ecLevel = decoderResult.getECLevel();
    if (ecLevel != null) {
      result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
    }
    return result;
  }

  @Override
  public void reset() {
    // do nothing
  }

  /**
   * Samples the 30x33 module grid from the bounding box of the set bits;
   * odd rows are shifted right by half a module.
   *
   * @param bitMatrix {@link BitMatrix} to sample using grid
   */
  private static BitMatrix sampleGrid(BitMatrix bitMatrix) throws NotFoundException {
    // Holds left, top, width and height of the box around all set bits. It is null when no bit is
    // set.
    int[] topLeft = bitMatrix.getEnclosingRectangle();
    if (topLeft == null) {
      throw NotFoundException.getNotFoundInstance();
    }
    int left = topLeft[0];
    int top = topLeft[1];
    int width = topLeft[2];
    int height = topLeft[3];
    int matrixWidth = 30;
    int matrixHeight = 33;

    BitMatrix newBits = new BitMatrix(matrixWidth, matrixHeight);
    for (int y = 0; y < matrixHeight; y++) {
      // Samples the middle of each of the 33 row bands. With height 66, row 0 reads top + (0 + 33)
      // / 33 = top + 1.
      int iy = top + (y * height + height / 2) / matrixHeight;
      // Odd rows get half the box width added before the divide by 30, which shifts them by half a
      // module.
      int xOffset = (y & 0x01) != 0 ? width / 2 : 0;
      for (int x = 0; x < matrixWidth; x++) {
        // With width 60, column 0 reads left + 1 on even rows and left + (0 + 30 + 30) / 30 = left
        // + 2 on odd rows.
        int ix = left + (x * width + width / 2 + xOffset) / matrixWidth;
        if (bitMatrix.get(ix, iy)) {
          newBits.set(x, y);
        }
      }
    }
    return newBits;
  }
}
