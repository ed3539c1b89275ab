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
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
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

    // The NTIU title card's trip bar (welderia/InstanceProgressIndicator).

    /** getSize-NH-jbRc(): the draw area's size, packed (width in the high 32 bits) */
    @JvmStatic
    @JvmName("c")
    fun c(scope: RealDrawScope): Long =
        (scope.size.width.toRawBits().toLong() shl 32) or (scope.size.height.toRawBits().toLong() and 0xffffffffL)

    /** drawLine-NGM6Ib0$default (a colour) with the default mask */
    @JvmStatic
    @JvmName("G1")
    fun G1(
        scope: RealDrawScope, color: Color, start: Offset, end: Offset, strokeWidth: Float, cap: StrokeCap,
        pathEffect: PathEffect?, alpha: Float, colorFilter: ColorFilter?, blendMode: BlendMode, mask: Int,
        @Suppress("UNUSED_PARAMETER") marker: Any?,
    ) = scope.drawLine(
        color, start, end, if (mask and 8 != 0) Stroke.HairlineWidth else strokeWidth,
        if (mask and 16 != 0) Stroke.DefaultCap else cap, if (mask and 32 != 0) null else pathEffect,
        if (mask and 64 != 0) 1.0f else alpha, if (mask and 128 != 0) null else colorFilter,
        if (mask and 256 != 0) RealDrawScope.DefaultBlendMode else blendMode,
    )

    /** drawLine-1RTmtNc$default (a brush) with the default mask */
    @JvmStatic
    @JvmName("j0")
    fun j0(
        scope: RealDrawScope, brush: Brush, start: Offset, end: Offset, strokeWidth: Float, cap: StrokeCap,
        pathEffect: PathEffect?, alpha: Float, colorFilter: ColorFilter?, blendMode: BlendMode, mask: Int,
        @Suppress("UNUSED_PARAMETER") marker: Any?,
    ) = scope.drawLine(
        brush, start, end, if (mask and 8 != 0) Stroke.HairlineWidth else strokeWidth,
        if (mask and 16 != 0) Stroke.DefaultCap else cap, if (mask and 32 != 0) null else pathEffect,
        if (mask and 64 != 0) 1.0f else alpha, if (mask and 128 != 0) null else colorFilter,
        if (mask and 256 != 0) RealDrawScope.DefaultBlendMode else blendMode,
    )
}
