package extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.ui.util.NotificationUtils
import app.ui.util.TransitionUtils

/**
 * The screen helpers the Kotlin screens call as extensions of their activity; the work is in
 * app.ui.util (NotificationUtils, TransitionUtils).
 */
fun Activity.areNotificationsEnabled(): Boolean = NotificationUtils.areNotificationsEnabled(this)

fun Activity.showNotificationsDialog(onCancel: (() -> Unit)?) = NotificationUtils.showNotificationsDialog(this, onCancel)

fun Activity.startActivityWithAnimation(intent: Intent) = TransitionUtils.startActivityWithAnimation(this, intent)

/** Opens the link in the browser, as IntentUtils.openUrl does: an address without a scheme gets "http://". */
fun Context.openUrl(url: String) {
    val link = if (url.startsWith("http://") || url.startsWith("https://")) url else "http://$url"
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
}
