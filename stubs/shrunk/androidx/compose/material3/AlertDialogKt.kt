// Stands in for androidx.compose.material3.AlertDialogKt BasicAlertDialog as the first-commit Java files
// call it: with the content as the ComposableLambda they make (a Function2 returning Any?), which javac
// does not take for the real member's Function2<Composer, Int, Unit>. Same parameters and defaults as the real member.
@file:JvmName("AlertDialogKt")

package shrunk.androidx.compose.material3

import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.DialogProperties

/** BasicAlertDialog */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("BasicAlertDialog")
fun BasicAlertDialogNamed(
    onDismissRequest: () -> Unit, modifier: Modifier = Modifier, properties: DialogProperties = DialogProperties(),
    content: Slot,
) = BasicAlertDialog(onDismissRequest, modifier, properties, slot(content))
