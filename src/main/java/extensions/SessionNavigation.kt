package extensions

import android.app.Activity
import android.content.Intent
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.ui.menu.main.MenuActivity

/**
 * Ends the session (the session view model's refresh, as BaseActivity's logout confirmation does)
 * and opens the side menu in place of this screen.
 */
fun Activity.goToMenuWithClearSession() {
    (this as? BaseActivity)?.getUserViewModel()?.refresh()
    startActivity(MenuActivity.getIntent(this).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
    finish()
}

/** Sends the user back to the login: BaseActivity's login flow, whose result reaches the session. */
fun Activity.goBackLogin() {
    (this as? BaseActivity)?.launchLogin()
}
