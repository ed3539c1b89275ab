/*
 * Locates a dark quadrilateral in a binary image. findCorners starts from a small square around a
 * chosen point and pushes each side outward until that side stops crossing black pixels, repeating
 * all four sides until a pass grows none. Diagonal sweeps in from each rectangle corner then take
 * the first black pixel met as a shape corner, and expandCorners reorders and shifts the four
 * points. A side reaching the image border, or a sweep that finds nothing, throws
 * NotFoundException.
 */
package app.geometry;

import com.google.zxing.ResultPoint;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;

public final class QuadrilateralDetector {

  private final BitMatrix image;

  private final int height;
  private final int width;
  /**
   * Inclusive bounds of the starting square, fixed at construction and checked to lie inside the
   * image.
   */
  private final int minX;
  private final int maxX;
  private final int minY;
  private final int maxY;

  public QuadrilateralDetector(BitMatrix image) throws NotFoundException {
    // Uses size 10 at the image centre, so a 100x80 image starts from x 45..55 and y 35..45, and
    // an image with either side under 11 pixels throws.
    this(image, 10, image.getWidth() / 2, image.getHeight() / 2);
  }

  // Returns the corners in a fixed order, each moved by one pixel depending on which half of the image it lies in.
  private ResultPoint[] expandCorners(ResultPoint a, ResultPoint b, ResultPoint c, ResultPoint d) {
    // With the argument order used in findCorners, a is the corner found near (right, bottom), b
    // near (left, bottom), c near (right, top) and d near (left, top); both branches return them
    // as the (left, top), (left, bottom), (right, top), (right, bottom) points, and a alone picks
    // the branch.
    float cornerTopLeftX = a.getX();
    float cornerTopLeftY = a.getY();
    float cornerTopRightX = b.getX();
    float cornerTopRightY = b.getY();
    float cornerBottomLeftX = c.getX();
    float cornerBottomLeftY = c.getY();
    float cornerBottomRightX = d.getX();
    float cornerBottomRightY = d.getY();
    if (cornerTopLeftX < this.width / 2.0f) {
      return new ResultPoint[]{new ResultPoint(cornerBottomRightX - 1.0f, cornerBottomRightY + 1.0f),
          new ResultPoint(cornerTopRightX + 1.0f, cornerTopRightY + 1.0f),
          new ResultPoint(cornerBottomLeftX - 1.0f, cornerBottomLeftY - 1.0f),
          new ResultPoint(cornerTopLeftX + 1.0f, cornerTopLeftY - 1.0f),

      };
    } else {
      return new ResultPoint[]{new ResultPoint(cornerBottomRightX + 1.0f, cornerBottomRightY + 1.0f),
          new ResultPoint(cornerTopRightX + 1.0f, cornerTopRightY - 1.0f),
          new ResultPoint(cornerBottomLeftX - 1.0f, cornerBottomLeftY + 1.0f),
          new ResultPoint(cornerTopLeftX - 1.0f, cornerTopLeftY - 1.0f),

      };
    }
  }

  /**
   * Scans the inclusive range a..b along row fixed when horizontal, otherwise along column fixed,
   * and stops at the first black pixel.
   */
  private boolean containsBlackPoint(int a, int b, int fixed, boolean horizontal) {
    if (horizontal) {
      for (int x = a; x <= b; x++) {
        if (image.get(x, fixed)) {
          return true;
        }
      }
    } else {
      for (int y = a; y <= b; y++) {
        if (image.get(fixed, y)) {
          return true;
        }
      }
    }
    return false;
  }

  private ResultPoint findBlackPointOnSegment(float aX, float aY, float bX, float bY) {
    // Samples dist points from a toward b, never b itself; for a=(5,9) and b=(6,10), 1.41 rounds
    // to 1 so only (5,9) is tested, and a dist of 0 tests nothing and returns null.
    int dist = MathUtils.round(MathUtils.distance(aX, aY, bX, bY));
    float xStep = (bX - aX) / dist;
    float yStep = (bY - aY) / dist;
    for (int i = 0; i < dist; i++) {
      int x = MathUtils.round(aX + i * xStep);
      int y = MathUtils.round(aY + i * yStep);
      if (image.get(x, y)) {
        return new ResultPoint(x, y);
      }
    }
    return null;
  }

  public ResultPoint[] findCorners() throws NotFoundException {
    int left = minX;
    int right = maxX;
    int top = minY;
    int bottom = maxY;
    boolean error = false;
    boolean foundRight = false;
    boolean foundBottom = false;
    boolean foundLeft = false;
    boolean foundTop = false;
    boolean foundAny = false;
    boolean borderGrew = true;

    // Grow the rectangle outwards as long as one of its borders still touches a black point.
    while (borderGrew) {
      borderGrew = false;

      // Until this side has touched black, white columns are skipped outward as well; once it has,
      // the first white column stops it, so right ends on a white column just past the black.
      boolean rightEdge = true;
      while ((rightEdge || !foundRight) && right < this.width) {
        rightEdge = containsBlackPoint(top, bottom, right, false);
        if (rightEdge) {
          right++;
          foundRight = true;
          borderGrew = true;
        } else if (!foundRight) {
          right++;
        }
      }

      // Hitting the image edge means the dark region is not enclosed, so the whole search fails.
      if (right >= this.width) {
        error = true;
        break;
      }

      boolean bottomEdge = true;
      while ((bottomEdge || !foundBottom) && bottom < this.height) {
        bottomEdge = containsBlackPoint(left, right, bottom, true);
        if (bottomEdge) {
          bottom++;
          foundBottom = true;
          borderGrew = true;
        } else if (!foundBottom) {
          bottom++;
        }
      }

      if (bottom >= this.height) {
        error = true;
        break;
      }

      boolean leftEdge = true;
      while ((leftEdge || !foundLeft) && left >= 0) {
        leftEdge = containsBlackPoint(top, bottom, left, false);
        if (leftEdge) {
          left--;
          foundLeft = true;
          borderGrew = true;
        } else if (!foundLeft) {
          left--;
        }
      }

      if (left < 0) {
        error = true;
        break;
      }

      boolean topEdge = true;
      while ((topEdge || !foundTop) && top >= 0) {
        topEdge = containsBlackPoint(left, right, top, true);
        if (topEdge) {
          top--;
          borderGrew = true;
          foundTop = true;
        } else if (!foundTop) {
          top--;
        }
      }

      if (top < 0) {
        error = true;
        break;
      }

      // Any growth sends all four sides round again, since a longer side can now cross black in
      // rows or columns it did not scan before.
      if (borderGrew) {
        foundAny = true;
      }
    }

    if (error || !foundAny) {
      throw NotFoundException.getNotFoundInstance();
    }

    int maxSize2 = right - left;

    ResultPoint aCorner = null;
    for (int i = 1; aCorner == null && i < maxSize2; i++) {
      // Each step cuts the (left, bottom) corner with a 45-degree segment one pixel further in, so
      // the first black pixel hit marks the shape's corner there; the other three sweeps mirror
      // this from their own rectangle corners.
      aCorner = findBlackPointOnSegment(left, bottom - i, left + i, bottom);
    }

    if (aCorner == null) {
      throw NotFoundException.getNotFoundInstance();
    }

    ResultPoint bCorner = null;
    for (int i = 1; bCorner == null && i < maxSize2; i++) {
      bCorner = findBlackPointOnSegment(left, top + i, left + i, top);
    }

    if (bCorner == null) {
      throw NotFoundException.getNotFoundInstance();
    }

    ResultPoint cCorner = null;
    for (int i = 1; cCorner == null && i < maxSize2; i++) {
      cCorner = findBlackPointOnSegment(right, top + i, right - i, top);
    }

    if (cCorner == null) {
      throw NotFoundException.getNotFoundInstance();
    }

    ResultPoint dCorner = null;
    for (int i = 1; dCorner == null && i < maxSize2; i++) {
      dCorner = findBlackPointOnSegment(right, bottom - i, right - i, bottom);
    }

    if (dCorner == null) {
      throw NotFoundException.getNotFoundInstance();
    }

    return expandCorners(dCorner, aCorner, cCorner, bCorner);
  }

  public QuadrilateralDetector(BitMatrix image, int size, int aX, int aY) throws NotFoundException {
    this.image = image;
    this.height = image.getHeight();
    this.width = image.getWidth();
    // Integer division: size 10 gives an 11-pixel span (centre plus or minus 5), while size 7
    // gives 7 (plus or minus 3).
    int halfSize = size / 2;
    this.minX = aX - halfSize;
    this.maxX = aX + halfSize;
    this.minY = aY - halfSize;
    this.maxY = aY + halfSize;
    if (minY < 0 || minX < 0 || maxY >= height || maxX >= width) {
      throw NotFoundException.getNotFoundInstance();
    }
  }
}
