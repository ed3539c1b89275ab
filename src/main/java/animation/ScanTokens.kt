// The scan screen's colours and top spacing (ObriNiaScanScreen): the camera preview is darkened
// around the scan frame, under a dark status bar with light icons.
package animation

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

val OverlayColor: Color get() = black.copy(alpha = 0.6f)
val StatusBarColor: Color get() = black
val ScanTopSpacing: Dp get() = spacing24
