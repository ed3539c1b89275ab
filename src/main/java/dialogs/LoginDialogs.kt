@file:JvmName("LoginDialogs")

package dialogs

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import app.activation.dialog.ActivationDialogs

/** The sign-in prompt, as the nearby detail screens call it (a call-through to ActivationDialogs). */
fun Activity.showLoginDialog(onLogin: () -> Unit, onCancel: () -> Unit): AlertDialog =
    ActivationDialogs.showLoginDialog(this, onLogin, onCancel)
