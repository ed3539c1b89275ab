package helpers

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.annotation.DrawableRes
import app.ui.util.DialogUtils
import com.belsanex.tmbmobile.R
import java.lang.ref.WeakReference

/** The view screens' dialogs (the purchases list; the NTIU activation screens), over the app's dialogs. */
object DialogHelper {

    /** A message with its title and icon (each optional) and one button, which runs onPositive. */
    fun showInfoDialog(
        activity: Activity,
        title: String?,
        message: String,
        positiveText: String,
        onPositive: (() -> Unit)?,
        icon: Int?,
    ): AlertDialog = AlertDialog.Builder(activity)
        .setTitle(title)
        .setMessage(message)
        .apply { if (icon != null) setIcon(icon) }
        .setPositiveButton(positiveText) { _, _ -> onPositive?.invoke() }
        .show()

    /**
     * A refund's ticket: the order's code, date, product, card number and amount. Its second button
     * runs onLastPeriodDismiss (the original order's receipt); closing it in any way runs onDismiss.
     */
    fun showTicketDialog(
        activity: Activity,
        context: Context,
        orderCode: String?,
        orderDate: String?,
        productName: String?,
        susNumber: String?,
        amount: String?,
        onLastPeriodDismiss: () -> Unit,
        onDismiss: () -> Unit,
    ): AlertDialog = AlertDialog.Builder(activity)
        .setMessage(listOfNotNull(orderCode, orderDate, productName, susNumber, amount).filter { it.isNotEmpty() }.joinToString("\n"))
        .setPositiveButton(context.getString(R.string.actions_accept), null)
        .setNeutralButton(context.getString(R.string.ticket_dialog_receipt)) { _, _ -> onLastPeriodDismiss() }
        .setOnDismissListener { onDismiss() }
        .show()

    /** The app's confirmation dialog: its two buttons run their actions. */
    fun showConfirmationDialog(
        activity: Activity,
        title: String,
        message: String,
        titleIcon: Int?,
        positiveText: String,
        positiveAction: (() -> Unit)?,
        negativeText: String,
        negativeAction: (() -> Unit)?,
    ): AlertDialog = DialogUtils.showConfirmationDialog(activity, title, message, titleIcon, positiveText, positiveAction, negativeText, negativeAction)

    /** The app's error dialog with the message. */
    fun showErrorMessage(activity: Activity, message: String) = DialogUtils.showErrorDialog(activity, message, null)

    // The view-based NTIU activation screens' dialogs (ntiu/activationCard and ntiu/inactiveCard
    // NtiuActivationCardFragment, which name this object dialog.DialogHelper and dialogs.DialogHelper): a
    // one-button dialog with its icon, or a two-button one where a second button's text is given.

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
