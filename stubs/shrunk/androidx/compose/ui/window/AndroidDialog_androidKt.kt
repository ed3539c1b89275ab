// Stands in for the shrunk name of androidx.compose.ui.window.AndroidDialog_androidKt.Dialog (`a`):
// the Java callers hand the content over as the ComposableLambda they make (a Function2 returning
// Any?), which javac does not take for the real member's Function2<Composer, Int, Unit>.
@file:JvmName("AndroidDialog_androidKt")

package shrunk.androidx.compose.ui.window

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/** Dialog */
@Composable
@Suppress("UNCHECKED_CAST")
fun a(onDismissRequest: () -> Unit, properties: DialogProperties = DialogProperties(), content: Function2<Composer, Int, Any?>) =
    Dialog(onDismissRequest, properties, content as @Composable () -> Unit)

/** Dialog, written under its own name */
@Composable
@JvmName("Dialog")
fun DialogNamed(onDismissRequest: () -> Unit, properties: DialogProperties = DialogProperties(), content: Function2<Composer, Int, Any?>) =
    a(onDismissRequest, properties, content)
