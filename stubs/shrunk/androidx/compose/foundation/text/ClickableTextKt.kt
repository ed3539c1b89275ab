// Stands in for the shrunk name of androidx.compose.foundation.text ClickableText-4YKlhWE
// (value-class mangled; Java cannot call it): the overflow comes as its int. Same parameters and
// defaults as the real ClickableText.
@file:JvmName("ClickableTextKt")
@file:Suppress("DEPRECATION")

package shrunk.androidx.compose.foundation.text

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

/** ClickableText-4YKlhWE */
@Composable
@JvmName("d")
fun d(
    text: AnnotatedString, modifier: Modifier = Modifier, style: TextStyle = TextStyle.Default, softWrap: Boolean = true,
    overflow: Int = TextOverflow.Clip.hashCode(), maxLines: Int = Int.MAX_VALUE, onTextLayout: (TextLayoutResult) -> Unit = {},
    onClick: (Int) -> Unit,
) = ClickableText(text, modifier, style, softWrap, overflowOf(overflow), maxLines, onTextLayout, onClick)

private fun overflowOf(value: Int) = listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible,
    TextOverflow.StartEllipsis, TextOverflow.MiddleEllipsis).first { it.hashCode() == value }
