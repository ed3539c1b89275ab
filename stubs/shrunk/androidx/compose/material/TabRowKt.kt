// Stands in for the shrunk name of the Material 2 androidx.compose.material TabRow-pAZo6Ak (value-class
// mangled; Java cannot call it). Same parameters and defaults as the real TabRow; the slots take the
// ComposableLambda the Java callers make (a Function returning Any?).
@file:JvmName("TabRowKt")
@file:Suppress("UNCHECKED_CAST")

package shrunk.androidx.compose.material

import androidx.compose.material.MaterialTheme
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.contentColorFor
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** TabRow-pAZo6Ak */
@Composable
@JvmName("g")
fun g(
    selectedTabIndex: Int, modifier: Modifier = Modifier, backgroundColor: Color = MaterialTheme.colors.primarySurface,
    contentColor: Color = contentColorFor(backgroundColor), indicator: Function3<*, *, *, *>? = null,
    divider: Function2<Composer, Int, Any?>? = null, tabs: Function2<Composer, Int, Any?>,
) = TabRow(selectedTabIndex, modifier, backgroundColor, contentColor,
    indicator?.let { positionsSlot(it) } ?: { positions ->
        TabRowDefaults.Indicator(Modifier.tabIndicatorOffset(positions[selectedTabIndex]))
    },
    divider as (@Composable () -> Unit)? ?: { TabRowDefaults.Divider() },
    tabs as @Composable () -> Unit)

// a ComposableLambda fails Kotlin's arity check on a cast to a one-argument composable type: invoked as what it is
private fun positionsSlot(s: Function3<*, *, *, *>): @Composable (List<TabPosition>) -> Unit =
    { (s as? ComposableLambda ?: s as Function3<Any?, Composer, Int, Any?>).invoke(it, currentComposer, 0) }
