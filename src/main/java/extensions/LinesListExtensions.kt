/*
 * Every list helper here ends in setupRecyclerView and so in setUpVerticalRecyclerAnimated. Every
 * activity start ends in launchActivity and so in TransitionUtils.startActivityFromFragment, and
 * hide and visible wrap ViewUtils.gone and show. A change to setupRecyclerView or launchActivity
 * reaches all their aliases.
 */
package extensions

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.TransitionUtils
import app.ui.util.ViewUtils
import com.belsanex.tmbmobile.base.views.BaseActivity
import app.ui.util.setUpVerticalRecyclerAnimated as setUpAnimatedList

/**
 * The list and navigation helpers of the middle generation's line tabs, under the names they call:
 * the vertical list is setUpVerticalRecyclerAnimated's, a screen opened from a tab goes through
 * TransitionUtils.startActivityFromFragment.
 */
fun BaseActivity.setupRecyclerView(recyclerView: RecyclerView) = setUpAnimatedList(recyclerView)

fun BaseActivity.initLinesRecyclerView(recyclerView: RecyclerView) = setupRecyclerView(recyclerView)

fun configureRecyclerView(activity: BaseActivity, recyclerView: RecyclerView) = activity.setupRecyclerView(recyclerView)

fun initRecyclerView(activity: BaseActivity, recyclerView: RecyclerView) = activity.setupRecyclerView(recyclerView)

fun Fragment.launchActivity(intent: Intent) = TransitionUtils.startActivityFromFragment(this, intent)

fun Fragment.openActivity(intent: Intent) = launchActivity(intent)

@JvmName("openActivityFrom")
fun openActivity(fragment: Fragment, intent: Intent) = fragment.launchActivity(intent)

fun View.hide() = ViewUtils.gone(this)

fun View.visible() = ViewUtils.show(this)

fun BaseActivity.initScheduleRecyclerView(recyclerView: RecyclerView) = setupRecyclerView(recyclerView)

/**
 * The object's three members do the same thing, passing the activity and list on to
 * setupRecyclerView.
 */
object RecyclerViewUtils {
    fun setupLinesRecyclerView(activity: BaseActivity, recyclerView: RecyclerView) = activity.setupRecyclerView(recyclerView)

    fun setupRecyclerView(activity: BaseActivity, recyclerView: RecyclerView) = activity.setupRecyclerView(recyclerView)
    fun setup(activity: BaseActivity, recyclerView: RecyclerView) = activity.setupRecyclerView(recyclerView)
}

object FragmentNavigation {
    /**
     * This is the object's own startActivity, not the Fragment method, so it runs through
     * launchActivity and the app's transition.
     */
    fun startActivity(fragment: Fragment, intent: Intent) = fragment.launchActivity(intent)

    /** The favourites real-time tab's name. */
    fun start(fragment: Fragment, intent: Intent) = fragment.launchActivity(intent)
}
