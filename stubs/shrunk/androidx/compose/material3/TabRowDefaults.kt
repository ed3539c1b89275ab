// Stands in for the shrunk name of TabRowDefaults.Indicator-9IZ8Weo (value-class mangled; Java cannot
// call it), called on INSTANCE or a variable holding it; tabIndicatorOffset hands on as it is.
package shrunk.androidx.compose.material3

import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TabRowDefaults as RealTabRowDefaults

object TabRowDefaults {
    /** Indicator-9IZ8Weo */
    @Suppress("DEPRECATION")
    @Composable
    @JvmName("b")
    fun b(modifier: Modifier = Modifier, height: Dp = 3.dp, color: Color = MaterialTheme.colorScheme.primary) =
        RealTabRowDefaults.Indicator(modifier, height, color)

    fun tabIndicatorOffset(modifier: Modifier, currentTabPosition: TabPosition): Modifier =
        with(RealTabRowDefaults) { modifier.tabIndicatorOffset(currentTabPosition) }
}
