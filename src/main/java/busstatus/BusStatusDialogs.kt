package busstatus

import android.app.Activity

/** The service status bus tab's login prompt: the line tabs' login dialog (login, or cancel). */
fun Activity.showLoginRequiredDialog(onPositiveClick: () -> Unit, onNegativeClick: () -> Unit) =
    dialogs.showLoginRequiredDialog(this, onPositiveClick, onNegativeClick)
