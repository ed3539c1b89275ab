// Stands in for the synthetic $default constructor DialogProperties(boolean, boolean, boolean, int,
// DefaultConstructorMarker), which Java cannot call: a set mask bit takes the real default (true).
package shrunk.androidx.compose.ui.window

import androidx.compose.ui.window.DialogProperties as RealDialogProperties

object DialogProperties {
    /** new DialogProperties(dismissOnBackPress, dismissOnClickOutside, usePlatformDefaultWidth, mask, null) */
    @JvmStatic
    fun DialogProperties(
        dismissOnBackPress: Boolean, dismissOnClickOutside: Boolean, usePlatformDefaultWidth: Boolean,
        mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?,
    ): RealDialogProperties = RealDialogProperties(dismissOnBackPress || mask and 1 != 0,
        dismissOnClickOutside || mask and 2 != 0, usePlatformDefaultWidth || mask and 4 != 0)
}
