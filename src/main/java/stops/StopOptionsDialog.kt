package stops

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import subscriptions.SubscriptionDialogs

/**
 * The options offered for a stop that has alerts: edit its notifications or remove its alerts
 * (the same choice as for any subscription with alerts, SubscriptionDialogs.showAlertOptions).
 */
object StopOptionsDialog {

    fun show(activity: Activity, onEdit: () -> Unit, onDelete: () -> Unit): AlertDialog =
        SubscriptionDialogs.showAlertOptions(activity, onEdit, onDelete)
}
