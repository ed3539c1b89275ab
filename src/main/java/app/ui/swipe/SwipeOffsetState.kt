/*
 * Holds a swipe offset that jumps by a drag and springs back to zero. The offset sits in Compose
 * state wrapping an AnimationState, so readers of currentOffset or isOffsetNonZero see each
 * animation frame. job tracks the one spring coroutine, which dragBy and reset cancel before
 * replacing the state.
 */
package app.ui.swipe

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.copy
import androidx.compose.animation.core.spring
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SwipeOffsetState {

    private var offset by mutableStateOf(AnimationState(Float.VectorConverter, 0f))

    private var job: Job? = null

    fun currentOffset(): Float {
        return offset.value
    }

    val isOffsetNonZero: Boolean
            get() = offset.value != 0f


    fun reset() {
        job?.cancel()
        offset = AnimationState(Float.VectorConverter, 0f)
    }

    fun dragBy(
        delta: Float,
        density: Density,
        scope: CoroutineScope
    ) {
        with(density) {
            // Deltas at or below SWIPE_THRESHOLD, converted to pixels with the given density,
            // leave the offset unchanged.
            if (delta > SWIPE_THRESHOLD.toPx()) {
                // Reads of offset here are not recorded as snapshot reads, so calling dragBy does
                // not subscribe the caller to offset changes.
                Snapshot.withoutReadObservation {
                    val previousOffset = offset.value
                    job?.cancel()

                    // Keep the current velocity when a drag arrives during a running animation
                    offset = if (offset.isRunning) {
                        // For example, running at -10 with delta 30 gives -40 and keeps the
                        // velocity; at rest, delta 30 sets -30.
                        offset.copy(value = previousOffset - delta)
                    } else {
                        AnimationState(Float.VectorConverter, -delta)
                    }

                    job = scope.launch {
                        // The spring ends once within 0.5 of zero.
                        offset.animateTo(
                            targetValue = 0f,
                            animationSpec = spring(stiffness = 400f, visibilityThreshold = 0.5f),
                            sequentialAnimation = true
                        )
                    }
                }
            }
        }
    }
}
