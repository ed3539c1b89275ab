package extensions

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.ResourceIds2
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.google.android.material.button.MaterialButton
import resources.IconResources

/** A row of filter chips: laid out across, scrolling sideways. */
fun BaseActivity.setupFilterList(recyclerView: RecyclerView) {
    recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
    recyclerView.setHasFixedSize(true)
}

/** The search card's button: the search icon before the lines search hint, as the home's search card. */
fun MaterialButton.applySearchButtonStyle(context: Context) {
    setIconResource(IconResources.searchIcon)
    iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
    text = context.getString(ResourceIds2.searchLinesHint)
    isAllCaps = false
}
