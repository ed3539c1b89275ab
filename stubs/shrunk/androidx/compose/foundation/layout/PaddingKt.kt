// Stands in for the shrunk names of androidx.compose.foundation.layout.PaddingKt members that Java
// cannot call (value-class mangled names and synthetic $default bridges). Dp arguments come as floats;
// `mask` bit i marks value argument i as left to its default, as in the real $default bridge.
@file:JvmName("PaddingKt")

package shrunk.androidx.compose.foundation.layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private fun d(mask: Int, bit: Int, v: Float) = if (mask and (1 shl bit) != 0) 0.dp else v.dp

/** PaddingValues-0680j_4(all) */
fun e(all: Float): PaddingValues = PaddingValues(all.dp)

/** PaddingValues-YgX7TsA$default(horizontal, vertical) */
fun g(horizontal: Float, vertical: Float, mask: Int, marker: Any?): PaddingValues =
    PaddingValues(d(mask, 0, horizontal), d(mask, 1, vertical))

/** padding-3ABfNKs(all) */
fun n(m: Modifier, all: Float): Modifier = m.padding(all.dp)

/** padding-VpY3zN4(horizontal, vertical) */
fun o(m: Modifier, horizontal: Float, vertical: Float): Modifier = m.padding(horizontal.dp, vertical.dp)

/** padding-VpY3zN4$default(horizontal, vertical) */
fun p(m: Modifier, horizontal: Float, vertical: Float, mask: Int, marker: Any?): Modifier =
    m.padding(d(mask, 0, horizontal), d(mask, 1, vertical))

/** padding-qDBjuR0(start, top, end, bottom) */
fun q(m: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    m.padding(start.dp, top.dp, end.dp, bottom.dp)

/** padding-qDBjuR0$default(start, top, end, bottom) */
fun r(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int, marker: Any?): Modifier =
    m.padding(d(mask, 0, start), d(mask, 1, top), d(mask, 2, end), d(mask, 3, bottom))

// The same members under the names other first-commit files write for them.

/** padding(PaddingValues) (Java-callable; here so files that also call the shrunk names need one import) */
fun padding(m: Modifier, values: PaddingValues): Modifier = m.padding(values)

/** padding-VpY3zN4 */
fun padding(m: Modifier, horizontal: Float, vertical: Float): Modifier = o(m, horizontal, vertical)

/** padding-qDBjuR0 */
fun padding(m: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier = q(m, start, top, end, bottom)

/** padding-qDBjuR0$default, written without the suffix */
fun padding(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int, marker: Any?): Modifier =
    r(m, start, top, end, bottom, mask, marker)

/** padding-VpY3zN4$default, written without the suffix */
fun padding(m: Modifier, horizontal: Float, vertical: Float, mask: Int, marker: Any?): Modifier =
    p(m, horizontal, vertical, mask, marker)

/** padding-VpY3zN4$default */
@JvmName("padding\$default")
fun paddingDefault(m: Modifier, horizontal: Float, vertical: Float, mask: Int, marker: Any?): Modifier = p(m, horizontal, vertical, mask, marker)

/** padding-qDBjuR0$default */
@JvmName("padding\$default")
fun paddingDefault(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int, marker: Any?): Modifier =
    r(m, start, top, end, bottom, mask, marker)

/** padding-3ABfNKs, written without the suffix */
fun padding(m: Modifier, all: Float): Modifier = n(m, all)
