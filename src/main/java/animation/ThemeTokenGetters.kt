// The same theme values for the Kotlin screens that call them in getter form (getSpacing16()).
package animation

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

fun getSpacing8(): Dp = spacing8
fun getSpacing16(): Dp = spacing16
// The logs screen's buttons rest at the cards' elevation (DimensionsKt.getCardElevation).
fun getButtonElevation(): Dp = spacing2

@Composable
fun getBodyLarge(): TextStyle = bodyLarge
@Composable
fun getBodyMedium(): TextStyle = bodyMedium
@Composable
fun getBodyMediumBold(): TextStyle = bodyMediumBold
@Composable
fun getBodySmall(): TextStyle = bodySmall
