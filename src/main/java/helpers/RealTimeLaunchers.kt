package helpers

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.belsanex.tmbmobile.base.views.BaseActivity

/** Opens a screen from the fragment with the app's transition (openActivity), as the metro tab calls it. */
object ActivityLauncher {
    fun launch(fragment: Fragment, intent: Intent) = openActivity(fragment, intent)
}

/** The metro tab's list: one column, laid out down (attach). */
object RecyclerHelper {
    fun setup(activity: BaseActivity, recyclerView: RecyclerView) = activity.attach(recyclerView)
}
