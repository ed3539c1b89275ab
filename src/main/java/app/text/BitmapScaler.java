/*
 * Resizes a bitmap to the screen's pixel density times a caller-supplied factor, so a factor of 1
 * on a density-2 screen doubles both sides. Filtering is off, and sizes are truncated to int.
 */
package app.text;

import android.content.Context;
import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

public abstract class BitmapScaler {
    public static final Bitmap scaleBitmap(Bitmap bitmap, Context context, double factor) {
        Intrinsics.checkNotNullParameter(bitmap, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        float density = context.getResources().getDisplayMetrics().density;
        // Truncation example: a width of 45 at density 1.5 and factor 1 gives 67.5, which becomes
        // 67.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(
                bitmap,
                (int) (bitmap.getWidth() * density * factor),
                (int) (bitmap.getHeight() * density * factor),
                false
        );
        Intrinsics.checkNotNullExpressionValue(scaledBitmap, "createScaledBitmap(...)");
        return scaledBitmap;
    }
}
