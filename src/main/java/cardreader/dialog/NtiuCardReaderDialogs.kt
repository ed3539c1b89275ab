// The NTIU card-reader sheet's dialogs under the names its screen (NtiuCardReaderDialogScreen.kt)
// calls: the max-attempts prompt is CardReaderErrorDialog's ErrorDialog (its confirm reports the
// checkbox), the two activation dialogs are CardReaderInfoDialogs' success dialogs, the NFC one is
// the info dialog with the NFC-off texts and a button to the NFC settings, and the loading one a
// progress spinner in a dialog.
package cardreader.dialog

import android.content.Intent
import android.provider.Settings
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import app.resources.DrawableIds
import app.resources.ResourceIds2

@Composable
fun MaxAttemptsDialog(onDismissRequest: () -> Unit, onConfirm: (Boolean) -> Unit) =
    CardReaderErrorDialog.ErrorDialog(onDismissRequest, onConfirm, currentComposer, 0)

// StartWithPin: the support (card) was activated
@Composable
fun CardEnabledDialog(onConfirm: () -> Unit) =
    CardReaderInfoDialogs.successDialogAfterSupportActivation(onConfirm, currentComposer, 0, 0)

// StartWithInstance: the instance (product) named was activated
@Composable
fun CardNoPinDialog(productName: String, onConfirm: () -> Unit) =
    CardReaderInfoDialogs.successDialogAfterInstanceActivation(productName, onConfirm, currentComposer, 0, 0)

@Composable
fun NfcSettingsDialog(onDismiss: () -> Unit) {
    val context = LocalContext.current
    CardReaderInfoDialogs.showInfoDialog(
        true,
        onDismiss,
        stringResource(ResourceIds2.nfcNotActiveTitle),
        stringResource(ResourceIds2.nfcNotActiveMessage),
        stringResource(ResourceIds2.nfcSettingsButton),
        {
            onDismiss()
            context.startActivity(Intent(Settings.ACTION_NFC_SETTINGS))
        },
        DrawableIds.errorIcon,
        null,
        currentComposer,
        0,
        0,
    )
}

@Composable
fun LoadingDialog(onDismiss: () -> Unit) {
    Dialog(onDismissRequest = onDismiss) {
        CircularProgressIndicator()
    }
}
