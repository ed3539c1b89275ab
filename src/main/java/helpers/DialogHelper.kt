package helpers

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog
import app.ui.util.DialogUtils
import com.belsanex.tmbmobile.R

/** The view-based purchases list's dialogs (part forms), over the app's dialogs. */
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
}
