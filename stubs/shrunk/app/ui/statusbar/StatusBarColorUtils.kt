// Stands in for the shrunk name the Java home screen (ui.home.composables.HomeScreenKt) calls for
// the app's status-bar composable app.ui.statusbar.StatusBarComposableColor, whose Color parameter
// (a value class) Java cannot pass: the colour as its packed long, handed on in one call.
package shrunk.app.ui.statusbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import animation.white
import app.ui.statusbar.StatusBarComposableColor

object StatusBarColorUtils {
    @JvmStatic
    @Composable
    fun applyStatusBarColor(color: Long = white.value.toLong()) = StatusBarComposableColor(Color(color.toULong()))
}
