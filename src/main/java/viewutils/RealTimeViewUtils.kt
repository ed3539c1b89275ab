package viewutils

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.belsanex.tmbmobile.base.views.BaseActivity
import extensions.launchActivity
import helpers.attach

/** Opens a screen from a fragment with the app's transition (launchActivity), as the bus tab calls it. */
object NavigationUtils {
    fun start(fragment: Fragment, intent: Intent) = fragment.launchActivity(intent)
}

/** The bus tab's list: one column, laid out down (helpers.attach). */
object RecyclerViewUtils {
    fun configure(activity: BaseActivity, recyclerView: RecyclerView) = activity.attach(recyclerView)
}
