// Stands in for the shrunk name of TimePicker-mT9BvqQ (value-class mangled; Java cannot call it).
// Same parameters and defaults as the real TimePicker, so the composer flags and default mask mean the same.
@file:JvmName("TimePickerKt")

package shrunk.androidx.compose.material3

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerColors
import androidx.compose.material3.TimePickerDefaults
import androidx.compose.material3.TimePickerLayoutType
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** TimePicker-mT9BvqQ */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("n0")
fun n0(
    state: TimePickerState, modifier: Modifier = Modifier, colors: TimePickerColors = TimePickerDefaults.colors(),
    layoutType: TimePickerLayoutType = TimePickerDefaults.layoutType(),
) = TimePicker(state, modifier, colors, layoutType)
