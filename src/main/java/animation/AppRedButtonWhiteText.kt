// The red button with white text (ButtonsKt.AppRedButtonWhiteText) under the name and named
// parameters the Kotlin screens call it by (appRedButtonWhiteText(text, modifier, onClick, enabled)).
package animation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

@Composable
fun appRedButtonWhiteText(text: String, modifier: Modifier = Modifier, onClick: () -> Unit, enabled: Boolean = true) {
    ButtonsKt.AppRedButtonWhiteText(onClick, modifier, text, enabled, currentComposer, 0, 0)
}
