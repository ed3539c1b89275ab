// The payment screen's names for its dialogs: the load-error dialog (with the title given, else the
// generic one) over ErrorDialogKt (Java), and a blocking progress dialog while the screen closes.
package dialogs

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.window.Dialog

@Composable
fun ShowMaterialErrorLoadInfoDialog(title: String? = null, onClick: () -> Unit = {}) =
    ErrorDialogKt.ShowMaterialErrorLoadInfoDialog(title, onClick, currentComposer, 0, if (title == null) 1 else 0)

@Composable
fun ShowLoadingDialog() {
    Dialog(onDismissRequest = {}) {
        CircularProgressIndicator()
    }
}
