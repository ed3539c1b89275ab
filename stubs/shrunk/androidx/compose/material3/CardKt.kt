// Stands in for androidx.compose.material3.CardKt Card as the first-commit Java files call it: with the
// content as the ComposableLambda they make (a Function3 returning Any?), which javac does not take for
// the real member's Function3<ColumnScope, Composer, Int, Unit>. Same parameters and defaults as the real member.
@file:JvmName("CardKt")

package shrunk.androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

// A ComposableLambda also implements Function2, so Kotlin's cast to a composable type with a receiver
// or a parameter (arity 3 or more) refuses it; the slot is called through its own Function3.
private fun column(content: Slot1): @Composable ColumnScope.() -> Unit = { content.invoke(this, currentComposer, 0) }

/** Card */
@Composable
@JvmName("Card")
fun CardNamed(
    modifier: Modifier = Modifier, shape: Shape = CardDefaults.shape, colors: CardColors = CardDefaults.cardColors(),
    elevation: CardElevation = CardDefaults.cardElevation(), border: BorderStroke? = null, content: Slot1,
) = Card(modifier, shape, colors, elevation, border, column(content))
