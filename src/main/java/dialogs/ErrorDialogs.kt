// The Kotlin screens' names for the error dialogs ErrorDialogKt (Java) holds: a message with one
// accept button, the load-error dialog with or without its message, and the log-in prompt.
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

/** Asks a signed-out user to log in: [positiveAction] logs in, [dismiss] closes (LoginPromptDialog). */
@Composable
fun ErrorDialogWithActions(positiveAction: () -> Unit, dismiss: () -> Unit) =
    LoginPromptDialog(onConfirm = positiveAction, onDismiss = dismiss)

/**
 * The could-not-load-the-information dialog (ErrorDialogKt.ErrorLoadInfoDialog), closed through
 * [onRetry]; left out, its accept does nothing more than the Java default (the profile
 * communications screen shows it so).
 */
@Composable
fun ErrorLoadInfoDialog(onRetry: () -> Unit = {}) = ErrorDialogKt.ErrorLoadInfoDialog(onRetry, currentComposer, 0, 0)

/** An error message (the title given, or the generic error) whose accept button dismisses it. */
@Composable
fun ShowErrorDialog(title: String? = null, onDismiss: () -> Unit = {}) =
    ErrorDialogKt.ErrorDialog(title ?: stringResource(ResourceIds2.genericError), stringResource(ResourceIds2.accept), onDismiss, currentComposer, 0)

/** An information message (the title given, or the load-error information) that dismisses itself. */
@Composable
fun ShowInfoDialog(title: String? = null, onDismiss: () -> Unit = {}) =
    ErrorDialogKt.ShowMaterialErrorLoadInfoDialog(title, onDismiss, currentComposer, 0, 0)
