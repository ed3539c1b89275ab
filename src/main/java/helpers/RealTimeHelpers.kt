package helpers

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belsanex.tmbmobile.base.views.BaseActivity
import extensions.launchActivity

/** A list of the activity's screen: one column, laid out down. */
fun BaseActivity.attach(recyclerView: RecyclerView) {
    recyclerView.layoutManager = LinearLayoutManager(this)
}

/** Opens the screen from the fragment with the app's transition (extensions.launchActivity). */
fun openActivity(fragment: Fragment, intent: Intent) = fragment.launchActivity(intent)
