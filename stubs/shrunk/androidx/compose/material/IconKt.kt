// Stands in for the shrunk name of the Material 2 androidx.compose.material.IconKt Icon-ww6aTOc
// (value-class mangled; Java cannot call it). Same parameters and defaults as the real Icon, so the
// composer flags and the default mask the Java callers pass mean the same here.
@file:JvmName("IconKt")

package shrunk.androidx.compose.material

import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/** Icon-ww6aTOc(Painter) */
@Composable
@JvmName("c")
fun c(
    painter: Painter, contentDescription: String?, modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
) = Icon(painter, contentDescription, modifier, tint)

/** The same Icon-ww6aTOc(Painter), for the Java callers that name it Icon */
@Composable
@JvmName("Icon")
fun icon(
    painter: Painter, contentDescription: String?, modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
) = c(painter, contentDescription, modifier, tint)
