// The Kotlin callers' form of the card activation's dialogs (Java composables): the notice before
// the activation (NtiuActivationPreviousDialogCO), the PIN entry (NtiuActivationCardDialogKt) and the
// information dialog (NtiuActivationInfoDialogCO), under the names the inactive card's screen
// (ntiu/card/screens/NtiuInactiveCardScreen) calls them by.
@file:JvmName("ActivationDialogComposables")
package app.activation.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

@Composable
fun PreviousDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) =
    NtiuActivationPreviousDialogCO.NtiuActivationPreviousDialog(onDismiss, onConfirm, currentComposer, 0, 0)

/**
 * The PIN entry, filled with [pin]: its confirm button hands the PIN typed to [onSecondButtonClick],
 * its second action asks for the PIN again ([onResendPinClick]), its first one closes it.
 */
@Composable
fun NtiuActivationCardDialog(
    pin: String,
    onFirstButtonClick: () -> Unit,
    onSecondButtonClick: (String) -> Unit,
    onResendPinClick: () -> Unit,
) = NtiuActivationCardDialogKt.NtiuActivationCardDialogCO(
    pin, onFirstButtonClick, { typed: Any? -> onSecondButtonClick(typed as String) }, onResendPinClick, currentComposer, 0, 0,
)

/** The information dialog with its default button text. */
@Composable
fun ActivationInfoDialog(title: String, message: String, icon: Int, onConfirm: () -> Unit) =
    NtiuActivationInfoDialogCO.NtiuActivationInfoDialog(title, message, icon, null, onConfirm, currentComposer, 0, 8)
