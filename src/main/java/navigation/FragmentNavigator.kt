package navigation

import android.content.Intent
import androidx.fragment.app.Fragment
import app.ui.util.TransitionUtils

/** Opens a screen from a fragment with the app's transition (TransitionUtils.startActivityFromFragment). */
object FragmentNavigator {
    @JvmStatic
    fun openActivity(fragment: Fragment, intent: Intent) = TransitionUtils.startActivityFromFragment(fragment, intent)
}
