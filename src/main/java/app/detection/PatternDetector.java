/*
 * Looks for a left and a right bar pattern in a black-and-white matrix and returns one eight-slot
 * ResultPoint array per symbol holding the top and bottom ends of both, with null where a pattern
 * is absent. detect scans the matrix and, if nothing turns up, an inverted copy; findPatterns
 * walks down the rows through locatePoints, which finds the left pattern and then seeks the right
 * one from its top end. findEdgePoints tracks a pattern vertically using findSegment, which
 * matches runs within one row, and patternError scores those runs.
 */
package app.detection;

import com.google.zxing.ResultPoint;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Scans a BitMatrix for two bar patterns per symbol and collects their corners into eight-slot
 * ResultPoint arrays.
 */
public abstract class PatternDetector {
    /**
     * Relative widths of the alternating runs, set pixels first, of the left pattern (17 units in
     * all); the right pattern below sums to 18.
     */
    private static final int[] START_PATTERN_LEFT = {8, 1, 1, 1, 1, 1, 1, 3};
    private static final int[] START_PATTERN_RIGHT = {7, 1, 1, 3, 1, 1, 1, 2, 1};
    /**
     * Slot maps for uncrossArrangement: the left pattern's top start, top end, bottom start and
     * bottom end go to slots 0, 4, 1, 5, and the right pattern's to 6, 2, 7, 3.
     */
    private static final int[] SYNC_PATTERN = {0, 4, 1, 5};
    private static final int[] DATA_PATTERN = {6, 2, 7, 3};
    /**
     * A patternError result at or above this rejects the row.
     */
    private static final float MAX_AVG_VARIANCE = 0.42f;
    /**
     * Each run may stray from its expected width by at most this share of one unit width.
     */
    private static final float MAX_INDIVIDUAL_VARIANCE = 0.8f;

    /**
     * findEdgePoints drops a pattern whose bottom row lies fewer than this many rows below its
     * top.
     */
    private static final int MIN_QUIET_ZONE = 10;

    private static void uncrossArrangement(ResultPoint[] patternPoints, ResultPoint[] sourcePoints, int[] sequence) {
        for (int i = 0; i < sequence.length; i++) {
            int j = sequence[i];
            patternPoints[j] = sourcePoints[i];
        }
    }

    public static DetectionResult detect(BinaryBitmap image, Map hints, boolean multiple) throws NotFoundException {
        BitMatrix matrix = image.getBlackMatrix();
        List patterns = findPatterns(multiple, matrix);
        if (patterns.isEmpty()) {
            // Si no se encuentra nada, se reintenta con la matriz invertida
            matrix = matrix.clone();
            matrix.flip();
            patterns = findPatterns(multiple, matrix);

        }
        return new DetectionResult(matrix, patterns);
    }

    /**
     * In multiple mode each hit moves the search to the right pattern's top end, or the left
     * pattern's when slot 2 is empty; a miss after a hit restarts at column 0 five rows below the
     * lowest bottom corner so far; a miss with no hit before it ends the scan.
     */
    private static List findPatterns(boolean multiple, BitMatrix matrix) {
        List patterns = new ArrayList<>();
        int i = 0;

        int rowStep = 0;
        boolean found = false;

        while (i < matrix.getHeight()) {
            ResultPoint[] points = locatePoints(matrix, i, rowStep);

            if (points[0] != null || points[3] != null) {
                patterns.add(points);
                if (!multiple) {
                    break;
                }

                if (points[2] != null) {
                    rowStep = (int) points[2].getX();
                    i = (int) points[2].getY();
                } else {

                    rowStep = (int) points[4].getX();
                    i = (int) points[4].getY();
                }
                found = true;
                continue;
            } else if (found) {
                // Salta por debajo de los patrones ya encontrados y vuelve a la primera columna
                for (ResultPoint[] patternPoints : (List<ResultPoint[]>) patterns) {
                    ResultPoint startPoint = patternPoints[1];
                    if (startPoint != null) {
                        // Slots 1 and 3 are the two bottom rows: bottoms at 120 and 131 with i at
                        // 100 give 131, then 136 after the step below.
                        i = (int) Math.max(i, startPoint.getY());
                    }
                    startPoint = patternPoints[3];
                    if (startPoint != null) {
                        i = Math.max(i, (int) startPoint.getY());
                    }
                }

                i += 5;
                rowStep = 0;
                found = false;
                continue;
            }
            break;
        }
        return patterns;
    }

    /**
     * Returns {startX, endX} for the first stretch of row targetY, from near firstX, whose
     * alternating runs (set pixels first when direction is false) fit patternPixels, or null.
     * counters holds one run length per element and is zeroed on entry, so callers reuse one
     * buffer.
     */
    private static int[] findSegment(BitMatrix matrix, int firstX, int targetY, int maxWidth, boolean direction, int[] patternPixels, int[] counters) {
        Arrays.fill(counters, 0, counters.length, 0);
        int max = patternPixels.length;
        boolean isTarget = direction;

        int leftTolerance = 0;
        int currentX = firstX;

        // Retrocede como mucho 3 píxeles mientras el píxel esté activo
        while (matrix.get(currentX, targetY) && currentX > 0 && leftTolerance < 3) {
            leftTolerance = leftTolerance + 1;
            currentX = currentX - 1;
        }

        int startX = currentX;
        int state = 0;

        for (int x = currentX; x < maxWidth; x = x + 1) {
            if (matrix.get(x, targetY) ^ isTarget) {
                counters[state] = counters[state] + 1;
                continue;
            }
            // With every run filled and a colour change arriving, the window is scored; on failure
            // the first two runs are dropped and startX skips them, so the window still starts on
            // the same colour.
            if (state == max - 1) {
                if (patternError(counters, patternPixels, MAX_INDIVIDUAL_VARIANCE) < MAX_AVG_VARIANCE) {
                    return new int[]{startX, x};
                }
                startX = startX + (counters[0] + counters[1]);
                System.arraycopy(counters, 2, counters, 0, max - 2);
                counters[max - 2] = 0;
                counters[max - 1] = 0;
                state = state - 1;
            } else {
                state = state + 1;
            }
            counters[state] = 1;
            isTarget = !isTarget;
        }

        if (state == max - 1 && patternError(counters, patternPixels, MAX_INDIVIDUAL_VARIANCE) < MAX_AVG_VARIANCE) {
            return new int[]{startX, maxWidth - 1};
        }

        return null;
    }

    /**
     * Returns top start and end in slots 0 and 1 and bottom start and end in 2 and 3, or all null.
     * Rows are probed every five from startRow at column startX; a hit is walked up to its top
     * row, then followed down.
     */
    private static ResultPoint[] findEdgePoints(BitMatrix matrix, int maxRow, int maxWidth, int startRow, int startX, int[] patternPixels) {
        ResultPoint[] points = new ResultPoint[4];
        int[] counters = new int[patternPixels.length];

        int[] segment;

        int tolerance = 0;
        int y = startRow;

        while (y < maxRow) {
            int[] foundSegment = findSegment(matrix, startX, y, maxWidth, false, patternPixels, counters);
            if (foundSegment != null) {
                boolean found = true;
                // Sube mientras el patrón siga apareciendo en la fila anterior
                while (y > 0) {
                    y = y - 1;
                    segment = findSegment(matrix, startX, y, maxWidth, false, patternPixels, counters);
                    if (segment != null) {
                        foundSegment = segment;
                    } else {
                        y = y + 1;
                        break;
                    }
                }
                points[0] = new ResultPoint(foundSegment[0], y);
                points[1] = new ResultPoint(foundSegment[1], y);
                tolerance = found ? 1 : 0;
                break;
            }
            y = y + 5;
        }

        startRow = y + 1;

        if (tolerance != 0) {
            segment = new int[]{(int) points[0].getX(), (int) points[1].getX()};
            int count = 0;
            // Sigue el patrón hacia abajo admitiendo hasta 25 filas seguidas sin coincidencia
            while (startRow < maxRow) {
                int[] nextSegment = findSegment(matrix, segment[0], startRow, maxWidth, false, patternPixels, counters);
                // A row continues the pattern only if both ends lie within 4 pixels of the last
                // accepted row's ends; anything else is a miss.
                if (nextSegment != null && Math.abs(segment[0] - nextSegment[0]) < 5 && Math.abs(segment[1] - nextSegment[1]) < 5) {
                    segment = nextSegment;
                    count = 0;
                } else {
                    if (count > 25) {
                        break;
                    }
                    count = count + 1;
                }
                startRow = startRow + 1;
            }

            // Backs up to the last accepted row: last match at 200, misses on 201 to 227, break at
            // 227 with count 26, and 227 - 27 = 200.
            startRow = startRow - (count + 1);
            points[2] = new ResultPoint(segment[0], startRow);
            points[3] = new ResultPoint(segment[1], startRow);
        }

        // A top at row 40 and bottom at 48 spans 8 rows and is discarded; with no top found,
        // startRow is y + 1, so this also fires.
        if (startRow - y < MIN_QUIET_ZONE) {
            for (int j = 0; j < 4; j = j + 1) {
                points[j] = null;
            }
        }

        return points;
    }

    /**
     * The right pattern is sought from the left pattern's top end, so only to its right and from
     * its top row; without a left pattern the caller's position is kept.
     */
    private static ResultPoint[] locatePoints(BitMatrix matrix, int startRow, int startX) {
        int maxRow = matrix.getHeight();
        int maxWidth = matrix.getWidth();
        ResultPoint[] points = new ResultPoint[8];
        uncrossArrangement(points, findEdgePoints(matrix, maxRow, maxWidth, startRow, startX, START_PATTERN_LEFT), SYNC_PATTERN);

        ResultPoint syncPoint = points[4];
        if (syncPoint != null) {
            startX = (int) syncPoint.getX();
            startRow = (int) points[4].getY();
        }

        uncrossArrangement(points, findEdgePoints(matrix, maxRow, maxWidth, startRow, startX, START_PATTERN_RIGHT), DATA_PATTERN);
        return points;
    }

    /**
     * Scales the expected widths to the observed total and returns the mean absolute deviation per
     * pixel, or infinity. Runs 16,2,2,2,2,2,2,6 against START_PATTERN_LEFT total 34, unit 2, limit
     * 1.6 per run, error 0; with 19 first and 3 last the unit stays 2 but one run is off by 3,
     * giving infinity.
     */
    private static float patternError(int[] counters, int[] patternPixels, float maxVariance) {
        int max = counters.length;
        int totalPixels = 0;
        int patternLength = 0;

        for (int i = 0; i < max; i = i + 1) {
            totalPixels = totalPixels + counters[i];
            patternLength = patternLength + patternPixels[i];
        }

        if (totalPixels < patternLength) {
            return Float.POSITIVE_INFINITY;
        }

        float unitBarWidth = totalPixels / (float) patternLength;
        float calculatedVariance = unitBarWidth * maxVariance;

        float error = 0.0f;
        for (int j = 0; j < max; j = j + 1) {
            int counter = counters[j];
            float targetSize = patternPixels[j] * unitBarWidth;
            float deviation = counter > targetSize ? (float) counter - targetSize : targetSize - (float) counter;

            if (deviation > calculatedVariance) {
                return Float.POSITIVE_INFINITY;
            }
            error = error + deviation;
        }

        return error / (float) totalPixels;
    }
}
