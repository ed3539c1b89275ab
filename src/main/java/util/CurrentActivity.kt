// The activity hosting the current composition (the logs screen's copy and share buttons act on
// it): the local context, or the first activity among the context wrappers around it; null when
// there is none.
package util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

@Composable
fun currentActivity(): Activity? {
    var context: Context? = LocalContext.current
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}
