package app.ui.dialog

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.belsanex.tmbmobile.R

// The home sheet's info dialog: an information notice closed by its accept button or by
// tapping outside; both call onDismiss.
@Composable
fun InfoDialog(onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        icon = { Icon(Icons.Filled.Info, contentDescription = null) },
        title = { Text(stringResource(R.string.transport_information)) },
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.accept)) } }
    )
}
