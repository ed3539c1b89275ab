// The focus order the Java screens give their elements (FocusNavigationKt.focusNavigation(modifier,
// self, previous, next)): the same chain as focus.focusChain.
package app.ui.focus

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import focus.focusChain

fun Modifier.focusNavigation(self: FocusRequester, previous: FocusRequester, next: FocusRequester): Modifier =
    focusChain(self, previous, next)
