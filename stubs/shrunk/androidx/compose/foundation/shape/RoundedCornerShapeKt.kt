// Stands in for the shrunk names of androidx.compose.foundation.shape.RoundedCornerShapeKt members that
// Java cannot call (value-class mangled names and a synthetic $default bridge). Dp arguments come as floats.
@file:JvmName("RoundedCornerShapeKt")

package shrunk.androidx.compose.foundation.shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** RoundedCornerShape-0680j_4(size) */
fun c(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

/** RoundedCornerShape-a9UjIt4$default(topStart, topEnd, bottomEnd, bottomStart); an omitted corner is 0.dp */
fun e(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, mask: Int, marker: Any?): RoundedCornerShape =
    RoundedCornerShape(if (mask and 1 != 0) 0.dp else topStart.dp, if (mask and 2 != 0) 0.dp else topEnd.dp,
        if (mask and 4 != 0) 0.dp else bottomEnd.dp, if (mask and 8 != 0) 0.dp else bottomStart.dp)

// The same members under the names other first-commit files write for them.

/** CircleShape (Java-callable; here so files that also call the shrunk names need one import) */
fun getCircleShape(): RoundedCornerShape = androidx.compose.foundation.shape.CircleShape

/** RoundedCornerShape-0680j_4 */
fun RoundedCornerShape(size: Float): RoundedCornerShape = c(size)
