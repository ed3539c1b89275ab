package extensions

import android.app.Activity
import android.content.Intent
import app.ui.util.NotificationUtils
import app.ui.util.TransitionUtils

/**
 * The screen helpers the Kotlin screens call as extensions of their activity; the work is in
 * app.ui.util (NotificationUtils, TransitionUtils).
 */
fun Activity.areNotificationsEnabled(): Boolean = NotificationUtils.areNotificationsEnabled(this)

fun Activity.showNotificationsDialog(onCancel: (() -> Unit)?) = NotificationUtils.showNotificationsDialog(this, onCancel)

fun Activity.startActivityWithAnimation(intent: Intent) = TransitionUtils.startActivityWithAnimation(this, intent)
