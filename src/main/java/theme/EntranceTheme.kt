// The theme values the metro station's entrances screen (app/metro/entrances) imports from theme,
// taken from the app's theme tokens (animation.*: DimensionsKt, ColorsKt, TypographyKt).
package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import animation.ColorsKt
import animation.DimensionsKt
import animation.bodyMedium
import animation.titleLargeBold

// the entrance name's colour and style
val textPrimary: Color get() = Color(ColorsKt.getTextColor().toULong())
val bodyTextStyle: TextStyle @Composable get() = bodyMedium
// the "station entrances" section title (as app.ui.theme's section title)
val sectionTitleStyle: TextStyle @Composable get() = titleLargeBold
// the cards' corner radius and the gap under the section title
val spacingMedium: Dp get() = Dp(DimensionsKt.spacingMedium())
