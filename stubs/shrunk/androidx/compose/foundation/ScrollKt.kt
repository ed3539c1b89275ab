// Stands in for the shrunk names of the synthetic verticalScroll$default / horizontalScroll$default
// bridges (Java cannot call them). Omitted arguments take the real defaults.
@file:JvmName("ScrollKt")

package shrunk.androidx.compose.foundation

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** horizontalScroll$default(state, enabled, flingBehavior, reverseScrolling) */
fun c(m: Modifier, state: ScrollState, enabled: Boolean, fling: FlingBehavior?, reverse: Boolean, mask: Int, marker: Any?): Modifier =
    m.horizontalScroll(state, if (mask and 2 != 0) true else enabled, fling, if (mask and 8 != 0) false else reverse)

/** verticalScroll$default(state, enabled, flingBehavior, reverseScrolling) */
fun i(m: Modifier, state: ScrollState, enabled: Boolean, fling: FlingBehavior?, reverse: Boolean, mask: Int, marker: Any?): Modifier =
    m.verticalScroll(state, if (mask and 2 != 0) true else enabled, fling, if (mask and 8 != 0) false else reverse)

// The same members under the names other first-commit files write for them.

/** verticalScroll$default */
@JvmName("verticalScroll\$default")
fun verticalScrollDefault(m: Modifier, state: ScrollState, enabled: Boolean, fling: FlingBehavior?, reverse: Boolean, mask: Int, marker: Any?): Modifier =
    i(m, state, enabled, fling, reverse, mask, marker)

/** rememberScrollState (Java-callable; here so files that also call the shrunk names need one import) */
@Composable
fun rememberScrollState(initial: Int = 0): ScrollState = androidx.compose.foundation.rememberScrollState(initial)
