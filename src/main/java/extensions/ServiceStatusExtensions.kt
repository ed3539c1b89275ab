package extensions

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.TransitionUtils
import com.belsanex.tmbmobile.base.views.BaseActivity

/**
 * The list and navigation helpers of the middle generation's service status tabs, under the names
 * they call: the vertical list of the line tabs, a screen opened with the activity's animation.
 */
fun BaseActivity.setupVertical(recyclerView: RecyclerView) = setupRecyclerView(recyclerView)

fun setupRecyclerView(activity: BaseActivity, recyclerView: RecyclerView) = activity.setupRecyclerView(recyclerView)

object RecyclerViewHelper {
    fun setup(activity: BaseActivity, recyclerView: RecyclerView) = activity.setupRecyclerView(recyclerView)
}

fun Activity.openActivity(intent: Intent) = TransitionUtils.startActivityWithAnimation(this, intent)

fun Activity.navigateTo(intent: Intent) = TransitionUtils.startActivityWithAnimation(this, intent)

fun launchActivity(activity: Activity, intent: Intent) = TransitionUtils.startActivityWithAnimation(activity, intent)

fun launchActivityFromFragment(fragment: Fragment, intent: Intent) = TransitionUtils.startActivityFromFragment(fragment, intent)
