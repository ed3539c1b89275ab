/*
 * Detects a single press on a pointer-input scope. For each gesture, it waits for a primary-button
 * event in which every change went down, consumes that change, and reports its position. It then
 * consumes the release if one arrives.
 */
package pribetra

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.isPrimaryPressed
import androidx.compose.ui.util.fastAll

suspend fun observeOrder(
    orderFlow: PointerInputScope,
    onUpdate: (Offset) -> Unit
) {
    orderFlow.awaitEachGesture {
        val result = pollUntilReady(this)
        // Consuming the down change keeps other pointer handlers from reacting to the same press.
        result.consume()
        onUpdate(result.position)
        // waitForUpOrCancellation returns null when the gesture is cancelled, and in that case
        // nothing is consumed.
        waitForUpOrCancellation()?.consume()
    }
}

// Reads pointer events until one passes both checks, then returns its first change.
private suspend fun pollUntilReady(orderApi: AwaitPointerEventScope): PointerInputChange {
    while (true) {
        val orderResult = orderApi.awaitPointerEvent()
        if (orderResult.buttons.isPrimaryPressed) {
            val candidates = orderResult.changes
            if (candidates.fastAll { it.changedToDown() }) return orderResult.changes[0]
        }
    }
}
