package extensions

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import app.ui.util.DialogUtils

// The view forms' dialogs (EditMandatoryInfoFragment), over the app's dialogs

/** Shows the error message in the app's error dialog. */
fun Activity.showError(message: String) = DialogUtils.showErrorDialog(this, message, null)

/** Shows a message with its button (and a second one where negativeText is given); the first runs onPositive. */
fun Activity.showMessageDialog(
    title: String?,
    message: String,
    positiveText: String,
    onPositive: (() -> Unit)?,
    negativeText: String?,
): AlertDialog = AlertDialog.Builder(this)
    .setTitle(title)
    .setMessage(message)
    .setPositiveButton(positiveText) { _, _ -> onPositive?.invoke() }
    .apply { if (negativeText != null) setNegativeButton(negativeText, null) }
    .show()
