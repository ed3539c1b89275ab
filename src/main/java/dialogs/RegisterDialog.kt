@file:JvmName("RegisterDialogKt")

package dialogs

import androidx.compose.runtime.Composable

/**
 * Asks a signed-out user to register or log in before an action on the read card (the empty card's
 * main button): the same prompt as LoginPromptDialog, under the name the NTIU card screens call.
 */
@Composable
fun RegisterRequiredDialog(onDoneButtonClick: () -> Unit, onDismissRequest: () -> Unit) =
    LoginPromptDialog(onDoneButtonClick, onDismissRequest)
