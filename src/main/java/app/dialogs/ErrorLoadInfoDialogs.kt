// The load-error dialog under the name the NTIU landing calls (app.dialogs), over the app's
// dialogs.ShowMaterialErrorLoadInfoDialog (the generic message).
package app.dialogs

import androidx.compose.runtime.Composable

@Composable
fun ShowMaterialErrorLoadInfoDialog(onDismiss: () -> Unit) =
    dialogs.ShowMaterialErrorLoadInfoDialog(onClick = onDismiss)
