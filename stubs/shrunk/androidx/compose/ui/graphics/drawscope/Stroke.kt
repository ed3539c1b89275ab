// Stands in for the synthetic $default constructor Stroke(float, float, StrokeCap, StrokeJoin, PathEffect,
// int, DefaultConstructorMarker), which Java cannot call: a set mask bit takes the real default.
package shrunk.androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke as RealStroke

object Stroke {
    /** new Stroke(width, miter, cap, join, pathEffect, mask, null) */
    @JvmStatic
    @JvmName("Stroke")
    fun Stroke(
        width: Float, miter: Float, cap: StrokeCap, join: StrokeJoin, pathEffect: PathEffect?, mask: Int,
        @Suppress("UNUSED_PARAMETER") marker: Any?,
    ): RealStroke = RealStroke(
        if (mask and 1 != 0) 0.0f else width, if (mask and 2 != 0) RealStroke.DefaultMiter else miter,
        if (mask and 4 != 0) RealStroke.DefaultCap else cap, if (mask and 8 != 0) RealStroke.DefaultJoin else join,
        if (mask and 16 != 0) null else pathEffect,
    )
}
