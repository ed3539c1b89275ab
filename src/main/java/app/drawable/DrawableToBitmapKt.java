/*
 * Renders a Drawable into a new ARGB_8888 Bitmap of the drawable's intrinsic size and wraps that
 * bitmap as a map BitmapDescriptor.
 */
package app.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

public abstract class DrawableToBitmapKt {
    public static final BitmapDescriptor toBitmapDescriptor(Drawable drawable) {
        // A drawable without an intrinsic size reports -1 here, and createBitmap rejects sizes
        // that are not positive with an IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds must be set before draw; covering the whole canvas makes the drawable fill the
        // bitmap just allocated.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
        return descriptor;
    }
}
