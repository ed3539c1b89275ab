// Stands in for the shrunk names of androidx.compose.foundation.layout.OffsetKt.offset-VpY3zN4 and its
// $default bridge (value-class mangled; Java cannot call them). Dp arguments come as floats; `mask`
// bit i marks value argument i as left to its default (0.dp), as in the real bridge.
@file:JvmName("OffsetKt")

package shrunk.androidx.compose.foundation.layout

import androidx.compose.foundation.layout.offset
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** offset-VpY3zN4$default(x, y) */
fun f(m: Modifier, x: Float, y: Float, mask: Int, marker: Any?): Modifier =
    m.offset(if (mask and 1 != 0) 0.dp else x.dp, if (mask and 2 != 0) 0.dp else y.dp)

/** offset-VpY3zN4(x, y) */
fun e(m: Modifier, x: Float, y: Float): Modifier = m.offset(x.dp, y.dp)
