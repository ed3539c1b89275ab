package app.ui.sensorial

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * One sensorial aid of the edit-additional-info form (EditAdditionalInfoLayout): its [label] and a
 * check box showing [checked]; a tap hands the new value to [onCheckedChange]. Drawn by the first
 * commit's row, SensorialCheckboxKt.sensorialCheckbox.
 */
@Composable
fun SensorialAidSwitch(label: Int, checked: Boolean, onCheckedChange: (Boolean) -> Unit) =
    SensorialCheckboxKt.sensorialCheckbox(label, checked, onCheckedChange, currentComposer, 0)
