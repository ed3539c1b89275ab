@file:JvmName("LoginDialogCalls")

package dialogs

import android.app.Activity

/** The sign-in prompt in the form the nearby detail fragments call it (the activity first). */
fun showLoginDialog(activity: Activity, onLogin: () -> Unit, onCancel: () -> Unit) = activity.showLoginDialog(onLogin, onCancel)
