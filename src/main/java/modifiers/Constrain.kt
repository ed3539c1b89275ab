@file:JvmName("ConstrainKt")

package modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester

/**
 * Places an element in the side menu's focus chain: it answers to [self], and moving focus back
 * goes to [previous], forward to [next].
 */
fun Modifier.constrainRefs(self: FocusRequester, previous: FocusRequester, next: FocusRequester): Modifier =
    focusRequester(self).focusProperties {
        this.previous = previous
        this.next = next
    }
