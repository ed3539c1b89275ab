package app.feedback

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

/**
 * The screen's feedback message: when it was last shown (the time the caller gives) and its text.
 * Showing again for the same time does nothing unless forced.
 */
@Stable
class FeedbackState(shownAt: Long? = null) {
    var shownAt: Long? by mutableStateOf(shownAt)
        private set
    var message: String? by mutableStateOf(null)
        private set

    fun show(at: Long, force: Boolean = false, message: String? = null) {
        if (force || shownAt != at) {
            shownAt = at
            this.message = message
        }
    }
}

@Composable
fun rememberFeedbackState(shownAt: Long? = null): FeedbackState = remember { FeedbackState(shownAt) }
