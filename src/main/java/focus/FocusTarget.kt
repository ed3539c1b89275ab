/*
 * Creates focus target nodes and finds the rectangle of what holds focus under a target. It
 * returns the target's own rectangle when the target itself is focused. When a descendant holds
 * focus, it returns the owner's active target measured against this node's layout, otherwise null.
 */
package focus

import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.FocusTargetModifierNode
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.focus.Focusability
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.node.requireOwner

fun createFocusable(
    focusability: Focusability = Focusability.Always,
    onFocusChange: ((FocusState, FocusState) -> Unit)? = null
): FocusTargetModifierNode {
    return FocusTargetNode(focusability = focusability, onFocusChange = onFocusChange)
}

fun FocusTargetModifierNode.getFocusedRect(): Rect? {
    // A detached node has no owner or layout to measure against, so it returns null before either
    // is required.
    if (!node.isAttached) {
        return null
    }
    val state = focusState
    if (!state.hasFocus) {
        return null
    }
    if (state.isFocused) {
        return (this as FocusTargetNode).focusRect()
    }
    // A child holds focus: measure the currently active target relative to this node
    val activeNode = requireOwner().focusOwner.activeFocusTargetNode
    // A null active node means no target is active right now, which falls through to null.
    if (activeNode != null) {
        return activeNode.focusRect(requireLayoutNode())
    }
    return null
}
