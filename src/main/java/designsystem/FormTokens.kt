// The design-system values the billing data form (mivitra) imports from designsystem, taken from
// the app's theme tokens (animation.*: DimensionsKt, ColorsKt).
package designsystem

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import animation.ColorsKt
import animation.DimensionsKt

// a field's padding around it and the gap above it
val PaddingDefault: Dp get() = Dp(DimensionsKt.getDefaultSpacing())
val PaddingTop: Dp get() = Dp(DimensionsKt.getTopPadding())
// a disabled field's label
val LabelColor: Color get() = Color(ColorsKt.getLabelColor().toULong())
