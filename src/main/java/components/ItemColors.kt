// The list items' background the metro station's entrances screen imports from components (the
// app's theme token ColorsKt.getItemBackground).
package components

import androidx.compose.ui.graphics.Color
import animation.ColorsKt

val itemBackground: Color get() = Color(ColorsKt.getItemBackground().toULong())
