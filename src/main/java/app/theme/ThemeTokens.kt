// The theme values the Kotlin screens import from app.theme (the change-password form, the zone and
// line maps), taken from the app's theme tokens (animation.*: DimensionsKt, TypographyKt and the
// map screens' floating-button spacing).
package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import animation.DimensionsKt
import animation.bodySmall
import animation.buttonPadding
import animation.buttonSpacing
import animation.spacing16
import animation.spacing24
import animation.spacing6
import animation.titleMediumBold
import com.google.android.gms.maps.model.JointType

// the form's padding, the gap under its fields and strength bars, and the space closing the page
val defaultPadding: Dp get() = Dp(DimensionsKt.getDefaultSpacing())
val bottomPadding: Dp get() = spacing16
val bottomSpacerHeight: Dp get() = spacing24
// the strength bars' height and gaps, and the gap after each rule's bullet
val smallSpacing: Dp get() = Dp(DimensionsKt.getSmallSpacing())
val iconEndPadding: Dp get() = Dp(DimensionsKt.iconEndPadding())

// the form's header and the password rules under the fields
@Composable
fun headerTextStyle(): TextStyle = titleMediumBold

@Composable
fun captionTextStyle(): TextStyle = bodySmall

// the zone's outline on the map is drawn with rounded corners
val zoneLineJointType: Int get() = JointType.ROUND

/** The line map's floating buttons: their outer padding and the gap between the rows. */
object Constants {
    val BUTTON_PADDING: Dp get() = buttonPadding
    val ROW_PADDING: Dp get() = buttonSpacing
    /** The size of a stop's circle marker on the line map. */
    val SPACE_6: Dp get() = spacing6
}
