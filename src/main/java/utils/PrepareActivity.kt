package utils

import android.app.Activity
import androidx.core.view.WindowCompat

/**
 * Readies the host window for a screen with its own top bar (the supports screen, in the home
 * screen or on its own): the content is laid out inside the system bars again, as the home tab
 * draws its window edge to edge (app.ui.window.WindowUtils.applyEdgeToEdge).
 */
fun prepareActivity(activity: Activity) {
    WindowCompat.setDecorFitsSystemWindows(activity.window, true)
}
