@file:JvmName("NearbyDetailCalls")

package extensions

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.IntentUtils
import app.ui.util.TransitionUtils
import app.ui.util.ViewUtils
import com.belsanex.tmbmobile.base.views.BaseActivity
import app.ui.util.setLineStateImage as showLineState
import app.ui.util.setUpVerticalRecyclerAnimated as setUpAnimatedList

/**
 * The screen helpers the nearby detail fragments call in these forms; the work is in app.ui.util
 * (IntentUtils, TransitionUtils, ViewUtils and the image and list helpers).
 */
fun Context.openCustomTab(url: String) = IntentUtils.openCustomTab(this, url)

fun setLineStateImage(image: ImageView, isActive: Boolean, lineName: String) = image.showLineState(isActive, lineName)

fun startActivityFromFragment(fragment: Fragment, intent: Intent) = TransitionUtils.startActivityFromFragment(fragment, intent)

fun setUpVerticalRecyclerAnimated(activity: BaseActivity, list: RecyclerView) = activity.setUpAnimatedList(list)

fun View.show() = ViewUtils.show(this)

fun View.gone() = ViewUtils.gone(this)
