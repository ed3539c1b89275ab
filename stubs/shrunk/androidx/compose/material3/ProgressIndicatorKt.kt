// Stands in for the shrunk names of androidx.compose.material3.ProgressIndicatorKt members that Java
// cannot call (value-class mangled LinearProgressIndicator-GJbTh5U / CircularProgressIndicator-4lLiAd8
// and their synthetic $default bridges). Same parameters and defaults as the real functions; an
// omitted stop indicator is the real function's own.
@file:JvmName("ProgressIndicatorKt")
@file:OptIn(ExperimentalMaterial3Api::class)

package shrunk.androidx.compose.material3

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

/** LinearProgressIndicator-GJbTh5U (determinate, progress as a lambda) */
@Composable
@JvmName("B")
fun B(
    progress: () -> Float, modifier: Modifier = Modifier, color: Color = ProgressIndicatorDefaults.linearColor,
    trackColor: Color = ProgressIndicatorDefaults.linearTrackColor, strokeCap: StrokeCap = ProgressIndicatorDefaults.LinearStrokeCap,
    gapSize: Dp = ProgressIndicatorDefaults.LinearIndicatorTrackGapSize, drawStopIndicator: (DrawScope.() -> Unit)? = null,
) = if (drawStopIndicator == null) LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize)
    else LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator)

/** CircularProgressIndicator-4lLiAd8 (indeterminate) */
@Composable
@JvmName("t")
fun t(
    modifier: Modifier = Modifier, color: Color = ProgressIndicatorDefaults.circularColor,
    strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
    trackColor: Color = ProgressIndicatorDefaults.circularIndeterminateTrackColor,
    strokeCap: StrokeCap = ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
    gapSize: Dp = ProgressIndicatorDefaults.CircularIndicatorTrackGapSize,
) = CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize)
