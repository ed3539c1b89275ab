/*
 * Exposes whether an InteractionSource currently has focus as Compose State, collecting its
 * interactions in an effect that restarts when the source changes.
 */
package interaction

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource

@Composable
fun FocusInteractionIsFocusedAsState(interactionSource: InteractionSource): State<Boolean> {
    // Remembered across recompositions, and false until a Focus interaction arrives.
    val isFocused = remember { mutableStateOf(false) }
    LaunchedEffect(interactionSource) {
        val focusInteractions = mutableListOf<Interaction>()
        interactionSource.interactions.collect(FocusStateCollector(focusInteractions, isFocused))
    }
    return isFocused
}
