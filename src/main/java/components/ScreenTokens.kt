// More shared pieces the Kotlin screens import from components (the billing data screens, the
// search bar): the colours they read under these names (from the app's theme tokens ColorsKt and
// ColorTokensKt), the app's top bar with its loading state, and the bar's loading line.
package components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import animation.ColorsKt
import animation.surface
import app.composables.ColorTokensKt
import app.composables.ToolBar

// a disabled (picked-from-a-menu) field's text and arrow, and a focused field's container (the
// same surface as when unfocused, so focus does not change it)
val DropdownContentColor: Color get() = Color(ColorsKt.getTextColor().toULong())
val FocusedFieldColor: Color get() = surface

/** The billing data card's background and the colour of its actions (edit, delete). */
object ColorPalette {
    val cardBackground: Color get() = Color(ColorsKt.getCardBackground().toULong())
    val actionText: Color get() = Color(ColorTokensKt.actionTextColor().toULong())
}

/** The app's top bar with [title], its back button disabled and greyed while [showLoadingIndicator]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ToolBarWithProgressBarWithDefault(title: String, showLoadingIndicator: Boolean) =
    ToolBar(title = title, isLoading = showLoadingIndicator)

/** A loading line across the width in [color] on [trackColor], shown only while [isLoading]. */
@Composable
fun LoadingIndicator(isLoading: Boolean, color: Color, trackColor: Color) {
    if (isLoading) {
        LinearProgressIndicator(modifier = Modifier.fillMaxWidth(), color = color, trackColor = trackColor)
    }
}
