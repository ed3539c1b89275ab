@file:JvmName("LinkTextCalls")

package ui.composables.html

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * The app's text with a link (HtmlTextKt.LinkText) as the Kotlin screens call it: the colour as a
 * Color, the link pressed through onInfoClick.
 */
@Composable
fun LinkText(
    modifier: Modifier,
    text: String,
    underlinedLinkText: String,
    linkColor: Color,
    textStyle: TextStyle,
    isBold: Boolean,
    onInfoClick: () -> Unit,
) = HtmlTextKt.LinkText(
    modifier, text, underlinedLinkText, linkColor.value.toLong(), textStyle, isBold, onInfoClick, currentComposer, 0, 0,
)
