package extensions

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import app.ui.util.DialogUtils
import com.belsanex.tmbmobile.R

// The documents step's dialogs (EditMandatoryDocumentsFragment), over the app's dialogs

object DialogHelper {

    /** The app's error dialog with the message. */
    @JvmStatic
    fun showErrorDialog(activity: Activity, message: String) = DialogUtils.showErrorDialog(activity, message, null)

    /** The app's confirmation dialog: its two buttons run their actions. */
    @JvmStatic
    fun showConfirmationDialog(
        activity: Activity,
        title: String,
        message: String,
        titleIcon: Int?,
        positiveText: String,
        positiveAction: (() -> Unit)?,
        negativeText: String,
        negativeAction: (() -> Unit)?,
    ): AlertDialog = DialogUtils.showConfirmationDialog(
        activity, title, message, titleIcon, positiveText, positiveAction, negativeText, negativeAction,
    )
}

object PermissionDialogs {

    /** Tells the user that permissions were denied (the title and message given); isIllustrated is the dialog's picture, this form has none. */
    @JvmStatic
    fun showPermissionDeniedDialog(activity: Activity, title: String, message: String, isIllustrated: Boolean): AlertDialog =
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(activity.getString(R.string.actions_accept), null)
            .show()
}
