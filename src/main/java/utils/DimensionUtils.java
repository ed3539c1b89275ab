/*
 * Converts dp sizes to pixels: the float variants use the system's display metrics, while the int
 * variant uses the given context's metrics and rounds to a whole pixel.
 */
package utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

/**
 * dp sizes in pixels, by the device's display density (or the given context's).
 */
public final class DimensionUtils {

    private DimensionUtils() {
    }

    public static float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    public static float toPixels(float dp) {
        return dpToPx(dp);
    }

    public static int dpToPx(int dp, Context context) {
        // Rounds to the nearest pixel, so at density 2.625, 10 dp gives 26.25 and returns 26.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }
}
