package extensions

import android.content.Intent
import androidx.fragment.app.Fragment

/** Opens a screen from a fragment with the app's transition (launchActivity), as the Rodalies tab calls it. */
object NavigationUtils {
    fun startActivity(fragment: Fragment, intent: Intent) = fragment.launchActivity(intent)
}
