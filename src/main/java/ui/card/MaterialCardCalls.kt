@file:JvmName("MaterialCardCalls")

package ui.card

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * The app's card (CardsKt.MaterialCard) as the Kotlin screens call it: the given modifier, corner
 * radius, border width, background and elevation, the rest of its style at its defaults (without a background
 * white; the theme's content colour, square corners).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun MaterialCard(
    modifier: Modifier = Modifier,
    cornerRadius: Dp? = null,
    borderWidth: Dp? = null,
    backgroundColor: Color? = null,
    elevation: Dp? = null,
    content: @Composable () -> Unit,
) = CardsKt.MaterialCard(
    modifier, backgroundColor, null, cornerRadius, elevation, borderWidth, null, null,
    content as Function2<Composer, Int, Unit>, currentComposer, 0, 4 or (if (elevation == null) 16 else 0) or 64 or 128,
)

/** The card as the card history's search card calls it (ntiu/historic): its background and elevation. */
@Composable
fun Card(
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    elevation: Dp,
    content: @Composable () -> Unit,
) = MaterialCard(modifier, backgroundColor = backgroundColor, elevation = elevation, content = content)
