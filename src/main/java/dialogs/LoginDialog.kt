@file:JvmName("LoginDialogKt")

package dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Asks a signed-out user to log in before a gated action (subscribing a line, a zone or a stop):
 * the same prompt as LoginPromptDialog, under the name the lines and service-status screens call.
 */
@Composable
fun LoginRequiredDialog(onConfirm: () -> Unit, onDismiss: () -> Unit, modifier: Modifier = Modifier) =
    LoginPromptDialog(onConfirm, onDismiss, modifier)
