package utils

import android.content.Intent
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.TransitionUtils
import app.ui.util.setUpVerticalRecyclerAnimated
import com.belsanex.tmbmobile.base.views.BaseActivity

/**
 * The helpers the profile's stations screen calls under these names: a screen opened from a
 * fragment goes through TransitionUtils.startActivityFromFragment; a list laid out vertically
 * (setUpVerticalRecyclerAnimated) that, when the display settings enlarge the text (font scale
 * above 1), grows to its content's height instead of scrolling inside the page.
 */
fun Fragment.launchActivity(intent: Intent) = TransitionUtils.startActivityFromFragment(this, intent)

fun BaseActivity.adjustHeightWhenDisplaySettingsChange(recyclerView: RecyclerView) {
    setUpVerticalRecyclerAnimated(recyclerView)
    if (resources.configuration.fontScale > 1f) {
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.layoutParams?.let {
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            recyclerView.layoutParams = it
        }
    }
}
