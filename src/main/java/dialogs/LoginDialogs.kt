package dialogs

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import app.activation.dialog.ActivationDialogs

/** The sign-in prompt, as the nearby detail screens call it (a call-through to ActivationDialogs). */
fun Activity.showLoginDialog(onLogin: () -> Unit, onCancel: () -> Unit): AlertDialog =
    ActivationDialogs.showLoginDialog(this, onLogin, onCancel)

/** The sign-in prompt as the metro real-time tab calls it: onLogin on the login button, onCancel on the other. */
object LoginDialogs {
    fun showLoginRequired(activity: Activity, onLogin: () -> Unit, onCancel: () -> Unit): AlertDialog =
        ActivationDialogs.showLoginDialog(activity, onLogin, onCancel)
}
