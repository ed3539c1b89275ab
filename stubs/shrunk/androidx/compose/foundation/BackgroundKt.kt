// Stands in for the shrunk names of androidx.compose.foundation.BackgroundKt members that Java cannot
// call (value-class mangled name and its synthetic $default bridge). Colours come as their packed long.
@file:JvmName("BackgroundKt")

package shrunk.androidx.compose.foundation

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** background-bw27NRU(color, shape) */
fun c(m: Modifier, color: Long, shape: Shape): Modifier = m.background(Color(color.toULong()), shape)

/** background-bw27NRU$default(color, shape): an omitted shape is RectangleShape */
fun d(m: Modifier, color: Long, shape: Shape?, mask: Int, marker: Any?): Modifier =
    m.background(Color(color.toULong()), if (mask and 2 != 0) RectangleShape else shape!!)

// The same member under the name other first-commit files write for it.
@JvmName("background\$default")
fun backgroundDefault(m: Modifier, color: Long, shape: Shape?, mask: Int, marker: Any?): Modifier = d(m, color, shape, mask, marker)

/** background(brush, shape, alpha)$default: an omitted shape is RectangleShape, an omitted alpha 1 */
@JvmName("background\$default")
fun backgroundDefault(m: Modifier, brush: Brush, shape: Shape?, alpha: Float, mask: Int, marker: Any?): Modifier =
    b(m, brush, shape, alpha, mask, marker)

/** background$default(brush, shape, alpha): an omitted shape is RectangleShape, an omitted alpha 1 */
@JvmName("b")
fun b(m: Modifier, brush: androidx.compose.ui.graphics.Brush, shape: Shape?, alpha: Float, mask: Int, marker: Any?): Modifier =
    m.background(brush, if (mask and 2 != 0) RectangleShape else shape!!, if (mask and 4 != 0) 1f else alpha)
