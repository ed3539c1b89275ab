// The colour tokens the Kotlin screens import from tokens (the side menu's stories button), taken
// from the app's theme colours (animation.ColorsKt).
package tokens

import androidx.compose.ui.graphics.Color
import animation.ColorsKt

val ButtonContentColor: Color get() = Color(ColorsKt.getPrimaryBlue().toULong())
val ProgressColor: Color get() = Color(ColorsKt.getPrimaryBlue().toULong())
val ProgressCompleteColor: Color get() = Color(ColorsKt.getHighlight().toULong())
