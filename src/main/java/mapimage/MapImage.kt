package mapimage

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/**
 * A map picture (the metro map of the VelvaDex screen) loaded from its source URL, at the size
 * its modifier gives it (the screen scrolls it sideways), with an optional placeholder and error
 * painter.
 */
@Composable
fun MapImage(
    source: String,
    contentDescription: String?,
    placeholder: Painter? = null,
    error: Painter? = null,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.FillHeight,
) = image.AsyncImage(source, contentDescription, placeholder, error, modifier, contentScale)
