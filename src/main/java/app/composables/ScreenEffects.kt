// The Kotlin callers' form of the app's confirmation dialog (DialogsKt.showConfirmationDialog, Java)
// and the screens' lifecycle effect (a first composition and its leaving), written from their
// callers (ntiu/card/screens/NtiuActiveCardScreen).
@file:JvmName("ScreenEffects")
package app.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer

@Composable
fun ConfirmationDialog(
    title: String,
    message: String,
    iconRes: Int?,
    positiveText: String,
    onPositiveClick: () -> Unit,
    negativeText: String,
    onNegativeClick: () -> Unit,
    onDismissRequest: () -> Unit,
) = DialogsKt.showConfirmationDialog(
    title, message, iconRes, positiveText, onPositiveClick, negativeText, onNegativeClick, onDismissRequest,
    currentComposer, 0, 0,
)

/** [onCreate] runs once when the screen first shows, [onDispose] when it leaves. */
@Composable
fun LifecycleEffects(onCreate: () -> Unit = {}, onDispose: () -> Unit = {}) {
    DisposableEffect(Unit) {
        onCreate()
        onDispose { onDispose() }
    }
}
