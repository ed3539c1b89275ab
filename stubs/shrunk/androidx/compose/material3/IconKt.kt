// Stands in for the shrunk names of Icon-ww6aTOc (value-class mangled; Java cannot call it). Same
// parameters and defaults as the real Icon; one overload per image kind the callers pass.
@file:JvmName("IconKt")

package shrunk.androidx.compose.material3

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

/** Icon-ww6aTOc(Painter) */
@Composable
@JvmName("d")
fun d(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) =
    Icon(painter, contentDescription, modifier, tint)

/** Icon-ww6aTOc(ImageVector) */
@Composable
@JvmName("d")
fun d(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) =
    Icon(imageVector, contentDescription, modifier, tint)

/** Icon-ww6aTOc(Painter) */
@Composable
@JvmName("e")
fun e(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) =
    Icon(painter, contentDescription, modifier, tint)

/** Icon-ww6aTOc(ImageVector) */
@Composable
@JvmName("e")
fun e(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) =
    Icon(imageVector, contentDescription, modifier, tint)

// The same member under the name other first-commit files write for it.

/** Icon-ww6aTOc(Painter) */
@Composable
@JvmName("Icon")
fun IconNamed(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) =
    Icon(painter, contentDescription, modifier, tint)

/** Icon-ww6aTOc(ImageVector) */
@Composable
@JvmName("Icon")
fun IconNamed(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) =
    Icon(imageVector, contentDescription, modifier, tint)
