// Stands in for the shrunk names of androidx.compose.foundation.layout.SizeKt members that Java cannot
// call (value-class mangled names and synthetic $default bridges). Dp arguments come as floats;
// `mask` bit i marks value argument i as left to its default, as in the real $default bridge.
@file:JvmName("SizeKt")

package shrunk.androidx.compose.foundation.layout

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

private fun on(mask: Int, bit: Int) = mask and (1 shl bit) != 0
private fun dp(mask: Int, bit: Int, v: Float) = if (on(mask, bit)) Dp.Unspecified else v.dp
private fun f(mask: Int, v: Float) = if (on(mask, 0)) 1f else v

/** defaultMinSize-VpY3zN4 */
fun a(m: Modifier, minWidth: Float, minHeight: Float): Modifier = m.defaultMinSize(minWidth.dp, minHeight.dp)

/** fillMaxHeight$default */
fun d(m: Modifier, fraction: Float, mask: Int, marker: Any?): Modifier = m.fillMaxHeight(f(mask, fraction))

/** fillMaxSize$default */
fun f(m: Modifier, fraction: Float, mask: Int, marker: Any?): Modifier = m.fillMaxSize(f(mask, fraction))

/** fillMaxWidth$default */
fun h(m: Modifier, fraction: Float, mask: Int, marker: Any?): Modifier = m.fillMaxWidth(f(mask, fraction))

/** height-3ABfNKs */
fun i(m: Modifier, height: Float): Modifier = m.height(height.dp)

/** heightIn-VpY3zN4$default */
fun k(m: Modifier, min: Float, max: Float, mask: Int, marker: Any?): Modifier = m.heightIn(dp(mask, 0, min), dp(mask, 1, max))

/** size-3ABfNKs */
fun t(m: Modifier, size: Float): Modifier = m.size(size.dp)

/** size-VpY3zN4 */
fun v(m: Modifier, width: Float, height: Float): Modifier = m.size(width.dp, height.dp)

/** sizeIn-qDBjuR0$default */
fun x(m: Modifier, minW: Float, minH: Float, maxW: Float, maxH: Float, mask: Int, marker: Any?): Modifier =
    m.sizeIn(dp(mask, 0, minW), dp(mask, 1, minH), dp(mask, 2, maxW), dp(mask, 3, maxH))

/** width-3ABfNKs */
fun y(m: Modifier, width: Float): Modifier = m.width(width.dp)

/** widthIn-VpY3zN4$default */
fun A(m: Modifier, min: Float, max: Float, mask: Int, marker: Any?): Modifier = m.widthIn(dp(mask, 0, min), dp(mask, 1, max))

/** wrapContentHeight$default */
fun C(m: Modifier, align: Alignment.Vertical?, unbounded: Boolean, mask: Int, marker: Any?): Modifier =
    m.wrapContentHeight(if (on(mask, 0)) Alignment.CenterVertically else align!!, if (on(mask, 1)) false else unbounded)

/** wrapContentSize$default */
fun E(m: Modifier, align: Alignment?, unbounded: Boolean, mask: Int, marker: Any?): Modifier =
    m.wrapContentSize(if (on(mask, 0)) Alignment.Center else align!!, if (on(mask, 1)) false else unbounded)

/** wrapContentWidth$default */
fun G(m: Modifier, align: Alignment.Horizontal?, unbounded: Boolean, mask: Int, marker: Any?): Modifier =
    m.wrapContentWidth(if (on(mask, 0)) Alignment.CenterHorizontally else align!!, if (on(mask, 1)) false else unbounded)

// The same members under the names other first-commit files write for them.

/** fillMaxWidth (Java-callable; here so files that also call the shrunk names need one import) */
fun fillMaxWidth(m: Modifier, fraction: Float): Modifier = m.fillMaxWidth(fraction)

/** fillMaxHeight */
fun fillMaxHeight(m: Modifier, fraction: Float): Modifier = m.fillMaxHeight(fraction)

/** fillMaxWidth$default */
@JvmName("fillMaxWidth\$default")
fun fillMaxWidthDefault(m: Modifier, fraction: Float, mask: Int, marker: Any?): Modifier = m.fillMaxWidth(f(mask, fraction))

/** fillMaxHeight$default, written without the suffix */
fun fillMaxHeight(m: Modifier, fraction: Float, mask: Int, marker: Any?): Modifier = m.fillMaxHeight(f(mask, fraction))

/** fillMaxWidth$default, written without the suffix */
fun fillMaxWidth(m: Modifier, fraction: Float, mask: Int, marker: Any?): Modifier = m.fillMaxWidth(f(mask, fraction))

/** fillMaxSize$default */
@JvmName("fillMaxSize\$default")
fun fillMaxSizeDefault(m: Modifier, fraction: Float, mask: Int, marker: Any?): Modifier = m.fillMaxSize(f(mask, fraction))

/** wrapContentSize$default */
@JvmName("wrapContentSize\$default")
fun wrapContentSizeDefault(m: Modifier, align: Alignment?, unbounded: Boolean, mask: Int, marker: Any?): Modifier = E(m, align, unbounded, mask, marker)

/** height-3ABfNKs */
fun height(m: Modifier, height: Float): Modifier = m.height(height.dp)

/** width-3ABfNKs */
fun width(m: Modifier, width: Float): Modifier = m.width(width.dp)

/** size-3ABfNKs */
fun size(m: Modifier, size: Float): Modifier = m.size(size.dp)
