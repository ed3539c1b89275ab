// The shared pieces the Kotlin screens import from components (the language settings screen): its
// top bar (the app's white toolbar) and the colours of its radio rows, from the app's theme tokens.
package components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import animation.ColorsKt
import animation.white
import app.composables.whiteToolBar

val radioRowBackground: Color get() = white
val radioSelectedColor: Color get() = Color(ColorsKt.getPrimaryBlue().toULong())

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppTopBar(title: String, modifier: Modifier = Modifier) {
    whiteToolBar(title = title, modifier = modifier)
}
