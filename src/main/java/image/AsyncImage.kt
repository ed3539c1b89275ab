package image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/** An image loaded from its model (a URL) by coil, with an optional placeholder and error painter. */
@Composable
fun AsyncImage(
    model: Any?,
    contentDescription: String?,
    placeholder: Painter? = null,
    error: Painter? = null,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit
) = coil.compose.AsyncImage(
    model = model,
    contentDescription = contentDescription,
    modifier = modifier,
    placeholder = placeholder,
    error = error,
    contentScale = contentScale
)
