@file:JvmName("DividerKt")

package widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import animation.spacing1

/**
 * The toolbar's top divider: a full-width hairline in [color] over [backgroundColor], drawn only
 * while [visible].
 */
@Composable
@JvmName("Divider")
fun Divider(visible: Boolean, color: Color, backgroundColor: Color? = null) {
    if (visible) {
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth().background(backgroundColor ?: Color.Unspecified),
            thickness = spacing1,
            color = color,
        )
    }
}
