package w4

import android.view.View
import util.gone
import util.show as visible

/** Makes the view visible (util's show). */
fun View.show() = visible()

/** Hides the view and frees its space in the layout (util's gone). */
fun View.hide() = gone()
