package Q3

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.belsanex.tmbmobile.base.views.BaseActivity
import extensions.launchActivity
import helpers.attach

/** Opens a screen from a fragment with the app's transition (extensions.launchActivity). */
object ActivityNavigator {
    fun navigate(fragment: Fragment, intent: Intent) = fragment.launchActivity(intent)
}

/** A list of the activity's screen: one column, laid out down (helpers.attach). */
object RecyclerSetup {
    fun setup(activity: BaseActivity, recyclerView: RecyclerView) = activity.attach(recyclerView)
}
