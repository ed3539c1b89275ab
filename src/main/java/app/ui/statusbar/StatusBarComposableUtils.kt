/*
 * Sets the hosting activity's status bar colour from Compose and picks dark or light status bar
 * icons to match that colour.
 */
package app.ui.statusbar

import android.app.Activity
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import animation.white
import androidx.core.view.WindowCompat

@Composable
fun StatusBarComposableColor(color: Color = white) {
    val view = LocalView.current
    // Skipped in edit mode, where the view's context is not cast to an Activity; SideEffect
    // reapplies the colour after each successful recomposition.
    if (!view.isInEditMode) {
        SideEffect {
            setWindowStatusBarColor(view, color)
        }
    }
}

private fun setWindowStatusBarColor(view: View, color: Color) {
    val window = (view.context as Activity).window
    window.statusBarColor = color.toArgb()
    // Luminance above 0.5 counts as light, so white (1.0) gets dark icons and black (0.0) gets
    // light ones.
    WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = color.luminance() > 0.5f
}
