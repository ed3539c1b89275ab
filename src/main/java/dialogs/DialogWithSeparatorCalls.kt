@file:JvmName("DialogWithSeparatorCalls")

package dialogs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/**
 * The app's dialog with a separator (DialogWithSeparatorKt.dialogWithSeparator) as the Kotlin
 * screens call it: the accept button runs onConfirmClicked, the cancel button and a dismiss
 * onDismissRequest.
 */
@Composable
fun dialogWithSeparator(
    icon: Painter? = null,
    title: String,
    subtitle: String,
    positiveBtn: String,
    negativeBtn: String,
    onDismissRequest: () -> Unit,
    onConfirmClicked: () -> Unit,
) = DialogWithSeparatorKt.dialogWithSeparator(
    icon, title, subtitle, positiveBtn, negativeBtn, onConfirmClicked, onDismissRequest, Modifier, currentComposer, 0, 0,
)
