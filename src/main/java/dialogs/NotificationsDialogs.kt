package dialogs

import android.app.Activity
import app.resources.ResourceIds2
import app.ui.util.DialogUtils

/**
 * The service status favourites tab's dialog after a line's alerts were switched on (the Compose
 * service status's alert configuration dialog): configure its notifications (onConfigure) or close
 * it (onClose).
 */
fun showNotificationsDialog(activity: Activity, onConfigure: () -> Unit, onClose: () -> Unit) {
    DialogUtils.showTitledDialog(
        activity,
        activity.getString(ResourceIds2.configDialogTitle),
        activity.getString(ResourceIds2.configDialogMessage),
        null,
        activity.getString(ResourceIds2.configDialogConfirm),
        onConfigure,
        activity.getString(ResourceIds2.configDialogDismiss),
        onClose,
    )
}
