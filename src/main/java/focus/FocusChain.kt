// The focus order the Kotlin screens give their elements (focusChain(self, previous, next)): the
// element takes its focus requester, and moving focus back or forth (or up and down) goes to the
// element before or after it.
package focus

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester

fun Modifier.focusChain(self: FocusRequester, previous: FocusRequester, next: FocusRequester): Modifier =
    focusRequester(self).focusProperties {
        this.previous = previous
        this.next = next
        up = previous
        down = next
    }
