// Stands in for the shrunk name of androidx.compose.foundation.gestures.DragGestureDetectorKt's
// synthetic detectHorizontalDragGestures$default (Java cannot call it); the continuation comes last,
// as for any suspend function called from Java, and null callbacks take the real defaults.
package shrunk.androidx.compose.foundation.gestures

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

object DragGestureDetectorKt {
    /** detectHorizontalDragGestures$default */
    @JvmStatic suspend fun z(
        scope: PointerInputScope,
        onDragStart: ((Offset) -> Unit)?,
        onDragEnd: (() -> Unit)?,
        onDragCancel: (() -> Unit)?,
        onHorizontalDrag: (PointerInputChange, Float) -> Unit,
        mask: Int,
        marker: Any?,
    ) = scope.detectHorizontalDragGestures(onDragStart ?: {}, onDragEnd ?: {}, onDragCancel ?: {}, onHorizontalDrag)
}
