@file:JvmName("LoginPromptDialogKt")

package dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.belsanex.tmbmobile.R

/**
 * Asks a signed-out user to log in before a gated entry of the side menu opens: confirming calls
 * [onConfirm] (the login), cancelling or dismissing calls [onDismiss].
 */
@Composable
fun LoginPromptDialog(onConfirm: () -> Unit, onDismiss: () -> Unit, modifier: Modifier = Modifier) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.register_go_login_btn)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
        modifier = modifier,
        title = { Text(stringResource(R.string.login_title)) },
        text = { Text(stringResource(R.string.register_go_login_label)) }
    )
}
