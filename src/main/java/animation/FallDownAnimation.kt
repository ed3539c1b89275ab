/*
 * Wraps content in a one-time entrance animation. On first composition the content slides down
 * 40dp into place, fades from transparent to opaque and shrinks from 1.05 to normal size, all over
 * 600 ms.
 */
package animation

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp

@Composable
internal fun FallDownAnimation(content: @Composable () -> Unit) {
    // Starting at false makes the first frame draw at the start values (-40dp, alpha 0, scale
    // 1.05). Keeping the flag in remember stops recompositions from resetting it.
    var isVisible by remember { mutableStateOf(false) }

    // Animated properties
    val offsetY by animateDpAsState(
        targetValue = if (isVisible) 0.dp else (-40).dp,
        animationSpec = tween(durationMillis = 600),
        label = "offsetY"
    )

    val alpha by animateFloatAsState(
        targetValue = if (isVisible) 1f else 0f,
        animationSpec = tween(durationMillis = 600),
        label = "alpha"
    )

    val scale by animateFloatAsState(
        targetValue = if (isVisible) 1f else 1.05f,
        animationSpec = tween(durationMillis = 600),
        label = "scale"
    )

    // The Unit key runs this once each time the composable enters composition. Flipping the flag
    // then starts all three animations together.
    LaunchedEffect(Unit) {
        isVisible = true
    }

    Box(
        modifier = Modifier
            .offset(y = offsetY)
            .graphicsLayer(
                scaleX = scale,
                scaleY = scale,
                alpha = alpha
            ),
        contentAlignment = Alignment.Center
    ) {
        content()
    }
}
