/*
 * Draws a story-viewer progress strip with one equal-width segment per story. Stories before the
 * current index are filled, later ones show only the track, and the current one is animated. The
 * row picks colors from the template type and hands the current slot to CurrentStoryProgressCO,
 * which owns an Animatable fraction, pauses and resumes it, and calls onStoryFinished when it
 * reaches full.
 */
package ui.stories.composables

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.melnenex.domain.usecase.models.stories.StorieTemplateTypeBO
import animation.borderStrong
import animation.placeholder
import animation.white

@Composable
fun StoriesProgressBarRowCO(
    storyCount: Int,
    currentIndex: Int,
    isPaused: Boolean,
    templateType: StorieTemplateTypeBO,
    onStoryFinished: () -> Unit,
) {
    // Only LIGHT gets the stronger border fill on a placeholder track; every other template type
    // uses white over half-transparent white.
    val isLight = templateType == StorieTemplateTypeBO.LIGHT
    val progressColor = if (isLight) borderStrong else white
    val trackColor = if (isLight) placeholder else white.copy(alpha = 0.5f)

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        repeat(storyCount) { index ->
            key(index) {
                // When currentIndex moves, the new slot enters this branch fresh, so its
                // remembered Animatable starts at 0 instead of carrying over the previous story's
                // progress.
                if (index == currentIndex) {
                    CurrentStoryProgressCO(
                        modifier = Modifier.weight(1f),
                        isPaused = isPaused,
                        progressColor = progressColor,
                        trackColor = trackColor,
                        onFinished = onStoryFinished
                    )
                } else {
                    // With currentIndex 2, segments 0 and 1 are filled and segments 3 onward show
                    // only the track.
                    val segmentColor = if (index < currentIndex) progressColor else trackColor
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .height(2.dp)
                            .clip(RoundedCornerShape(2.dp))
                            .background(segmentColor)
                    )
                }
            }
        }
    }
}

@Composable
fun CurrentStoryProgressCO(
    modifier: Modifier,
    isPaused: Boolean,
    progressColor: Color,
    trackColor: Color,
    onFinished: () -> Unit,
) {
    val progress = remember { Animatable(0f) }

    // Relaunches whenever isPaused flips, which cancels the previous coroutine and any running
    // animateTo; stop() keeps the value where it was.
    LaunchedEffect(isPaused) {
        if (isPaused) {
            progress.stop()
        } else {
            // Animate the remaining part of a 5 s story from the current position
            if (progress.value < 1f) {
                // Resuming from 0.4 gives 5000 * 0.6 = 3000 ms, so the linear speed matches a full
                // 5 s run.
                val remainingMs = (5000 * (1 - progress.value)).toInt()
                // A value just under 1 can round down to 0 ms, and then neither the animation nor
                // onFinished runs.
                if (remainingMs > 0) {
                    progress.animateTo(
                        targetValue = 1f,
                        animationSpec = tween(
                            durationMillis = remainingMs,
                            easing = LinearEasing
                        )
                    )
                    // This runs only if animateTo completes, because a pause or leaving
                    // composition cancels the coroutine before it gets here.
                    onFinished()
                }
            }
        }
    }

    Box(
        modifier = modifier
            .height(2.dp)
            .clip(RoundedCornerShape(2.dp))
            .background(trackColor)
    ) {
        // Fills the progress fraction of the track width; reading progress.value here recomposes
        // the bar on every animation frame.
        Box(
            modifier = Modifier
                .fillMaxWidth(progress.value)
                .height(2.dp)
                .background(progressColor)
        )
    }
}
