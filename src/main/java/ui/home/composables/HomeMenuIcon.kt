/*
 * Draws the home menu button with a progress ring that fills once while the stories provider
 * reports loading. loadingState drives a LaunchedEffect that sets a target of 0 or 1.
 * animateFloatAsState turns that target into a value moving linearly over one second, and the
 * Canvas reads it to sweep the arc. resetAnimation gates the effect so one loading period fills
 * the ring only once.
 */
package ui.home.composables

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import animation.spacing4
import app.composables.loadedArcColor
import app.composables.loadingArcColor
import app.presentation.StateProvider
import app.resources.DrawableIds
import app.resources.ResourceIds2

@Composable
fun HomeMenuIcon(
    modifier: Modifier = Modifier,
    storiesPresenter: StateProvider,
    onIconClick: () -> Unit,
) {
    val currentState by storiesPresenter.loadingState.collectAsState()

    var progress by remember { mutableFloatStateOf(0f) }
    var resetAnimation by remember { mutableStateOf(true) }
    // Moves toward progress at constant speed, e.g. 500 ms after the target goes from 0 to 1 the
    // value is 0.5.
    val animatedProgress by animateFloatAsState(
        targetValue = progress,
        animationSpec = tween(durationMillis = 1000, easing = LinearEasing),
        label = "",
    )

    // Flips the target once so the ring animates towards it
    LaunchedEffect(currentState) {
        if (currentState == true) {
            // The loop body runs at most once, because resetAnimation is cleared inside it and
            // set back to true only when loading ends. The effect is keyed on currentState, so it
            // runs again whenever the loading state changes.
            while (resetAnimation) {
                // Whenever this runs, progress is 0, because it starts at 0 and the else branch
                // resets it; so the target becomes 1.
                progress = if (progress == 1f) 0f else 1f
                resetAnimation = false
            }
        } else {
            // Setting resetAnimation again lets the next loading start refill the ring; the arc
            // isn't drawn while not loading, so the slide back to 0 stays hidden.
            progress = 0f
            resetAnimation = true
        }
    }
    Box(
        modifier = modifier
            .size(50.dp)
            .clickable { onIconClick() },
        contentAlignment = Alignment.Center,
    ) {
        if (currentState == true) {
            // The arc starts at the top (-90°) and sweeps clockwise by 360 × animatedProgress,
            // e.g. 0.5 gives 180°, a half ring; it turns loadedArcColor only at the full 360°.
            Canvas(
                modifier = Modifier.size(46.dp),
                onDraw = {
                    drawArc(
                        color = if (animatedProgress < 1f) loadingArcColor else loadedArcColor,
                        startAngle = -90f,
                        sweepAngle = 360 * animatedProgress,
                        style = Stroke(
                            width = spacing4.toPx(),
                            cap = StrokeCap.Round,
                        ),
                        useCenter = false,
                    )
                },
            )
        }
        Image(
            painter = painterResource(DrawableIds.homeMenuIcon),
            contentDescription = stringResource(ResourceIds2.homeMenuIconDescription),
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape)
                .semantics {
                    // The button role sits on the image because the click handler is on the
                    // surrounding 50 dp box, which also takes taps on the ring area.
                    role = Role.Button
                },
        )
    }
}
