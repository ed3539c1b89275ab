package wm

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A bar across the screen's top that runs while [isLoading] (the card history's toolbar). Written from its caller. */
@Composable
fun loadingBar(isLoading: Boolean, color: Color, trackColor: Color) {
    if (isLoading) {
        LinearProgressIndicator(modifier = Modifier.fillMaxWidth(), color = color, trackColor = trackColor)
    }
}
