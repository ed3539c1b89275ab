@file:JvmName("ErrorDialogsKt")

package dialogs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

// The Kotlin forms of the error dialogs the Kotlin screens call by these names.

/** Asks a signed-out user to log in: [positiveAction] logs in, [dismiss] closes (LoginPromptDialog). */
@Composable
fun ErrorDialogWithActions(positiveAction: () -> Unit, dismiss: () -> Unit) =
    LoginPromptDialog(onConfirm = positiveAction, onDismiss = dismiss)

/** The could-not-load-the-information dialog (ErrorDialogKt.ErrorLoadInfoDialog), closed through [onRetry]. */
@Composable
fun ErrorLoadInfoDialog(onRetry: () -> Unit) = ErrorDialogKt.ErrorLoadInfoDialog(onRetry, currentComposer, 0, 0)
