package app.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.ui.unit.Dp
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

/**
 * A marker icon from a vector drawable, tinted with [color] and drawn as a square of [size]
 * (the stop map's pin for the stop's transit namespace).
 */
fun bitmapDescriptorFromVector(context: Context, resId: Int, color: Int, size: Dp): BitmapDescriptor {
    val drawable = AppCompatResources.getDrawable(context, resId)
        ?: throw IllegalArgumentException("Resource not found")
    val wrapped = DrawableCompat.wrap(drawable).mutate()
    DrawableCompat.setTint(wrapped, color)
    val pixels = (size.value * context.resources.displayMetrics.density).toInt()
    val bitmap = Bitmap.createBitmap(pixels, pixels, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    wrapped.setBounds(0, 0, canvas.width, canvas.height)
    wrapped.draw(canvas)
    return BitmapDescriptorFactory.fromBitmap(bitmap)
}
