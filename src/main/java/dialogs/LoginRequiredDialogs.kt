package dialogs

import android.app.Activity

/** The login prompt of the middle generation's line tabs: the same dialog as showLoginDialog. */
fun showLoginRequiredDialog(activity: Activity, onLogin: () -> Unit, onCancel: () -> Unit) =
    showLoginDialog(activity, onLogin, onCancel)
