package dialogs

import android.app.Activity
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import app.ui.util.DialogUtils
import com.belsanex.tmbmobile.R
import java.lang.ref.WeakReference

/**
 * The dialogs of the view-based NTIU activation screens (ntiu/activationCard and ntiu/inactiveCard
 * NtiuActivationCardFragment), on the app's dialogs (app.ui.util.DialogUtils): a one-button dialog
 * with its icon, or a two-button one where a second button's text is given. The screens' other name
 * for it is dialog.DialogHelper.
 */
object DialogHelper {

    /** The dialog shown last and the activity it shows in, for dismissDialog. */
    private var shown: Pair<WeakReference<Activity>, WeakReference<AlertDialog>>? = null

    private fun keep(activity: Activity, dialog: AlertDialog): AlertDialog {
        shown = WeakReference(activity) to WeakReference(dialog)
        return dialog
    }

    /** Closes the dialog shown last in this activity, if it still shows. */
    fun dismissDialog(activity: Activity) {
        val (owner, dialog) = shown ?: return
        if (owner.get() === activity) dialog.get()?.takeIf { it.isShowing }?.dismiss()
    }

    /** One button, which closes the dialog and runs its action. */
    fun showDialog(
        activity: Activity,
        title: String,
        description: String,
        buttonText: String,
        action: () -> Unit,
        @DrawableRes icon: Int,
    ): AlertDialog = keep(activity, DialogUtils.showConfirmedDialog(activity, title, description, buttonText, action, icon))

    fun showSuccessDialog(
        activity: Activity,
        titleText: String,
        textBody: String,
        callToAction: String,
        onAcceptClick: () -> Unit,
        @DrawableRes icon: Int,
    ): AlertDialog = showDialog(activity, titleText, textBody, callToAction, onAcceptClick, icon)

    /** A second button where its text is not empty; each button closes the dialog and runs its action. */
    fun showInfoDialog(
        activity: Activity,
        title: String,
        body: String,
        @DrawableRes icon: Int,
        positiveButtonText: String,
        positiveButtonAction: () -> Unit,
        secondButtonText: String,
        onSecondAction: () -> Unit,
    ): AlertDialog = if (secondButtonText.isEmpty()) {
        showDialog(activity, title, body, positiveButtonText, positiveButtonAction, icon)
    } else {
        keep(activity, DialogUtils.showConfirmationDialog(activity, title, body, icon, positiveButtonText,
            positiveButtonAction, secondButtonText, onSecondAction))
    }

    fun showDialogWithCallbacks(
        activity: Activity,
        title: String,
        body: String,
        @DrawableRes icon: Int,
        positiveButtonText: String,
        positiveButtonAction: () -> Unit,
        secondButtonText: String,
        onSecondAction: () -> Unit,
    ): AlertDialog = showInfoDialog(activity, title, body, icon, positiveButtonText, positiveButtonAction,
        secondButtonText, onSecondAction)

    /** Asks before an action: its button runs it; the other (topButtonText, else cancel) only closes the dialog. */
    fun showActionDialog(
        activity: Activity,
        title: String,
        body: String,
        callToActionShortString: String,
        parentAction: () -> Unit,
        topButtonText: String?,
        @DrawableRes icon: Int,
    ): AlertDialog = keep(activity, DialogUtils.showConfirmationDialog(activity, title, body, icon,
        callToActionShortString, parentAction, topButtonText ?: activity.getString(R.string.actions_cancel), null))
}
