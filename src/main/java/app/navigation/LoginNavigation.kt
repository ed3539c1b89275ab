package app.navigation

import android.app.Activity
import com.belsanex.tmbmobile.base.views.BaseActivity

/**
 * Opens the sign-in from a screen whose session could not be renewed, as the app's screens start
 * it (BaseActivity.launchLogin); another activity has no sign-in to start.
 */
fun Activity.openLogin() {
    (this as? BaseActivity)?.launchLogin()
}
