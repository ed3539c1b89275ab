package utils

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.ViewSizeUtils
import app.ui.util.ViewUtils
import com.belsanex.tmbmobile.base.views.BaseActivity
import extensions.setupRecyclerView

/**
 * The list helpers of the middle generation's waiting-time tabs, under the names they call: the
 * vertical list is the line tabs' (extensions.setupRecyclerView), the line icons of a list are
 * given one size by ViewSizeUtils.equalizeViewSizes.
 */
object RecyclerViewSetup {
    fun initializeRecyclerView(activity: BaseActivity, recyclerView: RecyclerView) = activity.setupRecyclerView(recyclerView)
}

object ViewListUtils {
    fun performOnViewList(views: List<View>) = ViewSizeUtils.equalizeViewSizes(views)
}

fun View.makeViewGone() = ViewUtils.gone(this)

fun View.makeViewVisible() = ViewUtils.show(this)
