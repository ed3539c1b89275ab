// The Kotlin screens' names for the error dialogs ErrorDialogKt (Java) holds: a message with one
// accept button, and the load-error dialog with its message.
package dialogs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import app.resources.ResourceIds2

@Composable
fun ErrorDialog(
    message: String? = null,
    buttonText: String = stringResource(ResourceIds2.accept),
    onDismiss: () -> Unit = {}
) = ErrorDialogKt.ErrorDialog(message, buttonText, onDismiss, currentComposer, 0)

@Composable
fun ErrorLoadInfoDialog(message: String, onRetryClick: () -> Unit = {}) =
    ErrorDialogKt.ShowMaterialErrorLoadInfoDialog(message, onRetryClick, currentComposer, 0, 0)
