// The list pieces the line schedule screen (app/schedule/LinesScheduleScreen.kt) draws its bus
// schedule header with: a single divider line, a bold subtitle line and a vertical gap.
package app.composables

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import animation.bodyMediumBold
import animation.spacing8
import theme.dividerColor
import theme.dividerThickness

/** A full-width divider line in the theme's divider colour and thickness. */
@Composable
fun singleDivider() {
    HorizontalDivider(thickness = dividerThickness, color = dividerColor)
}

/** One line of bold subtitle text across the width, with a small gap above and below. */
@Composable
fun subtitle_size1BoldtextLine(text: String) {
    Text(text = text, modifier = Modifier.fillMaxWidth().padding(vertical = spacing8), style = bodyMediumBold)
}

/** An empty gap of the given height. */
@Composable
fun VerticalSpacer(height: Dp) {
    Spacer(Modifier.height(height))
}
