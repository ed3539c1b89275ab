// The switch row the Kotlin screens call as redSwitch(modifier, text, checked, onCheckedChange):
// the Kotlin form of SwitchKt.redSwitch (app/composables/SwitchKt.java, written in the Java
// composer form), which it hands on to.
package app.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

@Composable
fun redSwitch(modifier: Modifier = Modifier, text: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    SwitchKt.redSwitch(modifier, text, checked, onCheckedChange, currentComposer, 0, 0)
}
