// Stands in for the constructor BitmapPainter(ImageBitmap, long, long, int, DefaultConstructorMarker)
// (the srcOffset/srcSize defaults by mask; synthetic, Java cannot call it): the real BitmapPainter,
// with the real defaults (IntOffset.Zero, the image's own size) where the mask bit is set.
package shrunk.androidx.compose.ui.graphics.painter

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.graphics.painter.BitmapPainter as RealBitmapPainter

object BitmapPainter {
    /** new BitmapPainter(image, srcOffset, srcSize, mask, null) */
    @JvmStatic
    @JvmName("BitmapPainter")
    fun BitmapPainter(image: ImageBitmap, srcOffset: Long, srcSize: Long, mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?): RealBitmapPainter {
        val offset = if (mask and 2 != 0) IntOffset.Zero else IntOffset((srcOffset shr 32).toInt(), srcOffset.toInt())
        val size = if (mask and 4 != 0) IntSize(image.width, image.height) else IntSize((srcSize shr 32).toInt(), srcSize.toInt())
        return RealBitmapPainter(image, offset, size)
    }
}
