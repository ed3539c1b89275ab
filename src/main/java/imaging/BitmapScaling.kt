// The Kotlin form of BitmapScaler.scaleBitmap (a Java file), as the metro station's entrances screen
// calls it.
package imaging

import android.content.Context
import android.graphics.Bitmap
import app.text.BitmapScaler

fun scaleBitmap(bitmap: Bitmap, context: Context, factor: Double): Bitmap = BitmapScaler.scaleBitmap(bitmap, context, factor)
