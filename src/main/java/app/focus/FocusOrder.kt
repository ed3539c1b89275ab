package app.focus

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester

/**
 * Places the element in the screen's focus order (accessibility and keyboard navigation): it is
 * reached through self, and moving focus goes to previous or next.
 */
fun Modifier.focusOrder(self: FocusRequester, previous: FocusRequester, next: FocusRequester): Modifier =
    focusRequester(self).focusProperties {
        this.previous = previous
        this.next = next
    }
