// The theme values more Kotlin screens import from theme (the additional-info form, the purchases
// list, the billing data screen, the NTIU active card), taken from the app's theme tokens
// (animation.*: DimensionsKt, ColorsKt; app.composables.ColorTokensKt), and the screens' main
// action button under the name and parameters they call it by.
package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import animation.DimensionsKt
import animation.spacing16
import animation.spacing8
import app.composables.ColorTokensKt

// the form's gaps: between sections, around its rows and the save button, after a row's label
val sectionSpacing: Dp get() = Dp(DimensionsKt.getSectionSpacing())
val rowVerticalSpacing: Dp get() = Dp(DimensionsKt.getCardVerticalPadding())
val buttonVerticalSpacing: Dp get() = spacing16
val labelEndSpacing: Dp get() = Dp(DimensionsKt.getIconEndSpacing())
// a list's top and bottom insets and the gap around its "load more" footer
val listTopPadding: Dp get() = spacing8
val listBottomPadding: Dp get() = spacing16
val footerVerticalPadding: Dp get() = spacing16
// the screen's side margin, the cards' side and top padding and the screen's background
val screenPadding: Dp get() = Dp(DimensionsKt.getHorizontalPadding())
val CardHorizontalPadding: Dp get() = Dp(DimensionsKt.getCardHorizontalPadding())
val DefaultPadding: Dp get() = Dp(DimensionsKt.getDefaultSpacing())
val ScreenBackground: Color get() = Color(ColorTokensKt.getScreenBackground().toULong())

/** The main action button (pDemandComposable): [buttonText] on the button colour, greyed out unless [enabled]. */
@Composable
fun PrimaryButton(onClick: () -> Unit, modifier: Modifier = Modifier, buttonText: String, enabled: Boolean = true) =
    pDemandComposable(label = buttonText, enabled = enabled, onClick = onClick, modifier = modifier)
// The purchases list's "load more" footer, in the app's link colour
val linkTextColor: Color get() = Color(ColorTokensKt.getLinkColor().toULong())
