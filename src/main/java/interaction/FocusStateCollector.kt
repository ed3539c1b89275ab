/*
 * Collects interactions, keeping each Focus until its matching Unfocus arrives, and sets the
 * shared state to true while any remain.
 */
package interaction

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class FocusStateCollector(
    private val list: MutableList<Interaction>,
    private val isFocused: MutableState<Boolean>
) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        updateFocusList(value)
    }

    private fun updateFocusList(interaction: Interaction) {
        // Track focus interactions that have not been matched by an unfocus yet
        when (interaction) {
            is FocusInteraction.Focus -> list.add(interaction)
            is FocusInteraction.Unfocus -> list.remove(interaction.focus)
        }
        // Focus A, then Focus B, then Unfocus A leaves [B], so the state stays true; other
        // interactions only reassign the current value.
        isFocused.value = list.isNotEmpty()
    }
}
