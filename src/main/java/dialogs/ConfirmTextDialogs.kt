@file:JvmName("ConfirmTextDialogs")

// The Kotlin screens' name for the confirm dialog ConfirmDialogKt (Java) holds: a title, a
// message, an accept and a cancel button.
package dialogs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

@Composable
fun ConfirmTextDialog(
    title: String,
    subTitle: String,
    acceptText: String,
    cancelText: String,
    onAccept: () -> Unit,
    onCancel: () -> Unit,
    modifier: Modifier = Modifier,
) = ConfirmDialogKt.ConfirmTextDialog(title, subTitle, acceptText, cancelText, onAccept, onCancel, modifier, currentComposer, 0, 0)
