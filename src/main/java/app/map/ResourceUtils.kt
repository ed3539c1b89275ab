// A colour of the app's resources where the map content has no context at hand
// (app.map.ResourceUtils, written from its caller): read through the application's context.
package app.map

import androidx.core.content.ContextCompat
import com.belsanex.tmbmobile.application.TMBApp

object ResourceUtils {
    fun getColor(colorRes: Int): Int = ContextCompat.getColor(TMBApp.getAppContext(), colorRes)
}
