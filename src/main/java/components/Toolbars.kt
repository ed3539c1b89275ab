package components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.belsanex.tmbmobile.R

/** The surface colour of the screens drawn on the app theme. */
@Composable
fun defaultSurfaceColor(): Color = MaterialTheme.colorScheme.surface

/**
 * The top bar with the TMB logo in the middle (when showLogo) and, on the left, the back arrow
 * when requiredMenuBackChange asks for it in place of the menu; tapping it calls onBackRequested.
 */
@Composable
fun tmbLogoToolbar(
    showLogo: Boolean,
    requiredMenuBackChange: Boolean = false,
    onBackRequested: () -> Unit = {},
) {
    Box(Modifier.fillMaxWidth().height(56.dp)) {
        IconButton(onClick = onBackRequested, modifier = Modifier.align(Alignment.CenterStart)) {
            Icon(
                painterResource(if (requiredMenuBackChange) R.drawable.ic_back else R.drawable.ic_menu_close),
                contentDescription = null,
            )
        }
        if (showLogo) {
            Image(painterResource(R.drawable.ic_logo), contentDescription = null, modifier = Modifier.align(Alignment.Center))
        }
    }
}
