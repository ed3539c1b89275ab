// Stands in for the shrunk name of androidx.compose.material3 AlertDialog-Oix01E0 (value-class
// mangled; Java cannot call it). Same parameters and defaults as the real AlertDialog; the slots take
// the ComposableLambda the Java callers make (see ScaffoldKt).
@file:JvmName("AndroidAlertDialog_androidKt")

package shrunk.androidx.compose.material3

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.DialogProperties

/** AlertDialog-Oix01E0 */
@Composable
@JvmName("b")
fun b(
    onDismissRequest: () -> Unit, confirmButton: Slot, modifier: Modifier = Modifier, dismissButton: Slot? = null,
    icon: Slot? = null, title: Slot? = null, text: Slot? = null, shape: Shape = AlertDialogDefaults.shape,
    containerColor: Color = AlertDialogDefaults.containerColor, iconContentColor: Color = AlertDialogDefaults.iconContentColor,
    titleContentColor: Color = AlertDialogDefaults.titleContentColor, textContentColor: Color = AlertDialogDefaults.textContentColor,
    tonalElevation: Dp = AlertDialogDefaults.TonalElevation, properties: DialogProperties = DialogProperties(),
) = AlertDialog(onDismissRequest, slot(confirmButton), modifier, slotOrNull(dismissButton), slotOrNull(icon),
    slotOrNull(title), slotOrNull(text), shape, containerColor, iconContentColor, titleContentColor, textContentColor,
    tonalElevation, properties)
