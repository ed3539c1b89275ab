// The theme values the Kotlin screens import from theme (the language settings screen's rows and
// dividers), taken from the app's theme tokens (animation.*: DimensionsKt, ColorsKt, TypographyKt).
package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import animation.ColorsKt
import animation.bodyMedium
import animation.spacing1
import animation.spacing12
import animation.spacing16
import animation.spacing8

val horizontalPadding: Dp get() = spacing16
val verticalPadding: Dp get() = spacing12
val dividerPadding: Dp get() = spacing16
val dividerThickness: Dp get() = spacing1
val dividerColor: Color get() = Color(ColorsKt.getBorder().toULong())
// the extra top inset of a bottom sheet's first row, and the toolbar logo's end padding
val spacingTop: Dp get() = spacing8
val toolbarIconPadding: Dp get() = spacing16

@Composable
fun bodyTextStyle(): TextStyle = bodyMedium
// the line-details screen's body text colour
val textColor: Color get() = Color(ColorsKt.getTextColor().toULong())
// the NTIU card-reader sheet's card (cardreader/dialog/NtiuCardReaderDialogContent): its padding and
// corner radius, the gaps under its title and description, its shadow and its title's colour and style
val defaultSpacing: Dp get() = spacing16
val titleBottomSpacing: Dp get() = spacing16
val descriptionBottomSpacing: Dp get() = spacing8
val dialogElevation: Dp get() = spacing8
val titleTextColor: Color get() = animation.black

@Composable
fun titleTextStyle(): TextStyle = animation.titleMediumBold
