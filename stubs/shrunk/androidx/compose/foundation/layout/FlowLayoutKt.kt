// Stands in for androidx.compose.foundation.layout.FlowLayoutKt FlowRow as the first-commit Java files
// call it: with the content as the ComposableLambda they make (a Function3 returning Any?), which javac
// does not take for the real member's Function3<FlowRowScope, Composer, Int, Unit>.
// Same parameters and defaults as the real member.
@file:JvmName("FlowLayoutKt")

package shrunk.androidx.compose.foundation.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Suppress("UNCHECKED_CAST")
// A ComposableLambda also implements Function2, so Kotlin's cast to a composable type with a receiver
// or a parameter (arity 3 or more) refuses it; the slot is called through its own Function3.
private fun flow(content: Function3<Any?, Composer, Int, Any?>): @Composable FlowRowScope.() -> Unit = { content.invoke(this, currentComposer, 0) }

/** FlowRow */
@Composable
@JvmName("FlowRow")
fun FlowRowNamed(
    modifier: Modifier = Modifier, horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top, itemVerticalAlignment: Alignment.Vertical = Alignment.Top,
    maxItemsInEachRow: Int = Int.MAX_VALUE, maxLines: Int = Int.MAX_VALUE, content: Function3<Any?, Composer, Int, Any?>,
) = FlowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow, maxLines,
    flow(content))
