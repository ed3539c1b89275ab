/*
 * Turns a stream of Compose interactions into click callbacks, calling onClick once per released
 * press and ignoring every other interaction.
 */
package ntiu.historic.composables

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.flow.FlowCollector

internal class ClickCollector(
    private val onClick: () -> Unit
) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        if (value is PressInteraction.Release) {
            onClick()
        }
    }
}
