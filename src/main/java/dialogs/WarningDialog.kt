// The warning the line-details screen shows when a subscription change fails: the error dialog
// with its generic message, closed by its accept button.
package dialogs

import androidx.compose.runtime.Composable

@Composable
fun WarningDialog(onDismiss: () -> Unit) = ErrorDialog(onDismiss = onDismiss)
