// Stands in for the synthetic drawRoundRect-u-Aw5IA$default (DrawScope's static bridge with the
// receiver first and the default mask), which Java cannot call: a set mask bit takes the real default.
package shrunk.androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.DrawScope as RealDrawScope

object DrawScope {
    /** drawRoundRect(color, topLeft, size, cornerRadius, style, alpha, colorFilter, blendMode) with the default mask */
    @JvmStatic
    @JvmName("P0")
    fun P0(
        scope: RealDrawScope, color: Color, topLeft: Offset, size: Size, cornerRadius: CornerRadius, style: DrawStyle?,
        alpha: Float, colorFilter: ColorFilter?, blendMode: BlendMode, mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?,
    ) {
        val origin = if (mask and 2 != 0) Offset.Zero else topLeft
        scope.drawRoundRect(
            color, origin,
            if (mask and 4 != 0) Size(scope.size.width - origin.x, scope.size.height - origin.y) else size,
            if (mask and 8 != 0) CornerRadius.Zero else cornerRadius, if (mask and 16 != 0) Fill else style!!,
            if (mask and 32 != 0) 1.0f else alpha, if (mask and 64 != 0) null else colorFilter,
            if (mask and 128 != 0) RealDrawScope.DefaultBlendMode else blendMode,
        )
    }
}
