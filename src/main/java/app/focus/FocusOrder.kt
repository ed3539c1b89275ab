package app.focus

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester

/**
 * Puts an element in a screen's focus ring: it takes focus through its own requester, and focus
 * moves from it back to `previous` and on to `next` (the support screen chains its toolbar and its
 * three cards this way, the last card leading back to the toolbar).
 */
fun Modifier.focusOrder(self: FocusRequester, previous: FocusRequester, next: FocusRequester): Modifier =
    focusRequester(self).focusProperties {
        this.previous = previous
        this.next = next
    }
